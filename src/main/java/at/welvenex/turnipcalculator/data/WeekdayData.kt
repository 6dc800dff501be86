package at.welvenex.turnipcalculator.data

import java.io.Serializable

/** A day's morning and afternoon price; 0 means not known. */
data class WeekdayData(val am: Int, val pm: Int) : Serializable
