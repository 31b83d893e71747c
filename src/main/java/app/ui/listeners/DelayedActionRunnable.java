/*
 * Runs one of two OverflowController actions: kind 0 hides the overflow, and any other kind starts
 * the fade-in animator and then schedules the controller's hideRunnable on the container 2000 ms
 * later.
 */
package app.ui.listeners;

/** Runs one of two delayed actions of an {@link OverflowController}. */
public final class DelayedActionRunnable implements Runnable {

  public final int kind;
  public final OverflowController controller;

  public DelayedActionRunnable(OverflowController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        controller.hideOverflow();
        break;
      }
      default: {
        controller.fadeInAnimator.start();
        controller.container.postDelayed(controller.hideRunnable, 2000L);
        break;
      }
    }
  }
}
