/*
 * Draws borders for a grid cell spanning columns startIndex to endIndex. A left line is drawn only
 * when the cell starts at column 0. A right line and a bottom line are always drawn. The right
 * line uses the gray paint at the left edge or for single-column spans, and the white highlight
 * paint otherwise. Alpha and color filters are ignored.
 */
package app.catalogue.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorritor.sg.catalogue.R
import util.dp

class SeparatorDrawable(
    context: Context,
    private val startIndex: Int,
    private val endIndex: Int
) : Drawable() {
    private val linePaint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = ContextCompat.getColor(context, R.color.tertiary_gray_150)
            style = Paint.Style.STROKE
            strokeWidth = 1f.dp
        }

    private val highlightPaint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = ContextCompat.getColor(context, R.color.primary_white)
            style = Paint.Style.STROKE
            strokeWidth = 1f.dp
        }

    override fun draw(canvas: Canvas) {
        val isLeftEdge = startIndex == 0
        val isSingleColumn = startIndex == endIndex

        if (isLeftEdge) {
            canvas.drawLine(0f, 0f, 0f, bounds.bottom.toFloat(), linePaint)
        }

        // Example: startIndex 1 and endIndex 3 is neither a left edge nor a single column, so the
        // right line is white. startIndex 2 and endIndex 2 makes it gray.
        canvas.drawLine(
            bounds.right.toFloat(),
            0f,
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            if (isLeftEdge || isSingleColumn) linePaint else highlightPaint
        )

        // The bottom edge always uses the gray paint, whatever the span.
        canvas.drawLine(
            0f,
            bounds.bottom.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            linePaint
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
