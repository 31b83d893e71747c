/*
 * Binds a constraint layout holding one recycler view, with no data variables. The constructor
 * maps the two views, gives the list to the parent binding and sets a single dirty bit.
 * executeBindings only clears that bit, so hasPendingBindings is true from construction until the
 * first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

public final class QuantityListBinding extends DialogQuantityBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 of the array that mapBindings builds with a count of 2; slot 0 is the root.
    sViewsWithIds.put(R.id.quantity_recycler_view, 1);
  }
  public long dirtyFlags = -1L;
  public QuantityListBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2,
      null,sViewsWithIds));
  }

  // the mapped views are needed by the super constructor
  private QuantityListBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets the library return this binding for the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing depends on data, so a pass only marks the binding as up to date.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
