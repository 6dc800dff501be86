// Stand-in for the rating-dialog library's prompt settings: from which launch on it asks for a rating.
package splash;

import display.DisplayOptions;

public final class SplashWindow {
    public static final class SplashWindowAttributeBuilder {
        public final DisplayOptions options;
        /** The launch from which on the dialog shows. */
        public int debounceMillis;
        public float logoScaleFactor;
        public SplashAnimationType animationType;

        public SplashWindowAttributeBuilder(DisplayOptions options) {
            this.options = options;
        }
    }

    private SplashWindow() {
    }
}
