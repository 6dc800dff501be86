/*
 * Stores each week's turnip data as Gson JSON in the activity's private preferences, under a key
 * built from the week's name, and loads it back. It also derives the previous week's pattern from
 * the newest entry. loadAll reads every key with the history prefix and falls back to a
 * field-by-field JSON parse for entries Gson cannot read. It rebuilds version-0 entries with a
 * computed pattern, writes them back through save, and returns the list newest first.
 * getLastWeeksPattern runs loadAll and accepts only a recent entry that has a base price and comes
 * from the preceding calendar week.
 */
package app.history

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import at.welvenex.turnipcalculator.data.HistoryData
import at.welvenex.turnipcalculator.data.Pattern
import at.welvenex.turnipcalculator.data.TurnipWeekData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prediction.PricePredictor
import java.util.Calendar
import java.util.Date

class HistoryHelper() {
    suspend fun getLastWeeksPattern(activity: Activity): Pattern? = lastWeeksPattern(loadAll(activity))

    /** Every saved week, newest first; old-format entries are migrated and written back. */
    suspend fun loadAll(activity: Activity): List<HistoryData> = withContext(Dispatchers.IO) {
            val historyList = ArrayList<HistoryData>()
            val gson = Gson()
            var needsToSaveAgain = false
            for (item in activity.getPreferences(Context.MODE_PRIVATE).all) {
                if (item.key.startsWith("history_")) {
                    val json = item.value.toString()
                    var historyData: HistoryData? = try {
                        gson.fromJson(json, HistoryData::class.java).also {
                            // This ends in a NPE, if we got data with the wrong gson, because the data
                            // is not valid.
                            it.data.basePrice
                            it.timestamp
                            it.name
                        }
                    } catch (e: Exception) {
                        Log.w("HISTORY", "Deserialization error with data: $json", e)
                        var timestamp: Long? = null
                        var name: String? = null
                        var turnipData: TurnipWeekData? = null

                        // For the older layout, each key's value is tried first as a week object,
                        // then as a long timestamp, and only if both fail as the name. When
                        // several keys fit the same field, the last one read wins. If the name,
                        // timestamp or week is missing, the entry is dropped.
                        val jsonObject = JSONObject(json)
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            var validData = false
                            try {
                                turnipData = gson.fromJson(jsonObject.getJSONObject(key).toString(), TurnipWeekData::class.java)
                                turnipData!!.basePrice
                                validData = true
                            } catch (ignored: Exception) {
                            }

                            var validTime = false
                            try {
                                timestamp = jsonObject.getLong(key)
                                validTime = true
                            } catch (ignored: Exception) {
                            }

                            if (!validData && !validTime) {
                                try {
                                    name = jsonObject.getString(key)
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        if (name != null && timestamp != null && turnipData != null) {
                            HistoryData(name, timestamp, turnipData, null, 0)
                        } else {
                            null
                        }
                    }

                    historyData?.let {
                        // Version 0 marks entries without a stored pattern. They are rebuilt with
                        // a pattern computed from their data, and then the whole list is saved
                        // again below, which stores version 1.
                        if (it.version == 0) {
                            needsToSaveAgain = true
                            historyList.add(HistoryData(it.name, it.timestamp, it.data, it.getPattern()))
                        } else {
                            historyList.add(it)
                        }
                    }
                }
            }

            if (needsToSaveAgain) {
                Log.i("History", "Save history in new format")
                historyList.forEach {
                    // Keys come from the name, so each save overwrites the entry it was loaded
                    // from.
                    save(it.name, it.data, activity, it.timestamp, it.pattern)
                }
            }
            val sorted = historyList.sortedWith(object : Comparator<HistoryData> {
                override fun compare(o1: HistoryData, o2: HistoryData): Int {
                    return o2.timestamp.compareTo(o1.timestamp)
                }
            })
            sorted
        }

    private fun lastWeeksPattern(lastHistoryData: List<HistoryData>): Pattern? {
        val first = lastHistoryData.firstOrNull() ?: return null
        val now = System.currentTimeMillis()

        // Thirteen days in milliseconds is 1,123,200,000, which still fits in an Int. Entries
        // older than this are never used.
        if (first.timestamp < now - 13*24*60*60*1000) {
            // Old data
            return null
        }
        if (first.data.basePrice == null) {
            // We have data, but no price, so nothing was set
            return null
        }

        // In week 1 the previous week is the last week of the year before, 52 or 53.
        val currentWeek = getWeekOfYear(now).let {
            // For example, in the first week of a year whose previous week was 52, currentWeek
            // becomes 53, so an entry from week 52 passes the check below.
            if (it == 1) getWeekOfYear(now - 7*24*60*60*1000L) + 1 else it
        }
        val lastWeek = getWeekOfYear(first.timestamp)

        if (lastWeek + 1 != currentWeek) {
            val cal = Calendar.getInstance()
            cal.time = Date(now)
            // The entry is also accepted on a Sunday when it falls in the same calendar week as
            // now. Whether Sunday starts or ends a week depends on the default locale's Calendar.
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && lastWeek == getWeekOfYear(now)) {
                // We are on a sunday and now have the value from the last week... Still good
                    return PricePredictor(first.data).predictPattern().toPattern()
            }

            // Data not completely new
            return null
        }

        return PricePredictor(first.data).predictPattern().toPattern()
    }

    suspend fun save(name: String, weekData: TurnipWeekData, activity: Activity, timestamp: Long, pattern: Pattern?) {
        val p = if (pattern == null) {
            // A missing pattern is predicted on the main dispatcher before the entry is stored.
            withContext(Dispatchers.Main) {
                val predictionData = PricePredictor(weekData).predictPattern()
                predictionData.toPattern()
            }
        } else {
            pattern
        }

        val sharedPref: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
        val historyData = HistoryData(name, timestamp, weekData, p, 1)
        with(sharedPref) {
            val gson = Gson()
            val json = gson.toJson(historyData)
            // apply() writes asynchronously, and the stored entry always has version 1.
            this.edit().putString("history_$name", json).apply()
        }
    }

    fun getWeekOfYear(timestamp: Long): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date(timestamp)

        // Week numbers follow the default time zone and locale, so week boundaries and the first
        // week of the year can differ between devices.
        return cal.get(Calendar.WEEK_OF_YEAR)
    }
}
