/*
 * Abstract binding for a single title TextView with two variables: a FilterCategory as the
 * secondary model and a RenleRiaFilterListener as the primary one. Each has its own abstract
 * setter, and the binding has zero observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.filter.FilterCategory;
import androidx.databinding.ViewDataBinding;
import app.storemode.viewmodel.RenleRiaFilterListener;

public abstract class TitleBinding4 extends ViewDataBinding {
   public final TextView titleText;
   public FilterCategory mSecondaryModel;

   public FilterCategory getSecondaryModel() {
      return mSecondaryModel;
   }
   public RenleRiaFilterListener mPrimaryModel;

   public RenleRiaFilterListener getPrimaryModel() {
      return mPrimaryModel;
   }

   public TitleBinding4(Object bindingComponent, View view, TextView titleText) {
      super(bindingComponent, view, 0);
      this.titleText = titleText;
   }

   public abstract void setSecondaryModel(FilterCategory secondaryModel);

   public abstract void setPrimaryModel(RenleRiaFilterListener primaryModel);
}
