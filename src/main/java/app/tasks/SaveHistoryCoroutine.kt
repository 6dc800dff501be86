package app.tasks

import at.welvenex.turnipcalculator.ui.NewPredictionFragment

/**
 * Stores the current input under this title, stamped with the current time in milliseconds.
 */
suspend fun saveHistory(newPredictionFragment: NewPredictionFragment, title: String) {
		newPredictionFragment.holder.save(
			title,
			newPredictionFragment.collectData(false),
			newPredictionFragment.requireActivity(),
			System.currentTimeMillis(),
			null)
}
