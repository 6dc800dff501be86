package app.history

import android.content.Context
import com.google.ads.consent.ConsentInformation

/** Whether ad consent applies to this user, as the consent SDK sees it. */
class GdprConsentChecker {
	fun checkConsent(context: Context): Boolean =
		ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown
}
