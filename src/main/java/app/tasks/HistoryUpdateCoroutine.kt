package app.tasks

import app.history2.HistoryAdapter
import at.welvenex.turnipcalculator.ui.HistoryFragment
import app.history.LoadAllHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateHistory(historyFragment: HistoryFragment, animate: Boolean) {
	val historyStorage = historyFragment.historyStorage
	// Read on the caller's thread, before switching to IO.
	val activity = historyFragment.requireActivity()
	// load the stored history off the main thread
	val historyEntries = withContext(Dispatchers.IO) {
		LoadAllHistory(activity, historyStorage).invoke()
	}
	// Null counts as empty here, and the adapter keeps whatever entries it held before.
	if (historyEntries.isNullOrEmpty()) {
		historyFragment.setEmptyState(true)
	} else {
		// If the adapter is not a HistoryAdapter, no entries are replaced, but the empty state is
		// still cleared.
		val adapter = historyFragment.viewAdapter as? HistoryAdapter
		adapter?.entries?.also {
			it.clear()
			it.addAll(historyEntries)
		}
		adapter?.notifyDataSetChanged()
		if (animate) {
			historyFragment.binding.recyclerView.scheduleLayoutAnimation()
		}
		historyFragment.setEmptyState(false)
	}
}

/**
 * The coroutine block that HistoryFragment and HistoryReloadLambda launch: runs [updateHistory].
 * The continuation argument of the Java callers is not used.
 */
class HistoryUpdateCoroutine(
	private val historyFragment: HistoryFragment,
	private val animate: Boolean,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = updateHistory(historyFragment, animate)
}
