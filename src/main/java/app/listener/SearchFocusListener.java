package app.listener;

import android.view.View;

/**
 * The focus listener that data binding generates for a lambda in a layout: it hands the focus
 * change and the source id of the expression to the binding that owns it.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

  public final FocusListenerCallback callback;
  public final int sourceId;

  public SearchFocusListener(FocusListenerCallback callback, int sourceId) {
    this.callback = callback;
    this.sourceId = sourceId;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    callback.onFocusChange(sourceId, hasFocus);
  }

  /** Implemented by the binding; the source id tells which expression the change came from. */
  public interface FocusListenerCallback {
    void onFocusChange(int sourceId, boolean hasFocus);
  }
}
