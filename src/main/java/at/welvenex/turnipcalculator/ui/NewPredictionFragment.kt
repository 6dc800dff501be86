/*
 * Runs the screen where a week's turnip buy price, six AM/PM day prices and a price pattern are
 * entered, and keeps those inputs in the activity's private SharedPreferences. createView builds
 * the binding, and onViewCreated then wires every chip and input to listeners and restores the
 * last inputs in a coroutine. chipClick, restoreData and the listeners all funnel into
 * collectData, which reads the views into a TurnipWeekData and can store it as JSON under
 * "last_inputs". The binding is lateinit and assigned only in createView, so every method here
 * that reads it throws if called before that.
 */
package at.welvenex.turnipcalculator.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import at.welvenex.turnipcalculator.R
import at.welvenex.turnipcalculator.data.Pattern
import at.welvenex.turnipcalculator.data.TurnipWeekData
import at.welvenex.turnipcalculator.data.WeekdayData
import at.welvenex.turnipcalculator.views.TimeInput
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import databinding.NewPredictionBinding
import app.history.HistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tasks.ActionClickListener
import app.tasks.CancelClickListener
import app.tasks.InputConfirmListener
import tasks.InputTextWatcher
import tasks.LoadInputsTask
import app.tasks.NewPredictionClickListener
import app.tasks.OptionClickListener
import tasks.PostRestoreTask

class NewPredictionFragment : BaseTabFragment() {

	companion object {
		/**
		 * Threshold used by setAmountText: amounts at or below it are shown as an empty field.
		 */
		const val zeroFlag = 0
	}

	lateinit var binding: NewPredictionBinding

	/**
	 * flag to set when data changed
	 */
	@JvmField var dataChanged = false

	@JvmField var callback: ((Unit) -> Unit)? = null

	val holder = HistoryHelper()

	/**
	 * Prefills the save dialog; setSaveName also persists it, while assigning this field directly
	 * does not.
	 */
	@JvmField var saveName = ""

	/**
	 * Both buttons receive the same onSave callback; the confirm listener also gets the EditText
	 * so it can read the typed name.
	 */
	fun showSaveDialog(onSave: () -> Unit) {
		val context = ContextThemeWrapper(requireContext(), R.style.LightDialogTheme)

		val nameLayout = TextInputLayout(context)

		// Horizontal and bottom padding only; top stays 0 so the field sits right under the dialog
		// message.
		nameLayout.setPadding(
			resources.getDimensionPixelOffset(R.dimen.save_dialog_input_margin),
			0,
			resources.getDimensionPixelOffset(R.dimen.save_dialog_input_margin),
			resources.getDimensionPixelOffset(R.dimen.save_dialog_input_margin_bottom)
		)
		val editText = EditText(context)

		nameLayout.hint = getString(R.string.hint_history_name)

		if (saveName.isNotEmpty()) {
			editText.setText(saveName)
		}

		nameLayout.addView(editText)

		AlertDialog.Builder(context)
			.setTitle(R.string.dialog_title_save_or_discard)
			.setMessage(R.string.text_save_state)
			.setView(nameLayout)
			.setPositiveButton(R.string.button_save,
				InputConfirmListener(this, editText, onSave)
			)
			.setNegativeButton(
				R.string.button_discard,
				CancelClickListener(onSave)
			)
			.show()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.fabContinue.setOnClickListener(NewPredictionClickListener(view, this))

		// One shared reference for all six chips; chipClick tells them apart by comparing the
		// clicked view.
		val chipSelect: (View) -> Unit = this::chipClick
		binding.chipFluctuating.setOnClickListener(chipSelect)
		binding.chipDecreasing.setOnClickListener(chipSelect)
		binding.chipFirst.setOnClickListener(chipSelect)
		binding.chipLarge.setOnClickListener(chipSelect)
		binding.chipSmall.setOnClickListener(chipSelect)
		binding.chipUnknown.setOnClickListener(chipSelect)

		// A single watcher instance serves the buy price and all six day inputs.
		val inputWatcher = InputTextWatcher(this)
		binding.inputBuyprice.addTextChangedListener(inputWatcher)
		binding.inpMonday.addTextChangedListener(inputWatcher)
		binding.inpTuesday.addTextChangedListener(inputWatcher)
		binding.inpWednesday.addTextChangedListener(inputWatcher)
		binding.inpThursday.addTextChangedListener(inputWatcher)
		binding.inpFriday.addTextChangedListener(inputWatcher)
		binding.inpSaturday.addTextChangedListener(inputWatcher)

		binding.clear.setOnClickListener(ActionClickListener(this))

		binding.saveManually.setOnClickListener(OptionClickListener(this))

		// restore the last inputs, or start with the unknown pattern selected
		lifecycleScope.launch {
			val data = withContext(Dispatchers.IO, LoadInputsTask(this@NewPredictionFragment))
			if (data != null) {
				restoreData(data)
			} else {
				selectPattern(Pattern.UNKNOWN)
			}
			withContext(Dispatchers.IO, PostRestoreTask(this@NewPredictionFragment))
		}
	}

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
		// Inflates with the fragment's own layoutInflater; the inflater parameter is not used.
		val view = layoutInflater.inflate(R.layout.fragment_new_prediction, container, false)

		// looks up a required child view and fails with its resource name if it is missing
		fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

		// Arguments are positional and must stay in the binding constructor's order; the cast
		// fails if the layout root is not a CoordinatorLayout.
		binding = NewPredictionBinding(
			view as CoordinatorLayout,
			requireChild(R.id.chip_decreasing),
			requireChild(R.id.chip_first),
			requireChild(R.id.chip_fluctuating),
			requireChild(R.id.chip_large),
			requireChild(R.id.chip_small),
			requireChild(R.id.chip_unknown),
			requireChild(R.id.clear),
			requireChild(R.id.fab_continue),
			requireChild(R.id.firstWeekInfo),
			requireChild(R.id.inpFriday),
			requireChild(R.id.inpMonday),
			requireChild(R.id.inpSaturday),
			requireChild(R.id.inpThursday),
			requireChild(R.id.inpTuesday),
			requireChild(R.id.inpWednesday),
			requireChild(R.id.input_buyprice),
			requireChild(R.id.saveManually)
		)

		return binding.root
	}

	/**
	 * Makes the chips single-select: only the clicked one stays checked, and a view that is none
	 * of them unchecks all six.
	 */
	fun chipClick(view: View) {
		binding.chipFluctuating.isChecked = (view == binding.chipFluctuating)
		binding.chipDecreasing.isChecked = (view == binding.chipDecreasing)
		binding.chipFirst.isChecked = (view == binding.chipFirst)
		binding.chipLarge.isChecked = (view == binding.chipLarge)
		binding.chipSmall.isChecked = (view == binding.chipSmall)
		binding.chipUnknown.isChecked = (view == binding.chipUnknown)

		setDataChanged(true)

		// Example: clicking chipFirst hides the buy price, so collectData then stores a null base
		// price.
		val firstWeek = binding.chipFirst.isChecked
		binding.inputBuyprice.visibility = if (firstWeek) View.GONE else View.VISIBLE
		binding.firstWeekInfo.visibility = if (firstWeek) View.VISIBLE else View.GONE
		collectData(true)
	}

	/**
	 * commit() writes synchronously, which is why the lint warning is suppressed;
	 * synchronized(binding) keeps concurrent callers from building and storing at the same time.
	 */
	@SuppressLint("ApplySharedPref")
	fun collectData(storeFlag: Boolean): TurnipWeekData {
		synchronized(binding) {
			binding.apply {
				val (lastPattern, firstWeek) = getSelectedPattern()

				return TurnipWeekData(
					if (inputBuyprice.visibility == View.VISIBLE)
						inputBuyprice.text.toString().toIntOrNull() else null,
					listOf(
						inpMonday,
						inpTuesday,
						inpWednesday,
						inpThursday,
						inpFriday,
						inpSaturday
					).map(::toWeekdayData).toTypedArray(),
					lastPattern,
					firstWeek
				).also { turnipWeekData ->
					if (storeFlag) {
						preferences.edit().putString(
							"last_inputs",
							Gson().toJson(turnipWeekData)
						).commit()
					}
				}
			}
		}
	}

	/**
	 * Checks run in this order, so the first checked chip wins; the first-week chip maps to
	 * SMALL_SPIKE with firstWeek true, and no checked chip gives UNKNOWN.
	 */
	private fun getSelectedPattern(): Pair<Pattern, Boolean> = binding.run {
		when {
			chipFluctuating.isChecked -> Pattern.FLUCTUATING to false
			chipDecreasing.isChecked -> Pattern.DECREASING to false
			chipFirst.isChecked -> Pattern.SMALL_SPIKE to true
			chipLarge.isChecked -> Pattern.LARGE_SPIKE to false
			chipSmall.isChecked -> Pattern.SMALL_SPIKE to false
			else -> Pattern.UNKNOWN to false
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		// Delegates to the base class's cached inflation.
		return inflateCachedView(inflater, container)
	}

	/**
	 * Keeps the field and the "data_changed" preference in step; commit() blocks until written.
	 */
	fun setDataChanged(dataChanged: Boolean) {
		this.dataChanged = dataChanged
		preferences.edit().putBoolean("data_changed", dataChanged).commit()
	}

	/**
	 * prices must hold at least six entries, Monday through Saturday at indexes 0 to 5, or
	 * indexing throws.
	 */
	fun restoreData(data: TurnipWeekData) {
		binding.apply {
			setAmountText(inputBuyprice, data.basePrice)
			setAmountText(inpMonday.timeAM, data.prices[0].am)
			setAmountText(inpMonday.timePM, data.prices[0].pm)
			setAmountText(inpTuesday.timeAM, data.prices[1].am)
			setAmountText(inpTuesday.timePM, data.prices[1].pm)
			setAmountText(inpWednesday.timeAM, data.prices[2].am)
			setAmountText(inpWednesday.timePM, data.prices[2].pm)
			setAmountText(inpThursday.timeAM, data.prices[3].am)
			setAmountText(inpThursday.timePM, data.prices[3].pm)
			setAmountText(inpFriday.timeAM, data.prices[4].am)
			setAmountText(inpFriday.timePM, data.prices[4].pm)
			setAmountText(inpSaturday.timeAM, data.prices[5].am)
			setAmountText(inpSaturday.timePM, data.prices[5].pm)

			// SMALL_SPIKE with firstWeek can only come from the first-week chip, so it is
			// reselected through chipClick, which also sets dataChanged and stores; the else
			// branch stores without marking data changed.
			if (data.lastPattern == Pattern.SMALL_SPIKE && data.firstWeek) {
				chipClick(chipFirst)
			} else {
				selectPattern(data.lastPattern)
				// The price fields above stored the inputs with the chips as they were before.
				collectData(true)
			}
		}
	}

	/**
	 * Fetched fresh on each access from the activity, so any use while the fragment is detached
	 * throws.
	 */
	val preferences: SharedPreferences
		get() = requireActivity().getPreferences(Context.MODE_PRIVATE)

	/**
	 * A null pattern leaves every chip unchecked. The first-week chip is unchecked and the buy price
	 * shown again.
	 */
	fun selectPattern(pattern: Pattern?) = binding.run {
		chipFirst.isChecked = false
		inputBuyprice.visibility = View.VISIBLE
		firstWeekInfo.visibility = View.GONE
		chipFluctuating.isChecked = (pattern == Pattern.FLUCTUATING)
		chipDecreasing.isChecked = (pattern == Pattern.DECREASING)
		chipLarge.isChecked = (pattern == Pattern.LARGE_SPIKE)
		chipSmall.isChecked = (pattern == Pattern.SMALL_SPIKE)
		chipUnknown.isChecked = (pattern == Pattern.UNKNOWN)
	}

	private fun setAmountText(editText: EditText, amount: Int?) {
		// Examples: 95 shows "95", while 0, negatives and null clear the field, so a 0 stored for
		// an empty field comes back empty.
		if (amount != null && amount > zeroFlag) {
			editText.setText(amount.toString())
		} else {
			editText.text.clear()
		}
	}

	/**
	 * Updates the field and the "save_name" preference together.
	 */
	fun setSaveName(name: String) {
		this.saveName = name
		preferences.edit().putString("save_name", name).commit()
	}

    /**
     * Empty or non-numeric text becomes 0; for example, an empty AM and "110" PM give
     * WeekdayData(0, 110).
     */
    private fun toWeekdayData(inp: TimeInput): WeekdayData {
		return WeekdayData(
			inp.timeAM.text.toString().toIntOrNull() ?: 0,
			inp.timePM.text.toString().toIntOrNull() ?: 0
		)
    }
}
