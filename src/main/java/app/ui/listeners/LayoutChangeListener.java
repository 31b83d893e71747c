/*
 * Reacts to layout changes for three unrelated targets chosen by kind. For an OverflowController
 * it recomputes the overflowing flag from measured child sizes. For a HomeFragment it refreshes a
 * button from the current query. For a player binding it resizes the overlay to the observed
 * view's new height. The overflow branch only posts follow-up work to the view and does no
 * relayout inside the callback.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.PlayerBinding;
import app.home.banner.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/** A reusable listener for layout changes. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

  public final int kind;
  public final Object target;

  public LayoutChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (kind) {
      case 0: {
        var controller = (OverflowController) target;
        // The container's inner box: its size minus the padding on each side.
        int availableWidth = controller.container.getWidth() - controller.container.getPaddingLeft() -
            controller.container.getPaddingRight();
        int availableHeight = controller.container.getHeight() - controller.container.getPaddingBottom() -
            controller.container.getPaddingTop();
        View secondView = controller.secondView;
    // measureWidth's result minus the second view's horizontal padding when the view exists.
    int secondWidth = OverflowController.measureWidth(secondView);
        if (secondView != null) {
          secondWidth -= secondView.getPaddingLeft() + secondView.getPaddingRight();
        }
        // Height including vertical margins, minus vertical padding.
    int secondHeight = 0;
        if (secondView != null) {
          secondHeight = secondView.getHeight();
          ViewGroup.LayoutParams layoutParams = secondView.getLayoutParams();
          if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            secondHeight += params.topMargin + params.bottomMargin;
          }
          secondHeight -= secondView.getPaddingTop() + secondView.getPaddingBottom();
        }
        int leadingWidth = OverflowController.measureWidth(controller.leadingView);
        int overflowButtonWidth = OverflowController.measureWidth(controller.overflowButton);
        // The width needed is the wider of the second view and the leading view plus the overflow
        // button side by side.
        int combinedWidth = Math.max(secondWidth, leadingWidth + overflowButtonWidth);
        View bottomView = controller.bottomView;
        int bottomHeight = 0;
        if (bottomView != null) {
          bottomHeight = bottomView.getHeight();
          ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
          if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            bottomHeight += params.topMargin + params.bottomMargin;
          }
        }
        // Equality counts as overflowing. For example, an available height of 300 with
        // secondHeight 200 and bottomHeight 50 gives 300 <= 300, which is true.
        boolean newOverflowing = availableWidth <= combinedWidth || availableHeight <= secondHeight + (bottomHeight * 2);
        if (controller.isOverflowing != newOverflowing) {
          controller.isOverflowing = newOverflowing;
          // The layout update runs only when the flag flips, and it is posted so it runs after the
          // current layout callback returns.
          v.post(controller::updateLayoutForSizeChange);
        }
  boolean widthChanged = (right - left) != (oldRight - oldLeft);
        // A width change while not overflowing re-runs the item distribution through
        // OverflowLayoutRunnable kind 1.
        if (!controller.isOverflowing && widthChanged) {
          v.post(new OverflowLayoutRunnable(controller, 1));
        }
        break;
      }
      case 1: {
        var fragment = (HomeFragment) target;
        final var viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // The button is re-evaluated from the latest query each time the observed view lays out.
        fragment.updateIxtaVoButton(viewModel.getQuery().getValue());
        break;
      }
      default: {
        var viewBinding = (PlayerBinding) target;
        ViewGroup.LayoutParams params = viewBinding.overlayView.getLayoutParams();
        // The overlay height follows the observed view's new height; for example, top 100 and
        // bottom 700 give 600.
        int newHeight = bottom - top;
        params.height = newHeight;
        viewBinding.overlayView.setLayoutParams(params);
        // requestLayout is posted, so the relayout is requested after the current layout pass
        // finishes.
        viewBinding.overlayView.post(viewBinding.overlayView::requestLayout);
        break;
      }
    }
  }
}
