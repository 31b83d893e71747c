package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * A [CoordinatorLayout.Behavior] for a bottom bar that keeps a [Snackbar] above it.
 *
 * When a Snackbar appears, its bottom padding is set to the visible height of the bar plus
 * the height of the bar's first child, so the two do not overlap.
 */
open class BottomBarBehavior : CoordinatorLayout.Behavior<LinearLayout> {

  /**
   * Set on the first change of a Snackbar and cleared when it is removed, so its padding is set
   * once per appearance.
   */
  private var offsetApplied = false

  /** No-arg constructor for use by inflation */
  @Keep
  constructor()

  /** Constructor for use by inflation by layout [View] hierarchy. */
  @Keep
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  /** Layout depends only on [Snackbar.SnackbarLayout] instances. */
  final override fun layoutDependsOn(parent: CoordinatorLayout, linearLayout: LinearLayout, dependency: View): Boolean{
    return dependency is Snackbar.SnackbarLayout
  }

  /**
   * Pads the [Snackbar] once per appearance so that it is drawn above the bar.
   */
  final override fun onDependentViewChanged(
    parent: CoordinatorLayout,
    linearLayout: LinearLayout,
    dependency: View
  ): Boolean {
    if (dependency is Snackbar.SnackbarLayout) {
      if(!offsetApplied) {
        // The padding is applied only once until the Snackbar is removed.
        offsetApplied = true

        val snackbarLayout = dependency as Snackbar.SnackbarLayout
        // Visible height of the bar. For example, a 56 px bar translated down by 20 px leaves 36.
        val snackbarLayoutHeight = (linearLayout.height - linearLayout.translationY).toInt()
        // 0 when the bar has no children.
        val snackbarWidgetHeight = linearLayout.getChildAt(0)?.height ?: 0


        val paddingStart = snackbarLayout.paddingStart
        val paddingTop = snackbarLayout.paddingTop
        val paddingEnd = snackbarLayout.paddingEnd
        val paddingBottom = snackbarLayoutHeight + snackbarWidgetHeight

        // setPadding takes left and right, so start and end are swapped for right-to-left layouts.
        val isRtl = snackbarLayout.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
          snackbarLayout.setPadding(paddingEnd, paddingTop, paddingStart, paddingBottom)
        } else {
          snackbarLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        snackbarLayout.requestLayout()
      }
      // Returns true for every Snackbar change, including those after the padding was already set.
      return true
    }
    return false
  }

  final override fun onDependentViewRemoved(parent: CoordinatorLayout, child: LinearLayout,
                                            dependency: View) {
    if (dependency is Snackbar.SnackbarLayout) {
      offsetApplied = false
    }
  }
}
