package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a radio option bound to a label, a count and a selected flag. Subclasses implement the
 * setters.
 */
public abstract class RadioOptionBinding3 extends ViewDataBinding {
   public String label;
   public Integer count;
   public Boolean selected;
   public final RadioButton radioButton;

   public RadioOptionBinding3(Object component, View root, RadioButton radioButton) {
      super(component, root, 0);
      this.radioButton = radioButton;
   }

   public abstract void setSelected(Boolean selected);

   public abstract void setLabel(String label);

   public abstract void setCount(Integer count);
}
