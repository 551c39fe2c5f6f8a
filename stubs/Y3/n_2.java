/*
 * Stand-in for Play Core's AppUpdateOptions (internal names): a(type) gives a builder, whose a()
 * builds the options (type 0 flexible, 1 immediate).
 */
package Y3;

public final class n_2 {
    public final int appUpdateType;

    private n_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static Builder a(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static final class Builder {
        public final int appUpdateType;

        Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public n_2 a() {
            return new n_2(appUpdateType);
        }
    }
}
