/*
 * Draws cell borders for a horizontal scroll list. A top line is always drawn. A right line is
 * drawn at position 0, when pinned, or when highlighted, and a left line only at position 0. The
 * drawable listens for scroll-to-end events and sets highlighted from them.
 */
package app.catalogue.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R
import util.dp

class EdgeDrawable(
    context: Context,
    val position: Int
) : Drawable(), SimilarProductHorizontalScrollView.OnScrollListener {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tertiary_gray_150)
        style = Paint.Style.STROKE
        strokeWidth = 1f.dp
    }

    var highlighted = false
        private set

    /**
     * Setting pinned does not invalidate, so the change appears only on the next redraw.
     */
    var pinned = false

    override fun onScrolledToEnd(atEnd: Boolean) {
        // Repeated callbacks with an unchanged value skip invalidateSelf, avoiding needless
        // redraws.
        if (highlighted != atEnd) {
            highlighted = atEnd
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // Lines run from x=0 to bounds.right, so the drawing is placed relative to the canvas
        // origin.
        val width = bounds.right.toFloat()

        canvas.drawLine(0f, 0f, width, 0f, paint)

        if (position == 0 || pinned || highlighted) {
            canvas.drawLine(
                bounds.right.toFloat(),
                0f,
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                paint
            )
        }
        if (position == 0) {
            canvas.drawLine(
                0f,
                0f,
                0f,
                bounds.bottom.toFloat(),
                paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * The drawable paints only thin lines over transparent space, so it reports translucent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
