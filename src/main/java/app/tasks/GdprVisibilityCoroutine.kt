/*
 * Shows the text for changing GDPR consent only while the consent checker reports consent for the
 * fragment's context. GdprVisibilityCoroutine wraps the check as a suspend block that takes a
 * CoroutineScope, so callers can launch it as is.
 */
package app.tasks

import android.widget.TextView
import androidx.core.view.isVisible
import at.welvenex.turnipcalculator.ui.AboutFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import bindings.GdprTextHolder

suspend fun updateGdprVisibility(aboutFragment: AboutFragment, gdpr: GdprTextHolder) {
	// The Boolean drives visibility directly: true shows the text, and false sets it to GONE
	// through isVisible.
	val visible = aboutFragment
		.consentChecker
		.checkConsent(aboutFragment.requireContext())
	(gdpr.changeGdprConsent as TextView).isVisible = visible
}

/** The block AboutFragment launches on resume: runs [updateGdprVisibility]. */
class GdprVisibilityCoroutine(
	private val aboutFragment: AboutFragment,
	private val gdpr: GdprTextHolder,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = updateGdprVisibility(aboutFragment, gdpr)
}
