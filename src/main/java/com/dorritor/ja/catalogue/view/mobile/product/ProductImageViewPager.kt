/*
 * ViewPager whose swiping can be switched off through pagingEnabled. It also swallows
 * IllegalArgumentException from the base touch and hover handling and returns false, as if the
 * event went unhandled.
 */
package com.dorritor.ja.catalogue.view.mobile.product

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ProductImageViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    /**
     * When false, touches are neither intercepted nor handled, so swipes do not page;
     * setCurrentItem is not overridden and still works.
     */
    var pagingEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (pagingEnabled) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    override fun onInterceptHoverEvent(event: MotionEvent): Boolean {
        return try {
            super.onInterceptHoverEvent(event)
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (pagingEnabled) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (exception: IllegalArgumentException) {
            false
        }
    }
}
