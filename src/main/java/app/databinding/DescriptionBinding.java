/*
 * Binding for a layout that has no variables. The constructor maps the root and the description
 * text, clears the root's tag and registers itself on the view. executeBindings only clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class DescriptionBinding extends PlaceholderBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Places R.id.description_text in slot 1 of the two-slot array. Slot 0 is the root.
      sViewsWithIds.put(R.id.description_text, 1);
   }

   public DescriptionBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   private DescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view);
      ((ConstraintLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // There is nothing to push into views, so clearing the flag is the whole pass, and
      // hasPendingBindings then returns false.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id, with no cast or store.
      return true;
   }
}
