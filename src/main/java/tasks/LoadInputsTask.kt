package tasks

import at.welvenex.turnipcalculator.data.TurnipWeekData
import at.welvenex.turnipcalculator.ui.NewPredictionFragment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored inputs ("last_inputs"), or null when none are stored.
 */
class LoadInputsTask(private val fragment: NewPredictionFragment) : suspend (CoroutineScope) -> TurnipWeekData? {
	override suspend fun invoke(scope: CoroutineScope): TurnipWeekData? =
		fragment.preferences.getString("last_inputs", null)?.let {
			Gson().fromJson(it, TurnipWeekData::class.java)
		}
}
