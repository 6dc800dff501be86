package sorting

/**
 * The result list's sort modes (1 probability, 2 best price, 3 pattern likelihood) in menu order;
 * the "sort_mode" preference stores a mode's position here.
 */
object SortModeHelper {
	fun sortValues(): IntArray = intArrayOf(1, 2, 3)

	fun ordinal(sortMode: Int): Int = sortValues().indexOf(sortMode)
}
