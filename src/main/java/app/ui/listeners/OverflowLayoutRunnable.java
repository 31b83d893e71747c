/*
 * Runs either the slide-in animation (kind 0) or a redistribution of OverflowController items
 * between the visible row and the overflow container. Redistribution first moves overflowed
 * children back to the front of the row. It then measures the row and moves children from the
 * start into the overflow until the rest fits. The last child of each container is never moved. If
 * nothing overflows while the indicator is visible, the expand animation starts.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Lays out items in the overflow manner & keeps the indicator up-to-date. */
public final class OverflowLayoutRunnable implements Runnable {

  public final int kind;
  public final OverflowController controller;

  public OverflowLayoutRunnable(OverflowController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        controller.slideInAnimator.start();
        break;
      }
      default: {
        final ViewGroup items = controller.itemContainer;
        final ViewGroup overflow = controller.overflowContainer;
        if (items == null || overflow == null) {
          return;
        }
        int availableWidth = controller.container.getWidth() - controller.container.getPaddingLeft() -
            controller.container.getPaddingRight();
        // Each child is taken from before the overflow's last child and inserted at index 0, which
        // restores the original order; for example, overflow [a, b, X] puts b and then a at the
        // front of the items.
        while (overflow.getChildCount() > 1) {
          final var view = overflow.getChildAt(overflow.getChildCount() - 2);
          overflow.removeViewAt(overflow.getChildCount() - 2);
          items.addView(view, 0);
        }
        if (controller.overflowButton != null) {
          controller.overflowButton.setVisibility(View.GONE);
        }
        // Sums the leading view and every row child except the last.
        int totalWidth = OverflowController.measureWidth(controller.leadingView);
        final int visibleCount = items.getChildCount() - 1;
        for (int i = 0; i < visibleCount; i++) {
          totalWidth += OverflowController.measureWidth(items.getChildAt(i));
        }
        if (totalWidth > availableWidth) {
          if (controller.overflowButton != null) {
            controller.overflowButton.setVisibility(View.VISIBLE);
            // The button's width counts only once it is shown, because it then takes room in the
            // row.
            totalWidth += OverflowController.measureWidth(controller.overflowButton);
          }
          final var toMove = new ArrayList<View>();
          // Takes children from the front until the rest fits. For example, with 300 available, a
          // total of 380 and widths 50 and 40, the total drops to 330 and then 290, so two
          // children move.
          for (int i = 0; i < visibleCount; i++) {
            final var view = items.getChildAt(i);
            totalWidth -= OverflowController.measureWidth(view);
            toMove.add(view);
            if (totalWidth <= availableWidth) {
              break;
            }
          }
          if (!toMove.isEmpty()) {
            items.removeViews(0, toMove.size());
            for (int i = 0; i < toMove.size(); i++) {
              // Each child is inserted before the overflow container's last child, so the moved
              // children keep their order.
              overflow.addView(toMove.get(i), overflow.getChildCount() - 1);
            }
          }
        } else if (controller.indicatorView != null && controller.indicatorView.getVisibility() == View.VISIBLE) {
          ValueAnimator expandAnimator = controller.expandAnimator;
          // Nothing happens if the expand animation has already started; otherwise the fade-out is
          // cancelled first so that the two animations do not overlap.
          if (!expandAnimator.isStarted()) {
            controller.fadeOutAnimator.cancel();
            expandAnimator.start();
          }
        }
        break;
      }
    }
  }
}
