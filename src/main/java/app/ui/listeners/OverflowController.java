package app.ui.listeners;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;

/**
 * The overflow layout of a media3 {@link PlayerControlView}, reached through the view ids media3
 * publishes for its controller layout: when the bar gets too narrow the basic controls move into
 * the overflow row and the overflow button shows ({@link OverflowLayoutRunnable}); when the view
 * gets too small for the centre controls it falls back to the minimal controls
 * ({@link LayoutChangeListener}, kind 0, and {@link #updateLayoutForSizeChange}).
 */
public final class OverflowController {
  public final PlayerControlView container;
  /** The centre controls (play, pause, seek). */
  public final View secondView;
  /** The time views at the start of the bottom bar. */
  public final View leadingView;
  public final View overflowButton;
  public final View bottomView;
  public final View minimalView;
  /** The basic controls of the bottom bar, the overflowed ones, and the row that shows those. */
  public final ViewGroup itemContainer;
  public final ViewGroup overflowContainer;
  public final View indicatorView;
  /** Slides the overflow row in; the fade-out of the basic controls is the same animation. */
  public final ValueAnimator slideInAnimator;
  public final ValueAnimator fadeOutAnimator;
  /** Slides the overflow row out and brings the basic controls back. */
  public final ValueAnimator expandAnimator;
  /** Too small for the centre controls: the minimal controls show instead. */
  public boolean isOverflowing;

  public OverflowController(PlayerControlView container) {
    this.container = container;
    secondView = container.findViewById(R.id.exo_center_controls);
    leadingView = container.findViewById(R.id.exo_time);
    overflowButton = container.findViewById(R.id.exo_overflow_show);
    bottomView = container.findViewById(R.id.exo_bottom_bar);
    minimalView = container.findViewById(R.id.exo_minimal_controls);
    itemContainer = container.findViewById(R.id.exo_basic_controls);
    overflowContainer = container.findViewById(R.id.exo_extra_controls);
    indicatorView = container.findViewById(R.id.exo_extra_controls_scroll_view);

    slideInAnimator = ValueAnimator.ofFloat(0f, 1f);
    slideInAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
    slideInAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        if (indicatorView != null) {
          indicatorView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (itemContainer != null) {
          itemContainer.setVisibility(View.INVISIBLE);
        }
      }
    });
    fadeOutAnimator = slideInAnimator;
    expandAnimator = ValueAnimator.ofFloat(1f, 0f);
    expandAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
    expandAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        if (itemContainer != null) {
          itemContainer.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (indicatorView != null) {
          indicatorView.setVisibility(View.INVISIBLE);
        }
      }
    });
  }

  /** Moves the overflow row in from the end by the shown fraction, fading the basic controls. */
  public void setProgress(float shown) {
    if (indicatorView != null) {
      indicatorView.setTranslationX(indicatorView.getWidth() * (1 - shown));
    }
    if (leadingView != null) {
      leadingView.setAlpha(1 - shown);
    }
    if (itemContainer != null) {
      itemContainer.setAlpha(1 - shown);
    }
  }

  /** Shows the minimal controls in place of the centre controls and bottom bar while overflowing. */
  public void updateLayoutForSizeChange() {
    if (minimalView != null) {
      minimalView.setVisibility(isOverflowing ? View.VISIBLE : View.INVISIBLE);
    }
    int fullVisibility = isOverflowing ? View.INVISIBLE : View.VISIBLE;
    if (secondView != null) {
      secondView.setVisibility(fullVisibility);
    }
    if (bottomView != null) {
      bottomView.setVisibility(fullVisibility);
    }
  }

  /** The width a view takes in its row, margins included; 0 for a missing view. */
  public static int measureWidth(View view) {
    if (view == null) {
      return 0;
    }
    int width = view.getWidth();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
      width += params.leftMargin + params.rightMargin;
    }
    return width;
  }
}
