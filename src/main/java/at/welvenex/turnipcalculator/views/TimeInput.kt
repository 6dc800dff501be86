/*
 * A horizontal row for one weekday, with AM and PM price fields and a title from the TimeInput
 * styleable. The layout is inflated into this view, and then each child gets a generated id. A
 * single watcher passed to addTextChangedListener is registered on both fields.
 */
package at.welvenex.turnipcalculator.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import at.welvenex.turnipcalculator.R.styleable as Styleable
import at.welvenex.turnipcalculator.R

class TimeInput(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
	val timeAM: EditText
	val timePM: EditText
	val weekDayTitle: TextView

	init {
		val typedArray = context.theme.obtainStyledAttributes(
			attributeSet, Styleable.TimeInput, 0, 0
		)

		val title: String?
		try {
			// A missing title attribute yields null, which shows as empty text.
			title = typedArray.getString(0)
		} finally {
			typedArray.recycle()
		}

		orientation = HORIZONTAL
		val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflate.inflate(R.layout.item_time_input, this, true)

		timeAM = findViewById(R.id.input_am)
		timePM = findViewById(R.id.input_pm)
		// Generated ids keep several TimeInput rows on one screen from sharing the layout's ids.
		// The findViewById calls must come first, because they look the views up by the layout
		// ids.
		timeAM.id = View.generateViewId()
		timePM.id = View.generateViewId()
		weekDayTitle = findViewById(R.id.weekDay)
		weekDayTitle.id = View.generateViewId()
		weekDayTitle.text = title
	}

	/**
	 * One watcher instance receives edits from both fields, so its callbacks alone cannot tell AM
	 * from PM.
	 */
	fun addTextChangedListener(textWatcher: TextWatcher) {
		timeAM.addTextChangedListener(textWatcher)
		timePM.addTextChangedListener(textWatcher)
	}

}
