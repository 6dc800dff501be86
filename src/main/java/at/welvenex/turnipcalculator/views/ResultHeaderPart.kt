/*
 * A horizontal LinearLayout that inflates item_result_header_part into itself. It fills the title
 * and icon from the ResultHeaderPart styleable attributes and exposes the percent TextView for
 * callers to set.
 */
package at.welvenex.turnipcalculator.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.welvenex.turnipcalculator.R.styleable as Styleable
import at.welvenex.turnipcalculator.R

class ResultHeaderPart(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

	val percent: TextView

	init {
		val typedArray = context.theme.obtainStyledAttributes(
			attributeSet, Styleable.ResultHeaderPart, 0, 0
		)

		val title: String?
		val icon: Drawable?
		try {
			// Index 0 is read as the title and index 1 as the icon; both reads must finish before
			// recycle frees the array.
			title = typedArray.getString(0)
			icon = typedArray.getDrawable(1)
		} finally {
			typedArray.recycle()
		}

		orientation = HORIZONTAL
		val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflate.inflate(R.layout.item_result_header_part, this, true)

		percent = findViewById(R.id.percent)
		findViewById<TextView>(R.id.title).text = title
		// A missing icon attribute throws IllegalArgumentException here, so every XML use must set
		// one. A missing title only leaves the text empty.
		findViewById<ImageView>(R.id.icon).setImageDrawable(requireNotNull(icon))
	}

}
