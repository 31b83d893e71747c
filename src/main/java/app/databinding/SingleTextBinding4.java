/*
 * Binds one string to a single TextView. setText stores the string and marks bit 0x1.
 * executeBindings writes it when that bit, or the full-rebind bit 0x2 from invalidateAll, is set.
 * No observables are used, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorritor.sg.catalogue.R;

public final class SingleTextBinding4 extends TextValueBinding2 {

  // 0x1: text, 0x2: rebind everything
  public long dirtyFlags = -1;

  public SingleTextBinding4(View root, DataBindingComponent bindingComponent) {
    // With one mapped view, index 0 is the root itself, so the text view is the layout's root.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.mText;
    // 0x3 is the text bit or full rebind; a null text is passed to the adapter unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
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
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (20 == variableId) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
