/*
 * Binds a radio option row. The label becomes the button text, the count is applied as the button
 * tint color, and the separator's visibility is animated opposite to the selected flag. Each
 * setter sets its own bit and requests a rebind. executeBindings takes the bits under the lock and
 * updates only the properties whose bit, or the full-rebind bit 0x10, is set. No observables are
 * registered, so rebinds come only from the setters and invalidateAll.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;

public final class RadioItemBinding extends RadioOptionBinding3 {
  public final View separator;
  // 0x1: selected, 0x2: count, 0x4: label, 0x10: rebind everything
  public long dirtyFlags = -1;

  public RadioItemBinding(View root, DataBindingComponent bindingComponent) {
    // Three views are mapped: the root ConstraintLayout at 0, the radio button at 1 and the
    // separator at 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RadioItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RadioButton) bindings[1]);
    this.radioButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.separator = (View) bindings[2];
    this.separator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setLabel(String label) {
    this.mLabel = label;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setCount(Integer count) {
    this.mCount = count;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean selected = this.mSelected;

    Integer count = this.mCount;

    String label = this.mLabel;
    // 0x11 is the selected bit or the full-rebind bit.
    final long selectedDirty = dirtyFlags & 0x11L;
    // safeUnbox turns a null Boolean into false before inverting. So null gives true here, just as
    // false does, and true gives false.
    boolean invertselectedSelected = selectedDirty != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(selected))) : false;
    // 0x14 is the label bit or full rebind; a null label is passed through to the text setter.
    final long labelDirty = dirtyFlags & 0x14L;
    // 0x12 is count or full rebind, and count is used as a color int. A tint list needs API 21, so
    // older builds skip it. A null count unboxes as 0.
    if ((dirtyFlags & 0x12L) != 0 && getBuildSdkInt() >= 21) {
        radioButton.setButtonTintList(ColorStateList.valueOf(safeUnbox(count)));
    }
    if (labelDirty != 0) {
        TextViewBindingAdapter.setText(this.radioButton, label);
    }
    if (selectedDirty != 0) {
        // Passes the inverted flag, so the separator's target state is the opposite of selected.
        ViewBindingsKt.animateVisibility(separator, invertselectedSelected, null, null);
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
        dirtyFlags = 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (65 == variableId) {
      setSelected((Boolean) variable);
    } else if (92 == variableId) {
      setLabel((String) variable);
    } else if (155 == variableId) {
      // The boxed Integer is stored as is; null is accepted and becomes 0 when the tint is built.
      setCount((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
