/*
 * Concrete binding for a layout whose root is a ConstraintLayout; the constructor maps that root,
 * passes it to the parent binding, registers the binding on the view and schedules a first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables. Its only bit, 0x1, is set by invalidateAll() and cleared by executeBindings(), and A() reports no
 * change.
 */
public final class EmptyStateBinding4 extends AbstractConstraintBinding {
  public long dirtyFlags = -1;

  public EmptyStateBinding4(View root, DataBindingComponent bindingComponent) {
    // mapBindings collects one entry, index 0, the root, which is passed to the parent
    // constructor.
    super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.layoutRoot.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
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
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
