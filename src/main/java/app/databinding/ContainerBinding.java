/*
 * Binds a layout whose root LinearLayout holds a FrameLayout with id container, and passes that
 * FrameLayout to the superclass. All dirty state is one flag word guarded by the instance lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The binding also registers itself on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. invalidateAll() sets only bit 1 and executeBindings() just clears the flags, so no view is
 * updated after construction.
 */
public final class ContainerBinding extends FrameLayoutBinding {
  /**
   * Maps the id container to slot 1 of the array that mapBindings fills; slot 0 is cast to the
   * root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
  }

  /**
   * All bits are set until the constructor's invalidateAll() narrows them to 1.
   */
  public long mDirtyFlags = -1L;

  public ContainerBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ContainerBinding(final View root, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up from
    // the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the -1 start value; returns false only after
        // executeBindings has cleared the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
