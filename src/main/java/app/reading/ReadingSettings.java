package app.reading;

/**
 * Holder object of the reading settings; the settings themselves live in PreferenceHolder.
 */
public final class ReadingSettings {
    /**
     * The only instance; the private constructor stops any other.
     */
    public static final ReadingSettings INSTANCE = new ReadingSettings();

    private ReadingSettings() {
    }
}
