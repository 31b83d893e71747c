/*
 * Holds a layout's single title TextView and its String title, which a concrete subclass sets
 * through setTitle and getTitle returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
   public final TextView titleView;
   public String mTitle;

   public String getTitle() {
      return mTitle;
   }

   public TitleBinding(Object bindingComponent, View root, TextView titleView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
   }

   public abstract void setTitle(String title);
}
