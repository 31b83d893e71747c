/*
 * Abstract data binding for a layout with a single Button, holding a StoreListViewModel as its
 * action variable; a concrete subclass implements setAction and passes the value on to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonActionBinding extends ViewDataBinding {
   public StoreListViewModel mAction;

   public StoreListViewModel getAction() {
      return mAction;
   }
   public final Button button;

   public ButtonActionBinding(View root, Button button, Object component) {
      super(component, root, 0);
      this.button = button;
   }

   public abstract void setAction(StoreListViewModel action);
}
