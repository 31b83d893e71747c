package similarproducts

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

/** Hands touches on the pinned column to the scroll view, so dragging it scrolls the row. */
class SimilarProductTouchListener(
    private val scrollView: SimilarProductHorizontalScrollView
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = scrollView.onTouchEvent(event)
}
