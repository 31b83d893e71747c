/*
 * Abstract data binding for a single RadioButton row with three variables, a label, a count and a
 * selected flag; the boxed Integer and Boolean types let each value stay null until a subclass
 * setter assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding3 extends ViewDataBinding {
   public String mLabel;

   public String getLabel() {
      return mLabel;
   }
   public Integer mCount;

   public Integer getCount() {
      return mCount;
   }
   public Boolean mSelected;

   public Boolean getSelected() {
      return mSelected;
   }
   public final RadioButton radioButton;

   public RadioOptionBinding3(Object component, View root, RadioButton radioButton) {
      super(component, root, 0);
      this.radioButton = radioButton;
   }

   public abstract void setSelected(Boolean selected);

   public abstract void setLabel(String label);

   public abstract void setCount(Integer count);
}
