package app.history

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus
import kotlin.jvm.internal.Ref

/**
 * Shows the consent form held in [form] once it has loaded, and passes its close on to [listener].
 */
class ConsentFormCallback(
	private val form: Ref.ObjectRef<*>,
	private val listener: ConsentFormListener
) : ConsentFormListener() {
	override fun onConsentFormLoaded() {
		(form.element as ConsentForm).show()
	}

	override fun a(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
		listener.a(consentStatus, userPrefersAdFree)
	}
}
