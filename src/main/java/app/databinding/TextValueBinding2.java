/*
 * Abstract data binding for a layout holding one TextView and a single String variable, read
 * through getText, with setText left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding2 extends ViewDataBinding {
   public String mText;

   public String getText() {
      return mText;
   }
   public final TextView textView;

   public TextValueBinding2(Object component, View root, TextView textView) {
      super(component, root, 0);
      this.textView = textView;
   }

   public abstract void setText(String text);
}
