/*
 * Binds a row of five image views that has no data variables: its only work is to call
 * startBlinkOnAttach on each image when the binding is first invalidated. Bit 1 is the sole dirty
 * flag; invalidateAll sets it and executeBindings clears it after starting the five images, so a
 * later pass finds no bit set and does nothing. hasPendingBindings reports whether that bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import app.ui.ViewBindingsKt;

public final class SwatchGridBinding extends FiveImageBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   public SwatchGridBinding(View root, DataBindingComponent bindingComponent) {
      // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the images, and 6 is the divider
      // found by id through sViewsWithIds.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private SwatchGridBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.firstImage.setTag(null);
      this.secondImage.setTag(null);
      this.thirdImage.setTag(null);
      this.fourthImage.setTag(null);
      this.fifthImage.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         ViewBindingsKt.startBlinkOnAttach(this.firstImage);
         ViewBindingsKt.startBlinkOnAttach(this.secondImage);
         ViewBindingsKt.startBlinkOnAttach(this.thirdImage);
         ViewBindingsKt.startBlinkOnAttach(this.fourthImage);
         ViewBindingsKt.startBlinkOnAttach(this.fifthImage);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.divider, 6);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // There is no variable to set, so any id returns true with no effect.
      return true;
   }
}
