package app.tasks

import at.welvenex.turnipcalculator.ui.NewPredictionFragment
import kotlinx.coroutines.CoroutineScope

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

/** The coroutine block that the save dialog launches: saves the input under title. */
class SaveHistoryCoroutine(
	private val newPredictionFragment: NewPredictionFragment,
	private val title: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = saveHistory(newPredictionFragment, title)
}
