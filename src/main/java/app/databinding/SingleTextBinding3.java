/*
 * Base binding holding one text view, with no variables and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  public final TextView textView;
  
  public SingleTextBinding3(Object component, View root, TextView textView) {
    super(component, root, 0);
    this.textView = textView;
  }
}
