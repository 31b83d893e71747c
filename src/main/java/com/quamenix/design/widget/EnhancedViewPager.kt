/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false, both touch handlers
 * return false before reaching ViewPager, so drags are neither intercepted nor consumed.
 */
package com.quamenix.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class EnhancedViewPager(context: Context, attrs: AttributeSet?) :
        ViewPager(context, attrs) {

    var pagingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent) = pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = pagingEnabled && super.onTouchEvent(ev)
}
