package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * An [AppBarLayout.Behavior] that stops a non-touch (fling) nested scroll of the target
 * once the app bar has reached either end of its scroll range.
 */
class SmoothAppBarLayoutBehavior : AppBarLayout.Behavior {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun onNestedPreScroll(
    coordinatorLayout: CoordinatorLayout,
    child: AppBarLayout,
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    handleOverscroll(dy, child, target, type)
  }

  fun handleOverscroll(dy: Int, child: AppBarLayout, target: View, type: Int) {
    // Touch scrolling is left alone. Only a fling is stopped once the app bar can move no further
    // in that direction.
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      val currentOffset = x()
      // the app bar is fully expanded while scrolling up, or fully collapsed while scrolling down
      if (dy < 0 && currentOffset == 0
          || dy > 0 && currentOffset == -child.totalScrollRange) {
        // stop the target's non-touch scroll at the edge of the range
        if (target is NestedScrollingChild2)
          (target as NestedScrollingChild2).stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
      }
    }
  }

  override fun p(coordinatorLayout: CoordinatorLayout, appBarLayout: AppBarLayout,
    target: View, dx: Int, type: Int) {
    // Applies the same end-of-range check, passing dx as the scroll amount.
    handleOverscroll(dx, appBarLayout, target, type)
  }

}
