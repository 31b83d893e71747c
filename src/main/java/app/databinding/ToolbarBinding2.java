/*
 * Abstract binding that holds a single Toolbar and has no variables or observable slots. Its
 * static inflate builds the fragment_barcode_tutorial layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ToolbarBinding2 extends ViewDataBinding {
   public static final int NONE;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public ToolbarBinding2(Object bindingComponent, View view, Toolbar toolbar) {
      super(bindingComponent, view, 0);
      this.toolbar = toolbar;
   }

   public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Passes a null binding component. attachToRoot decides whether the inflated view is added
      // to root, and the result is returned as this binding type.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcode_tutorial, root, attachToRoot, null);
   }
}
