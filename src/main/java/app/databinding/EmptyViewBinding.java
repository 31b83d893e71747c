/*
 * Binding for a layout with no variables. It maps its single root view and registers itself on it.
 * dirtyFlags only lets hasPendingBindings report the initial pass until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class EmptyViewBinding extends EmptyBinding2 {

  public long dirtyFlags = -1;

  public EmptyViewBinding(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // The only mapped view is the root at index 0; its tag is cleared and the view is not kept.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only clears the pending bit that invalidateAll set.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, so every variable is reported as accepted although none is stored.
    return true;
  }
}
