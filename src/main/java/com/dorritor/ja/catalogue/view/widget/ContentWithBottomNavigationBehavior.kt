/*
 * Sizes a content ViewGroup in a CoordinatorLayout against a sibling LinearLayout that holds a
 * BottomNavigationView. Any LinearLayout sibling counts as a dependency, and when its visible
 * height changes the child is asked to lay out again. onMeasureChild then measures the child to
 * the parent height, minus the bar only when the bar is not translated, plus the bar's first
 * child.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView

class ContentWithBottomNavigationBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

  /**
   * The visible height seen on the last change, used to skip relayouts when nothing moved.
   */
  var lastDependencyHeight = 0f

  override fun layoutDependsOn(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
    return dependency is LinearLayout
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
    return when (dependency) {
      is LinearLayout -> {
        // Height minus translation is the part still on screen as the bar slides down.
        val currentHeight = dependency.height - dependency.translationY

        // True when the height is unchanged, so the false branch is the one that relayouts.
        val changedHeight = lastDependencyHeight == currentHeight

        when (changedHeight) {
          false -> {
            child.requestLayout()
            lastDependencyHeight = currentHeight
          }
          else -> {}
        }

        true
      }
      else -> false
    }
  }

  override fun onMeasureChild(parent: CoordinatorLayout, child: ViewGroup, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
    val dependencies = parent.getDependencies(child)
    val dependency = dependencies.find {
      it is LinearLayout && it.children.any { view -> view is BottomNavigationView }
    }
    return when (dependency) {
      // the LinearLayout that holds the BottomNavigationView
      is LinearLayout -> {
        val height = View.MeasureSpec.getSize(parentHeightMeasureSpec)

        val h = if (height == 0) parent.height else height
        // Any nonzero translation, even a partial one, counts as hidden and subtracts nothing.
        val dependencyHeight = if (dependency.translationY == 0f)
          dependency.height else 0

        val headerReallyHeight = dependency.getChildAt(0)?.height ?: 0
        // Example: a parent of 2000, an untranslated bar of 300 and a first child of 120 give 2000
        // - 300 + 120 = 1820. Once the bar is translated, the result is 2120.
        val finalHeight = h - dependencyHeight + headerReallyHeight

        parent.onMeasureChild(
            child,
          parentWidthMeasureSpec,
          widthUsed,
          View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY),
          0)
        // Returning true tells CoordinatorLayout the child is already measured; false falls back
        // to its default measuring.
        true
      }
      else -> false
    }
  }
}
