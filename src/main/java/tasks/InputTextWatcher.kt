package tasks

import android.text.Editable
import android.text.TextWatcher
import at.welvenex.turnipcalculator.ui.NewPredictionFragment

/**
 * Marks the input changed and stores it whenever a price field changes.
 */
class InputTextWatcher(private val fragment: NewPredictionFragment) : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	override fun afterTextChanged(s: Editable?) {
		fragment.setDataChanged(true)
		fragment.collectData(true)
	}
}
