package at.welvenex.turnipcalculator

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's only activity: the navigation host with the main screen, and the ad container below it
 */
class MainActivity : AppCompatActivity() {
    /** The ad container, hidden for premium users */
    @JvmField
    var adView: ViewGroup? = null

    val premiumPrefs: SharedPreferences
        get() = getSharedPreferences(PREMIUM_KEY, MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adView = findViewById(R.id.adView)
        if (premiumPrefs.getString(PREMIUM_KEY, "") == "zptY4Pp1lT") {
            adView?.visibility = View.GONE
        }
    }

    companion object {
        const val PREMIUM_KEY = "YyPwF9NeqN"
    }
}
