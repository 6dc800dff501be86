/*
 * Handles the click that turns the prediction form into a result. It pops the current back-stack
 * entry, hides the soft keyboard, and then navigates from the main fragment to the result
 * fragment, carrying the week data that the fragment collects.
 */
package app.tasks

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.Navigation.findNavController
import at.welvenex.turnipcalculator.ui.MainFragmentDirections
import at.welvenex.turnipcalculator.ui.NewPredictionFragment

class NewPredictionClickListener(private val view: View, private val newPredictionFragment: NewPredictionFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		findNavController(view).popBackStack()
		// hide the keyboard
		val activity = newPredictionFragment.activity
		if (activity != null) {
			// Any failure in the service lookup or the hide call is swallowed, so navigation still
			// runs. When nothing has focus, a new detached View supplies the window token.
			try {
				val inputMethodManager = activity
					.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
				inputMethodManager.hideSoftInputFromWindow(
					(activity.currentFocus?:View(activity)).windowToken,
					0)
			} catch (t: Throwable) {}
		}
		// fill current data
		val data = newPredictionFragment.collectData(false)
		// show result
		val action = MainFragmentDirections.actionMainFragmentToResultFragment(data)
		// collectData(false) has to run before navigate, because the action carries that data as
		// its argument.
		findNavController(view).navigate(action)
	}
}
