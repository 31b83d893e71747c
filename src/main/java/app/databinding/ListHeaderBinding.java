/*
 * Abstract binding that pairs a header TextView with a RecyclerView and stores the header text. It
 * has zero observable slots. Its constructor takes the root view first and the binding component
 * last, the reverse of most bindings here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
   public static final int NONE;
   public final TextView headerView;
   public final RecyclerView recyclerView;
   public String mHeaderText;

   public String getHeaderText() {
      return mHeaderText;
   }

   static {
      NONE = 0;
   }

   public ListHeaderBinding(View view, TextView headerView, RecyclerView recyclerView, Object bindingComponent) {
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
      this.headerView = headerView;
   }

   public abstract void setHeaderText(String headerText);
}
