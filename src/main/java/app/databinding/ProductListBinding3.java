/*
 * Binds a layout whose only bound view is a RecyclerView, passed to the superclass as its
 * container. It has no variables, and a full rebind just marks the list as fixed-size.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class ProductListBinding3 extends GroupBinding {
  public long mDirtyFlags = -1L;

  public ProductListBinding3(View root, DataBindingComponent bindingComponent) {
    // mapBindings is called with one slot, and its slot 0, the RecyclerView, goes straight into
    // the superclass constructor.
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((RecyclerView) this.container).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so setHasFixedSize runs only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      ((RecyclerView) this.container).setHasFixedSize(true);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
