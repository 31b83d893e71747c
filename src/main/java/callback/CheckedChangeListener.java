package callback;

import android.widget.CompoundButton;

/**
 * The checked-change listener that data binding generates for a lambda in a layout: it hands the
 * new checked state to the binding that owns it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final CheckedChangeHandler handler;
  public final int sourceId;

  public CheckedChangeListener(CheckedChangeHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
    handler.onCheckedChanged(view, isChecked);
  }

  /** Implemented by the binding. */
  public interface CheckedChangeHandler {
    void onCheckedChanged(CompoundButton view, boolean isChecked);
  }
}
