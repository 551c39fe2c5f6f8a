package links;

/**
 * Store and web addresses the home screen opens.
 */
public final class AppLinks {
    public static final String developerId = "Telsatia";
    /**
     * The id in this address must match the package the store page should open.
     */
    public static final String pageUrl = "https://play.google.com/store/apps/details?id=com.app.namal";

    private AppLinks() {
    }
}
