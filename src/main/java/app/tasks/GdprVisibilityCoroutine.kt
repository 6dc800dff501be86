package app.tasks

import android.widget.TextView
import androidx.core.view.isVisible
import at.welvenex.turnipcalculator.ui.AboutFragment
import binding.GdprTextHolder

/**
 * The text is shown only when checkConsent returns true; requireContext() throws if the fragment
 * is detached.
 */
suspend fun updateGdprVisibility(aboutFragment: AboutFragment, gdpr: GdprTextHolder) {
	val visible = aboutFragment
		.purchaseHelper
		.checkConsent(aboutFragment.requireContext())
	(gdpr.text as TextView).isVisible = visible
}
