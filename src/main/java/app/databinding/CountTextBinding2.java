/*
 * Shows an int count in a single TextView. setCount stores the value and marks bit 0x1, and
 * executeBindings pushes it into the view when that bit or the full-rebind bit from invalidateAll
 * is set. No observables are registered, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class CountTextBinding2 extends CountBinding {

  // 0x1: count, 0x2: rebind everything
  public long dirtyFlags = -1;
  public final TextView countText;

  public CountTextBinding2(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // One view is mapped, and index 0 is the count text view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.countText = (TextView) bindings[0];
    this.countText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCount(int count) {
    this.mCount = count;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int countIn = 0;

    countIn = this.mCount;
    // 0x3 covers both the count bit and the full-rebind bit, so the first pass after construction
    // writes whatever mCount holds even if setCount was never called.
    if ((dirtyFlags & 0x3L) != 0) {
        // the count is a string resource id
        this.countText.setText(countIn);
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
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (156 == variableId) {
      // Unboxes the Integer, so the variable must not be null.
      setCount((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
