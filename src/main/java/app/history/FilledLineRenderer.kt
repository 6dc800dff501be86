/*
 * Draws a line data set's fill as the area between its own entries and the entries of a second,
 * boundary data set taken from its fill formatter, instead of down to a fixed line. The chart
 * calls drawLinearFill with the visible index bounds, which are split into chunks. Each chunk
 * becomes one closed path that runs forward along the data set and back along the boundary. The
 * path is converted to pixels by the transformer and painted with the set's drawable if it has
 * one, otherwise with its fill colour and alpha.
 */
package app.history

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import graph.PairedFillFormatter as MyFillFormatter

class FilledLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawLinearFill(
        c: Canvas,
        dataSet: ILineDataSet,
        trans: Transformer,
        bounds: XBounds
    ) {
        val filled = mGenerateFilledPathBuffer
        val startingIndex = bounds.min
        // The last index is inclusive, so for min 0 and range 300 the chunks are [0,128],
        // [128,256] and [256,300]; after that the start 384 exceeds 300 and the loop stops.
        // Neighbouring chunks share their edge index.
        val endingIndex = bounds.range + bounds.min
        // The fill is drawn in chunks of at most this many entries
        val indexInterval = 128
        var currentStartIndex: Int
        var currentEndIndex: Int
        var iterations = 0
        do {
            currentStartIndex = startingIndex + iterations * indexInterval
            currentEndIndex = currentStartIndex + indexInterval
            if (currentEndIndex > endingIndex) {
                currentEndIndex = endingIndex
            }
            if (currentStartIndex <= currentEndIndex) {
                // The area is bounded by the entries of the formatter's data set instead of a fixed line
                val fillFormatter = dataSet.fillFormatter as MyFillFormatter
                // Boundary entries are read by the same index as the data set's entries, so both
                // sets must be in matching order and hold at least as many boundary entries as
                // data entries.
                val boundaryEntries = (fillFormatter.boundaryDataSet as LineDataSet?)?.values!!
                val phaseY = mAnimator.phaseY
                filled.reset()
                val entry = dataSet.getEntryForIndex(currentStartIndex)
                filled.moveTo(entry.x, boundaryEntries[currentStartIndex].y)
                filled.lineTo(entry.x, entry.y * phaseY)
                for (x in currentStartIndex + 1..currentEndIndex) {
                    val current = dataSet.getEntryForIndex(x)
                    filled.lineTo(current.x, current.y * phaseY)
                }
                // Walk back along the boundary entries to close the area
                for (x in currentEndIndex downTo currentStartIndex + 1) {
                    val boundary = boundaryEntries[x]
                    filled.lineTo(boundary.x, boundary.y * phaseY)
                }
                filled.close()
                trans.pathValueToPixel(filled)
                val drawable = dataSet.fillDrawable
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable)
                } else {
                    drawFilledPath(c, filled, dataSet.fillColor, dataSet.fillAlpha)
                }
            }
            iterations++
        } while (currentStartIndex <= currentEndIndex)
    }
}
