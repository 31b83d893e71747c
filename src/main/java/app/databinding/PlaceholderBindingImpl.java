/*
 * A binding for a layout whose only bound view is the root TextView, with no variables and no
 * observables. It keeps a single dirty bit: invalidateAll sets it and executeBindings clears it,
 * so nothing on screen changes after construction beyond the view's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaceholderBindingImpl extends EmptyBinding {
   public long mDirtyFlags = -1L;

   public PlaceholderBindingImpl(View view, DataBindingComponent bindingComponent) {
      // mapBindings is given one slot, so bindings[0] is the root view itself.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
   }

   // The views are looked up before the base binding is constructed.
   private PlaceholderBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(view, bindingComponent);
      ((TextView) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag this class uses. hasPendingBindings reports true until the
         // scheduled executeBindings resets the flags to 0.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
