/*
 * Wraps a layout whose only mapped view is a FrameLayout and which has no variables. The
 * constructor marks the binding dirty and requests a rebind, and executeBindings() only clears
 * that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends FrameBinding5 {
   /**
    * Set to 1 by invalidateAll() in the constructor and reset to 0 by each executeBindings() pass.
    */
   public long dirtyFlags = -1L;

   public FrameContainerBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings is asked for one view, so index 0 of the returned array is the root
      // FrameLayout handed to the superclass.
      this(bindingComponent, root, (FrameLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
   }

   private FrameContainerBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame) {
      super(bindingComponent, root, frame);
      this.frame.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 alone means a pass is pending. hasPendingBindings() reports it until executeBindings() clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any id and ignores the value, because this binding stores no variables.
      return true;
   }
}
