package tasks

import at.welvenex.turnipcalculator.ui.NewPredictionFragment
import kotlinx.coroutines.CoroutineScope

/**
 * After the inputs are restored, takes the stored "data_changed" flag and "save_name" back.
 */
class PostRestoreTask(private val fragment: NewPredictionFragment) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		fragment.dataChanged = fragment.preferences.getBoolean("data_changed", false)
		fragment.saveName = fragment.preferences.getString("save_name", "") ?: ""
	}
}
