package at.welvenex.turnipcalculator.data

import java.io.Serializable

/**
 * One week of input: the buy price (null when unknown), Monday to Saturday in prices[0..5], last
 * week's pattern and whether this is the first week of buying.
 */
data class TurnipWeekData(
    val basePrice: Int?,
    val prices: Array<WeekdayData>,
    val lastPattern: Pattern,
    val firstWeek: Boolean
) : Serializable
