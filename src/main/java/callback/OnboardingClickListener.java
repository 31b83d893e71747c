package callback;

import app.ui.OnPageSelectedListener;

/**
 * The page listener that data binding generates for a lambda in a layout: it hands the selected
 * page of a pager to the binding that owns it.
 */
public final class OnboardingClickListener implements OnPageSelectedListener {

  public final ClickHandler handler;

  public OnboardingClickListener(ClickHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onPageSelected(int position) {
    handler.onPageSelected(position);
  }

  /** Implemented by the binding. */
  public interface ClickHandler {
    void onPageSelected(int position);
  }
}
