/*
 * Binds a coordinator layout holding an app bar, a toolbar and a recycler view, with no data
 * variables. The constructor maps the tagged views, passes the recycler view and toolbar to the
 * parent binding and sets a single dirty bit. executeBindings simply clears that bit because no
 * view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

public final class AppBarListBinding extends FragmentAppSettingBinding  {

  /**
   * Id-to-slot table for mapBindings; slot 0 is taken by the root, so these start at 1, and a
   * count of 4 covers them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  public long dirtyFlags = -1L;
  public AppBarListBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4,
      null,sViewsWithIds));
  }

  // the mapped views are needed by the super constructor
  private AppBarListBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The root tag lets the library find this binding again from its view.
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
    // Reports pending work only while the bit set by invalidateAll has not yet been cleared by
    // executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
