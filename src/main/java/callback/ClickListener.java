package callback;

import android.view.View;

/**
 * The click listener that data binding generates for a lambda in a layout: it hands the click and
 * the source id of the expression to the binding that owns it.
 */
public final class ClickListener implements View.OnClickListener {

  public final ClickHandler handler;
  public final int sourceId;

  public ClickListener(ClickHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(view, sourceId);
  }

  /** Implemented by the binding; the source id tells which expression the click came from. */
  public interface ClickHandler {
    void onClick(View view, int sourceId);
  }
}
