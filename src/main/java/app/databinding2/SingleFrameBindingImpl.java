/*
 * Binds a layout whose root is a single FrameLayout and which has no variables or observed values.
 * The dirty flag only tracks whether a rebind is pending: invalidateAll sets it to 1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameBindingImpl extends FrameBinding  {

  public long dirtyFlags = -1;
  public SingleFrameBindingImpl(final View _root, DataBindingComponent bindingComponent) {
    // With a one-slot array and no include or id tables, mapBindings returns the root FrameLayout
    // at index 0, which becomes container.
    super(bindingComponent, _root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]);
    container.setTag(null);
    _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mode) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled while storing nothing.
    return true;
  }
}
