/*
 * Builds the result screen's data for one week: a pattern prediction, the share of each of the
 * four patterns, and forecast rows sorted by the saved sort mode. Prediction and row building run
 * on the caller's dispatcher, and only the sorting moves to Dispatchers.Default. The forecast is
 * stored on the fragment and also returned in the pair.
 */
package app.tasks

import android.content.Context
import at.welvenex.turnipcalculator.data.Pattern
import at.welvenex.turnipcalculator.data.TurnipWeekData
import at.welvenex.turnipcalculator.ui.ResultFragment
import turnip.forecast.ForecastDetailItem
import turnip.forecast.ForecastProbabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prediction.PricePredictor
import sorting.SortModeHelper

/** A result row: one forecast path. */
typealias ResultRendableEntry = ForecastDetailItem

/**
 * The predictor takes only the week data when a base price is set and it is not a first week;
 * otherwise a null second argument is passed.
 */
suspend fun calculateResult(weekData: TurnipWeekData, resultsFragment: ResultFragment): Pair<List<ResultRendableEntry>, ForecastProbabilities> {
	// predict prices for this week
	val prediction = if (weekData.basePrice != null && !weekData.firstWeek) {
		PricePredictor(weekData)
	} else {
		PricePredictor(weekData, null)
	}
	val prediction1 = prediction.predictPattern()

	// get sort order
	val preferences = resultsFragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
	// The ordinal defaults to 2 when no sort_mode preference is saved. An ordinal beyond the end
	// of sortValues() also falls back to 2: with three values, 5 is greater than 2, so 2 is used.
	val sortOrdinal = preferences.getInt("sort_mode", 2)
	val sortMode = if (sortOrdinal <= SortModeHelper.sortValues().size - 1) {
		SortModeHelper.sortValues()[sortOrdinal]
	} else {
		2
	}

	// calculate forecast
	val forecast = ForecastProbabilities(
		prediction1.getPatternShare(Pattern.DECREASING),
		prediction1.getPatternShare(Pattern.LARGE_SPIKE),
		prediction1.getPatternShare(Pattern.SMALL_SPIKE),
		prediction1.getPatternShare(Pattern.FLUCTUATING)
	)
	// This is assigned before sorting, so the fragment already holds the forecast while the list
	// is still being sorted.
	resultsFragment.forecast = forecast

	// make list of result items
	val list = ArrayList<ForecastDetailItem>()
	// Rows are appended as large spike, small spike, decreasing, then fluctuating, and the sorter
	// receives them in that order.
	prediction1.addPriceItems(list, Pattern.LARGE_SPIKE, 0)
	prediction1.addPriceItems(list, Pattern.SMALL_SPIKE, 0)
	prediction1.addPriceItems(list, Pattern.DECREASING, 0)
	prediction1.addPriceItems(list, Pattern.FLUCTUATING, 0)

	// sort the list according to the sort order
	val sortedList = withContext(Dispatchers.Default) {
		SortedListSuspendFunction(
			sortMode,
			list,
			resultsFragment
		).invoke()
	}

	return Pair(sortedList, forecast)
}
