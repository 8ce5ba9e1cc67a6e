package app.ad;

/**
 * Stands in for the ads SDK's global ad settings (app.ad.AdConfig): the switch the app's
 * personalised-ads page turns. No ads are served, so the stand-in only keeps the state last set,
 * for a caller to read back.
 */
public final class AdConfig {
    private static final Switch SWITCH = new Switch();

    private AdConfig() {
    }

    public static Switch getSwitch() {
        return SWITCH;
    }

    public static final class Switch {
        private boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
