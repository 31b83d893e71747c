package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The listener that data binding generates for a {@code () -> Unit} lambda in a layout (the
 * search field's enter key): each call goes to the binding that owns it.
 */
public final class FocusChangeListener implements Function0<Unit> {

  public final FocusChangeHandler handler;

  public FocusChangeListener(FocusChangeHandler handler) {
    this.handler = handler;
  }

  @Override
  public Unit invoke() {
    handler.onSubmit();
    return Unit.INSTANCE;
  }

  /** Implemented by the binding. */
  public interface FocusChangeHandler {
    void onSubmit();
  }
}
