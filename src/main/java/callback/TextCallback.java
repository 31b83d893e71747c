package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text-changed listener that data binding generates for a lambda in a layout: it hands the
 * new text and the source id of the expression to the binding that owns it.
 */
public final class TextCallback implements TextViewBindingAdapter.OnTextChanged {

  public final TextHandler handler;
  public final int sourceId;

  public TextCallback(TextHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    handler.onTextChanged(sourceId, text);
  }

  /** Implemented by the binding; the source id tells which field changed. */
  public interface TextHandler {
    void onTextChanged(int sourceId, CharSequence text);
  }
}
