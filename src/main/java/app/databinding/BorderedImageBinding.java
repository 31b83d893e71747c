/*
 * Binds a placeholder Drawable into the first of two images in a ConstraintLayout. setPlaceholder
 * adds bit 1 and invalidateAll sets bit 2. executeBindings shows the placeholder in the primary
 * image, makes that image visible only when the drawable is non-null, and on a full rebind starts
 * the blink effect on the secondary image.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class BorderedImageBinding extends ImageBinding3 {
   /**
    * Places R.id.border in slot 3 of the four-slot array that mapBindings fills. Slots 0 to 2 are
    * the root and the two images.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.border, 3);
   }

   public BorderedImageBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   private BorderedImageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[2]);
      this.primaryImage.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.secondaryImage.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setPlaceholder(Drawable placeholder) {
      this.mPlaceholder = placeholder;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(51);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Drawable placeholder = this.mPlaceholder;
      // 3 is 1|2: a new placeholder, or a full rebind.
      long placeholderDirty = 3L & dirty;
      // A null placeholder clears the primary image and hides it. A non-null one sets the image
      // and shows it.
      boolean hasPlaceholder = placeholderDirty != 0L && placeholder != null;
      if (placeholderDirty != 0L) {
         this.primaryImage.setImageDrawable(placeholder);
         ViewBindingsKt.animateVisibility(this.primaryImage, hasPlaceholder, null, null);
      }

      // Only bit 2 triggers this, so the blink starts after invalidateAll and not on each
      // placeholder change.
      if ((dirty & 2L) != 0L) {
         ViewBindingsKt.startBlinkOnAttach(this.secondaryImage);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 51 is the same id that setPlaceholder reports through notifyPropertyChanged.
      if (51 == variableId) {
         setPlaceholder((Drawable) variable);
      } else {
         return false;
      }
      return true;
   }
}
