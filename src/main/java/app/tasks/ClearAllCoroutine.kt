/*
 * Selects last week's stored pattern on the prediction fragment, or Pattern.UNKNOWN when the
 * holder returns null.
 */
package app.tasks

import at.welvenex.turnipcalculator.data.Pattern
import at.welvenex.turnipcalculator.ui.NewPredictionFragment

suspend fun clearAll(newPredictionFragment: NewPredictionFragment) = (newPredictionFragment
	.holder
	.getLastWeeksPattern(newPredictionFragment.requireActivity())
	?: Pattern.UNKNOWN)
	.let { prevPattern ->
		newPredictionFragment.selectPattern(prevPattern)
	}
