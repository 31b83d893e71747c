package callback;

import android.view.View;

/**
 * The focus-change listener that data binding generates for a lambda in a layout: it hands the
 * new focus state and the source id of the expression to the binding that owns it.
 */
public final class CheckedChangeListener2 implements View.OnFocusChangeListener {

  public final FocusHandler handler;
  public final int sourceId;

  public CheckedChangeListener2(FocusHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    handler.onFocusChange(sourceId, hasFocus);
  }

  /** Implemented by the binding; the source id tells which expression the event came from. */
  public interface FocusHandler {
    void onFocusChange(int sourceId, boolean hasFocus);
  }
}
