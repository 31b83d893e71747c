/*
 * Abstract data binding for a list row with two TextViews, exposing an item of type
 * ProductListViewModel2 and a checked flag; subclasses supply the setters that store these values
 * and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextItemBinding extends ViewDataBinding {
   public ProductListViewModel2 mItem;

   public ProductListViewModel2 getItem() {
      return mItem;
   }
   public boolean mChecked;

   public boolean isChecked() {
      return mChecked;
   }
   public final TextView firstText;
   public final TextView secondText;

   public DualTextItemBinding(Object component, View root, TextView firstText, TextView secondText) {
      // The count of 1 reserves one observable field slot that a subclass can register for change
      // tracking.
      super(component, root, 1);
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public abstract void setItem(ProductListViewModel2 item);

   public abstract void setChecked(boolean checked);
}
