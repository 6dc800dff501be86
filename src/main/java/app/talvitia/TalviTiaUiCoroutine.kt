package app.talvitia

import androidx.appcompat.widget.h1_2
import at.welvenex.turnipcalculator.MainActivity
import display.DisplayOptions
import splash.SplashAnimationType
import splash.SplashWindow

internal class TalviTiaUiCoroutine(private val activity: MainActivity) {

    /**
     * Runs on a background thread when started from TalviTiaCoroutine.
     */
    fun run() {
        val displayOptions = DisplayOptions.from(activity)
        val splashWindowAttributeBuilder = SplashWindow.SplashWindowAttributeBuilder(displayOptions)
        splashWindowAttributeBuilder.debounceMillis = 6
        splashWindowAttributeBuilder.logoScaleFactor = 4f
        // All attributes are set before the hand-over, so the posted task reads a complete
        // builder.
        splashWindowAttributeBuilder.animationType = SplashAnimationType.DOWN_SLIDE
        // The builder is handed over on the UI thread, as this runs on a background dispatcher.
        activity.runOnUiThread(h1_2(splashWindowAttributeBuilder))
    }
}
