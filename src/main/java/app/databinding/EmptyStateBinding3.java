/*
 * Binding for a layout with no variables. It clears the tag on its root ConstraintLayout and
 * registers itself on the root view. It keeps a one-bit dirty flag, so the framework sees one
 * pending pass after construction and none once that pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding3 extends BaseBinding {
  public long mDirtyFlags = -1L;

  public EmptyStateBinding3(View root, DataBindingComponent bindingComponent) {
    // mapBindings collects one view, the root layout, into slot 0 of the array that the private
    // constructor reads.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyStateBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind. Clearing the flags is enough for hasPendingBindings() to report no pending work
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, though nothing is stored.
    return true;
  }
}
