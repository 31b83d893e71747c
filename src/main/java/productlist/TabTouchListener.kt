/*
 * With more than one banner, asks the parent not to intercept touches so the banner list keeps the
 * gesture; returning false leaves event handling to the list itself.
 */
package productlist

import productlist.ProductListItemFactory.CategoryBannerItem
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TabTouchListener(private val tabController: CategoryBannerItem) :
    RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (tabController.item.banners.size > 1) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
