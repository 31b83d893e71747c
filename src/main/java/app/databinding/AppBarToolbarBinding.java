/*
 * Binds a layout that has an app bar, a collapsing toolbar, a toolbar and a container, and it has
 * no bound variables. The constructor fills a five-slot view array, passes the toolbar in slot 3
 * to the superclass and tags the root with this binding. After that the flag methods only track
 * whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class AppBarToolbarBinding extends ToolbarBinding3 {
  /**
   * Maps view ids to array slots for mapBindings; slot 0 is kept for the root CoordinatorLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to bit 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  public AppBarToolbarBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppBarToolbarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // With this tag, a binding lookup on the root finds this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Only clears the flags: no view here takes a bound value, so one pass is enough to end the
    // pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id, stores nothing and reports success.
    return true;
  }
}
