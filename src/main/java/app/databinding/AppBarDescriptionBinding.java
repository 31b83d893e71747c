/*
 * Binds a layout whose coordinator root holds an app bar, a toolbar, a recycler view and two
 * description views, with no data variables to push into them. The constructor maps the tagged
 * views into an array, hands the recycler view and toolbar to the parent binding, then marks
 * itself dirty. executeBindings only clears that mark because no view here depends on data.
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

public final class AppBarDescriptionBinding extends ToolbarListBinding  {

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
   * table starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.description_01, 4);
    sViewsWithIds.put(R.id.description_02, 5);
  }
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1, the only bit this
   * class uses.
   */
  public long dirtyFlags = -1L;
  public AppBarDescriptionBinding(final View root, final DataBindingComponent bindingComponent) {
    // A count of 6 sizes the array for slots 0 through 5 from the id table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6,
      null,sViewsWithIds));
  }

  // the mapped views are needed by the super constructor
  private AppBarDescriptionBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library return it for the same view
    // later.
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
