package app.history

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus
import jvmsupport.ObjectBox

/**
 * Shows the consent form held in [form] once it has loaded, and passes its close on to [listener].
 */
class ConsentFormCallback(
	private val form: ObjectBox<*>,
	private val listener: ConsentFormListener
) : ConsentFormListener() {
	override fun onConsentFormLoaded() {
		(form.value as ConsentForm).show()
	}

	override fun a(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
		listener.a(consentStatus, userPrefersAdFree)
	}
}
