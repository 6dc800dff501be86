package app.tasks

import androidx.lifecycle.lifecycleScope
import at.welvenex.turnipcalculator.data.Pattern
import at.welvenex.turnipcalculator.data.TurnipWeekData
import at.welvenex.turnipcalculator.data.WeekdayData
import at.welvenex.turnipcalculator.ui.NewPredictionFragment
import kotlinx.coroutines.launch

/**
 * Runs after the save dialog of the clear action: empties the fields, forgets the name, then
 * selects last week's pattern (ClearAllCoroutine) and stores the cleared input.
 */
class DeleteStateCallback(private val fragment: NewPredictionFragment) : () -> Unit {
	override fun invoke() = fragment.run {
		restoreData(TurnipWeekData(null, Array(6) { WeekdayData(0, 0) }, Pattern.UNKNOWN, false))
		// also unchecks the first-week chip and shows the buy price again
		chipClick(binding.chipUnknown)
		setSaveName("")
		setDataChanged(false)
		lifecycleScope.launch {
			clearAll(fragment)
			collectData(true)
		}
		Unit
	}
}
