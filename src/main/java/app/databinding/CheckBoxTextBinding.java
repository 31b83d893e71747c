/*
 * Binds a checkbox and a label to one ProductSize2, marking both when the entry's observable size
 * selection holds that same object. setSelection and setEntry store their variable, set a dirty
 * bit and request a rebind, while a change inside the observed ObservableField comes back through
 * onFieldChange as bit 0x1. executeBindings takes and clears the bits under the lock, applies only
 * the view updates those bits cover, and registers the entry's ObservableField so later changes
 * are heard.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.flow.ProductDetailViewModel;
import app.product.ProductSize2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

public final class CheckBoxTextBinding extends CheckBoxItemBinding2  {

  /**
   * Bits: 0x1 observed size selection changed, 0x2 selection set, 0x4 entry set, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  public CheckBoxTextBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  /**
   * Slot 0 of the mapped views is the root ConstraintLayout, slot 1 the label and slot 2 the
   * checkbox; the tags cleared below were used by mapBindings to locate them.
   */
  private CheckBoxTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatCheckBox) bindings[2]
       ,(TextView) bindings[1]
      );
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() swaps the all-ones starting flags for 0x8 alone.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed: the entry's size selection, registered in executeBindings.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeEntrySizeSelection((ObservableField) object, fieldId);
  }

  private boolean onChangeEntrySizeSelection(ObservableField entrySizeSelection, int fieldId) {
    // Only a change reported with field id 0 marks the row dirty; any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setSelection(ProductSize2 selection) {
    this.mSelection = selection;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 77 is the id that setVariable maps to setSelection.
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setEntry(ProductDetailViewModel entry) {
    this.mEntry = entry;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the bits together means a setter running during the rebind sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductSize2 selection = this.mSelection;
    ProductDetailViewModel entry = this.mEntry;
    String selectionName = null;
    ProductSize2 entrySizeSelectionValue = null;
    boolean selected = false;
    int textColor;
    int backgroundColor;

    if ((dirtyFlags & 0xfL) != 0) {
      // The name is read only when the selection changed or a full rebind is pending (0xa); a
      // change of the observed selection alone (0x1) leaves the text untouched, since the text
      // update below is guarded by the same mask.
      selectionName = (dirtyFlags & 0xaL) != 0 && selection != null ? selection.getName() : null;
      ObservableField entrySizeSelection = entry != null ? entry.getSizeSelection() : null;
      // Registering on every pass moves the listener to the current entry's field, or drops it
      // when the entry is null.
      updateRegistration(0, entrySizeSelection);
      if (entrySizeSelection != null) {
        entrySizeSelectionValue = (ProductSize2) entrySizeSelection.get();
      }
      // the row is selected when the entry's chosen size is this one
      if (entrySizeSelectionValue == selection) {
        selected = true;
      }
      if (selected) {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      // Selected rows get white text on a black background, others black text on a transparent
      // one.
      textColor = selected ? ViewDataBinding.getColorFromResource(labelView, R.color.primary_white) : ViewDataBinding.getColorFromResource(labelView, R.color.primary_black);
      backgroundColor = selected ? ViewDataBinding.getColorFromResource(labelView, R.color.primary_black) : ViewDataBinding.getColorFromResource(labelView, android.R.color.transparent);
    } else {
      textColor = 0;
      backgroundColor = 0;
    }

    // Example: setEntry marks 0x4, so checkbox and colours refresh, but the label text does not,
    // because 0x4 & 0xa is zero.
    if ((dirtyFlags & 0xfL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
      this.labelView.setBackground(new ColorDrawable(backgroundColor));
      this.labelView.setTextColor(textColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.labelView, selectionName);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (77 == variableId) {
      setSelection((ProductSize2) variable);
    } else if (163 == variableId) {
      setEntry((ProductDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
