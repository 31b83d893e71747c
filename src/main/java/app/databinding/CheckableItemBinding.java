/*
 * Abstract binding for a layout with two buttons, an image and a check box, all tied to a
 * PushNotificationViewModel that subclasses set through setModel. It passes zero observable slots,
 * so this base watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.messagebox.PushNotificationViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
   public static final int NONE;
   public final Button firstButton;
   public final ImageView imageView;
   public final CheckBox checkBox;
   public final Button secondButton;
   public PushNotificationViewModel mModel;

   public PushNotificationViewModel getModel() {
      return mModel;
   }

   static {
      NONE = 0;
   }

   /**
    * The views are passed by position in this parameter order, which differs from the order the
    * fields are declared in, so callers must match it.
    */
   public CheckableItemBinding(Object bindingComponent, View view, Button firstButton, ImageView imageView, CheckBox checkBox, Button secondButton) {
      super(bindingComponent, view, 0);
      this.firstButton = firstButton;
      this.imageView = imageView;
      this.checkBox = checkBox;
      this.secondButton = secondButton;
   }

   public abstract void setModel(PushNotificationViewModel model);
}
