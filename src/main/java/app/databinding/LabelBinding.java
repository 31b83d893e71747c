/*
 * Abstract binding for a single label TextView. Subclasses accept either a text string or a
 * resource id through two setters, and only the string is stored here in mText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
   public static final int NONE;
   public final TextView label;
   public String mText;

   public String getText() {
      return mText;
   }

   static {
      NONE = 0;
   }

   public LabelBinding(Object bindingComponent, View view, TextView label) {
      super(bindingComponent, view, 0);
      this.label = label;
   }

   public abstract void setTextResId(Integer textResId);

   public abstract void setText(String text);
}
