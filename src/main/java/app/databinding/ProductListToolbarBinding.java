/*
 * Binds a product list screen's coordinator layout and toolbar, and it has no bound variables. The
 * constructor maps five slots, passes the CoordinatorLayout and the Toolbar to the superclass and
 * tags the root with this binding. The dirty flags only record whether a rebind is pending,
 * because executeBindings has no values to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class ProductListToolbarBinding extends CoordinatorToolbarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding is pending until the constructor's invalidateAll
   * replaces them with bit 0.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 4 of the 5-slot array are id-only views. Slot 0 is the CoordinatorLayout passed
    // as coordinator.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.product_list_container, 4);
  }

  public ProductListToolbarBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductListToolbarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the slot map: slot 0 must be the CoordinatorLayout and slot 3 the Toolbar,
    // or construction fails with ClassCastException.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (Toolbar) bindings[3]);
    this.coordinator.setTag(null);
    // With this tag, a binding lookup on the root returns this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flags, which ends the pending state after one pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored.
    return true;
  }
}
