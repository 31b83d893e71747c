/*
 * Abstract binding that holds a caption TextView and a MembershipViewModel variable, and reserves
 * two observable slots for subclasses. Subclasses supply setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
   public final TextView captionText;
   public MembershipViewModel mModel;

   public MembershipViewModel getModel() {
      return mModel;
   }

   public CaptionBinding(View view, TextView captionText, Object bindingComponent) {
      super(bindingComponent, view, 2);
      this.captionText = captionText;
   }

   public abstract void setModel(MembershipViewModel model);
}
