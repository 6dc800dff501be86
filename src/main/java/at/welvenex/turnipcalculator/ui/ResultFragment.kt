/*
 * Shows the forecast for one week of turnip prices given in the fragment arguments. onViewCreated
 * computes the result on a background dispatcher, copies the items into the list's adapter and
 * builds a pager with two pages: the probabilities and a graph of per-half-day price ranges. A
 * missing argument or an empty result leads to showEmptyState instead, which shows a single pager
 * page. manuallySort later re-sorts the list in place and needs viewAdapter, which is only set
 * once onViewCreated gets past the argument check.
 */
package at.welvenex.turnipcalculator.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.welvenex.turnipcalculator.R
import at.welvenex.turnipcalculator.data.TurnipWeekData
import at.welvenex.turnipcalculator.databinding.FragmentResultBinding
import at.welvenex.turnipcalculator.ui.fragments.ResultForecastFragment
import at.welvenex.turnipcalculator.ui.fragments.ResultGraphFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import turnip.forecast.ForecastDetailItem
import turnip.forecast.ForecastProbabilities
import pager.ResultPagerAdapter
import prediction.PriceRange
import app.history2.ForecastAdapter
import sorting.SortModeHelper
import app.tasks.NavigateUpClickListener
import app.tasks.PurchaseAcknowledgeListener
import app.tasks.calculateResult
import app.tasks.SortedListSuspendFunction

class ResultFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private lateinit var binding: FragmentResultBinding
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    @JvmField var forecast: ForecastProbabilities? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        // A missing "userInput" argument, or one of another type, returns right after the empty
        // state is shown. The list, menu and calculation are then never set up, and viewAdapter
        // stays uninitialised.
        val userInput = arguments?.getSerializable("userInput") as? TurnipWeekData ?: run {
            showEmptyState()
            return
        }

        binding.back.setOnClickListener(NavigateUpClickListener.instance)

        viewManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled later by copying into its items. Both
        // onViewCreated and manuallySort cast viewAdapter back to ForecastAdapter.
        viewAdapter = ForecastAdapter(ArrayList())
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }


        binding.toolbar.inflateMenu(R.menu.menu_result)
        binding.toolbar.setOnMenuItemClickListener(PurchaseAcknowledgeListener(this))

        // lifecycleScope ties the work to the fragment's lifecycle. calculateResult runs on
        // Dispatchers.Default, and the view updates below resume on the main thread.
        lifecycleScope.launch {
            val (forecast, calculatedForecasts) = withContext(Dispatchers.Default) {
                calculateResult(userInput, this@ResultFragment)
            }

            if (forecast.isEmpty()) {
                showEmptyState()
            } else {
                val forecastAdapter = viewAdapter as ForecastAdapter
                // Clearing and refilling the existing list keeps the same adapter attached.
                // notifyDataSetChanged then redraws every row.
                forecastAdapter.items.clear()
                forecastAdapter.items.addAll(forecast)
                forecastAdapter.notifyDataSetChanged()
                binding.list.scheduleLayoutAnimation()

                val dataBundle1 = Bundle().apply {
                    putSerializable("data", calculatedForecasts)
                }
                val fragment1 = ResultForecastFragment().apply {
                    arguments = dataBundle1
                }

                // lowest and highest price over all items for each of the 12 half-days
                val ranges = ArrayList<PriceRange>()
                // For each of the 12 indices, min starts at 999 and max at 0, so the range is the
                // lowest low and the highest high over all items. For example, lows of 90 and 85
                // with highs of 140 and 200 give PriceRange(85, 200). Every item needs at least 12
                // prices.
                for (i in 0..11) {
                    var max = 0.0f
                    var min = 999.0f
                    for (item in forecast) {
                        val low = item.prices[i].low
                        val high = item.prices[i].high
                        if (low < min) {
                            min = low
                        }
                        if (high > max) {
                            max = high
                        }
                    }
                    ranges.add(PriceRange(min, max))
                }
                val dataBundle2 = Bundle().apply {
                    putSerializable("data", ranges)
                }
                val fragment2 = ResultGraphFragment().apply {
                    arguments = dataBundle2
                }

                // The page order is fixed: probabilities first, then the graph. The dots follow
                // the pager's pages.
                val list = arrayOf<Fragment>(fragment1, fragment2)
                binding.pager.adapter = ResultPagerAdapter(list, childFragmentManager)
                binding.tabDots.setupWithViewPager(binding.pager, true)
            }
        }

    }

    /**
     * Uses only binding, so it works even when viewAdapter was never set. It hides the list, shows
     * the error view and sets up one pager page built from ForecastProbabilities(-1, -1, -1, -1).
     */
    fun showEmptyState() {
        binding.errorNothing.visibility = View.VISIBLE
        binding.list.visibility = View.GONE

        val calculatedForecasts = ForecastProbabilities(-1, -1, -1, -1)
        val dataBundle1 = Bundle().apply {
            putSerializable("data", calculatedForecasts)
        }
        val fragment1 = ResultForecastFragment().apply {
            arguments = dataBundle1
        }
        val list = arrayOf<Fragment>(fragment1)
        binding.pager.adapter = ResultPagerAdapter(list, childFragmentManager)
    }


    /**
     * sorts the given items in the background and shows them
     */
    fun manuallySort(items: List<ForecastDetailItem>, sortMode: Int) {
        // Sorting runs on Dispatchers.Default, and the adapter is refilled on the main thread
        // afterwards. The mode is stored under "sort_mode" as SortModeHelper.ordinal(sortMode),
        // and apply() writes it asynchronously. requireActivity throws if the fragment is no
        // longer attached.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.Default) {
                SortedListSuspendFunction(sortMode, items, this@ResultFragment).invoke()
            }
            val forecastAdapter = viewAdapter as ForecastAdapter
            forecastAdapter.items.clear()
            forecastAdapter.items.addAll(list)
            forecastAdapter.notifyDataSetChanged()
            binding.list.scheduleLayoutAnimation()

            // remember the chosen sort mode
            requireActivity().getPreferences(Context.MODE_PRIVATE).edit()
                .putInt("sort_mode", SortModeHelper.ordinal(sortMode))
                .apply()
        }
    }
}
