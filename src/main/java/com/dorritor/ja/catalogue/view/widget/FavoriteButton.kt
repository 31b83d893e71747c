/*
 * A Lottie-based favorite toggle whose displayed frame follows two flags. When disabled or not
 * favorite it shows frame 0; when favorite it shows the last frame. Setting favorite, changing
 * enabled and loading a composition each reapply the frame through updateFrame.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import app.catalogue.ui.FavoriteAnimatorListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.dorritor.sg.catalogue.R
import util.dp

class FavoriteButton : LottieAnimationView {

  private var enabledState: Boolean = true
  private var elevated: Boolean = false

  var favorite: Boolean = false
    set(value) {
      field = value
      updateFrame()
    }

  constructor(context: Context, attrs: AttributeSet?) : super(
      context, attrs, 0) {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.FavoriteButton,
      0,
      0
    ).apply {
      try {
        // Attributes are read by styleable position. An exception while reading is swallowed,
        // leaving the defaults.
        favorite = getBoolean(1, false)
        elevated = getBoolean(0, false)
        recycle()
      } catch (exception: Exception) {
        // ignored
      }
    }
  }

  fun setOnToggleListener(onToggle: (() -> Unit)?) {
    // A non-null callback registers one more animator listener on each call, and none is removed
    // here. With null, the button jumps straight to favorite. Either way the animation then plays.
    onToggle?.let {
      addAnimatorListener(FavoriteAnimatorListener(this, it))
    } ?: run {
      favorite = true
    }
    playAnimation()
  }


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (elevated) {
      elevation = 16f.dp
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    enabledState = enabled
    updateFrame()
  }

  override fun setComposition(composition: LottieComposition) {
    // maxFrame depends on the loaded composition, so the favorite frame is reapplied once the
    // composition is set.
    super.setComposition(composition)
    updateFrame()
  }

  fun updateFrame() {
    when {
      enabledState.not() -> frame = initialFrame
      favorite -> frame = maxFrame.toInt()
      favorite.not() -> frame = initialFrame
      else -> {}
    }
  }

  private companion object {

    const val initialFrame = 0
  }
}
