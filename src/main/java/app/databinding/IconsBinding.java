/*
 * Binds a layout of five ImageViews inside a ConstraintLayout and starts a blink on each image on
 * every full rebind; the layout has no variables. The constructor maps six slots, clears the
 * layout tags and registers itself on the root. It then calls invalidateAll, which sets bit 1 and
 * requests a rebind. executeBindings takes and clears that bit, then calls startBlinkOnAttach on
 * all five images.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconsBinding extends ImageStripBinding  {
  /**
   * -1 means every bit is set until the constructor's invalidateAll replaces it with 1.
   */
  public long pendingFlags = -1L;

  public IconsBinding(View rootView, DataBindingComponent bindingComponent) {
    // Six slots: index 0 is the root ConstraintLayout and indexes 1 to 5 are the images, so no
    // include table or id map is needed.
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
  }

  private IconsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (ImageView) bindings[4], (ImageView) bindings[3],
        (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    firstImage.setTag(null);
    fourthImage.setTag(null);
    fifthImage.setTag(null);
    secondImage.setTag(null);
    thirdImage.setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the root view.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the same lock, so a rebind requested while binding runs
    // sets fresh bits instead of being lost.
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Bit 1 is the only flag, so the blink starts each time invalidateAll() asks for a full rebind, including
    // at construction.
    if ((dirtyFlags & 1L) != 0) {
      ViewBindingsKt.startBlinkOnAttach(this.firstImage);
      ViewBindingsKt.startBlinkOnAttach(this.fourthImage);
      ViewBindingsKt.startBlinkOnAttach(this.fifthImage);
      ViewBindingsKt.startBlinkOnAttach(this.secondImage);
      ViewBindingsKt.startBlinkOnAttach(this.thirdImage);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is accepted and ignored.
    return true;
  }
}
