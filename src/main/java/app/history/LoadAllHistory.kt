package app.history

import android.app.Activity
import at.welvenex.turnipcalculator.data.HistoryData

/**
 * Loads every saved week (the `history_` preferences) with [HistoryHelper]'s rules, newest first.
 */
class LoadAllHistory(private val activity: Activity, private val helper: HistoryHelper) {
    suspend operator fun invoke(): List<HistoryData> = helper.loadAll(activity)
}
