package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text watcher that data binding generates for a two-way text field: it hands each new text
 * to the binding that owns the field.
 */
public final class TextWatcherHandler implements TextViewBindingAdapter.OnTextChanged {

  public final TextWatcherCallback callback;

  public TextWatcherHandler(TextWatcherCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    callback.onTextChanged(text);
  }

  /** Implemented by the binding, which writes the text back to its view model. */
  public interface TextWatcherCallback {
    void onTextChanged(CharSequence text);
  }
}
