/*
 * Binds one check box row: an ObservableBoolean option drives the checked state in both
 * directions, and a ProductAggregations2.Flag supplies the label. Setters and observable callbacks
 * only OR bits into dirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits under the lock, then touches only the view properties whose bits are set. A user
 * toggle comes back through the inverse listener, which writes into the option; the option's
 * change then marks the option bit again. The constructor ends with invalidateAll so that the
 * first pass sets the listener, the text and the checked state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.banner.ProductAggregations2;
import com.dorritor.sg.catalogue.R;

public final class CheckboxItemBinding extends CheckableItemBinding2 {

  // writes the check box state back into the bound option
  public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean isChecked = checkBox.isChecked();
      ObservableBoolean option = CheckboxItemBinding.this.mOption;
      if (option != null) {
        option.set(isChecked);
      }
    }
  };
  // 0x1: option, 0x2: selection, 0x4: rebind everything
  public long dirtyFlags = -1;

  public CheckboxItemBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings is asked for two views: index 0 is the root FrameLayout and index 1 is the check
    // box handed to the superclass.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CheckboxItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.checkBox.setTag(null);
    // Stores the binding on its root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the only one registered, by the updateRegistration call in setOption.
    switch (localFieldId) {
      case 0: {
        return onChangeOption((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeOption(ObservableBoolean Option, int fieldId) {
    // 0 means any property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setOption(ObservableBoolean option) {
    // Moves the change listener to this observable so its later changes reach onFieldChange as
    // local field 0.
    updateRegistration(0, option);
    this.mOption = option;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // This is the same property id that setVariable routes to this setter.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setSelection(ProductAggregations2.Flag selection) {
    this.mSelection = selection;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ProductAggregations2.Flag selection = this.mSelection;
    final ObservableBoolean option = this.mOption;
    // Mask 0x6 is the selection bit or the full-rebind bit. Example: after only setSelection,
    // dirtyFlags is 0x2, so 0x2 & 0x6 sets the text while 0x2 & 0x5 leaves the checked state
    // alone.
    final long selectionDirty = dirtyFlags & 0x6L;
    String selectionName = selectionDirty != 0 && selection != null ? selection.getName() : null;
    final long optionDirty = dirtyFlags & 0x5L;
    // A null option, or no option change, yields false; false is applied only when the option or
    // full-rebind bit is set.
    boolean optionValue = optionDirty != 0 && option != null ? option.get() : false;
    if (optionDirty != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, optionValue);
    }
    if (selectionDirty != 0) {
        TextViewBindingAdapter.setText(this.checkBox, selectionName);
    }
    // Listeners are attached only on a full rebind, so once after construction and again after
    // each invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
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
        dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      setOption((ObservableBoolean) variable);
    } else if (77 == variableId) {
      setSelection((ProductAggregations2.Flag) variable);
    } else {
      return false;
    }
    return true;
  }
}
