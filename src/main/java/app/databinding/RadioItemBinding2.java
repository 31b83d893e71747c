/*
 * Binds a radio option. A RadioButton's checked state and text follow the selected and label
 * variables, and an extra view's visibility is animated from the enabled variable. Each setter ORs
 * its own dirty bit (enabled 0x1, selected 0x2, label 0x4) and requests a rebind. invalidateAll
 * sets 0x8, which every mask in executeBindings includes, so a full invalidation refreshes all
 * three views. Otherwise executeBindings touches only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioItemBinding2 extends RadioOptionBinding4 {

  /**
   * All bits are set until the constructor's invalidateAll() narrows the value to 8.
   */
  public long mDirtyFlags = -1L;

  public final View mboundView2;

  public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
    // There are three slots: 0 is the ConstraintLayout root, 1 the RadioButton passed to the
    // superclass, and 2 the extra view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RadioItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RadioButton) bindings[1]);
    this.radioButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    // Registers this binding on the root under R.id.dataBinding so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // No setter sets bit 0x8; it marks a full rebind.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
  }

  @Override
  public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
  }

  @Override
  public final void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.Boolean selected = this.mSelected;
        java.lang.String label = this.mLabel;
        boolean selected0 = false;
        // the extra view is shown while the option is not enabled
        boolean androidParseBooleanEnabledInverted = (dirtyFlags & 0x9L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(enabled))) : false;

        // A null selected unboxes to false through safeUnbox, so the button is unchecked. Example:
        // after invalidateAll the flags are 0x8, and 0x8 & 0xa is nonzero, so selection, label and
        // visibility are all bound.
        if((dirtyFlags & 0xaL) != 0) {
                selected0 = ViewDataBinding.safeUnbox(selected);
        }

    if ((dirtyFlags & 0xaL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioButton, selected0);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null label is handed straight to the text adapter.
        TextViewBindingAdapter.setText(this.radioButton, label);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Example: setEnabled(true) alone sets 0x1, and 0x1 & 0x9 is nonzero, so only this
        // visibility call runs. A null enabled unboxes to false, so the extra view is shown.
        ViewBindingsKt.animateVisibility(this.mboundView2, androidParseBooleanEnabledInverted, null, null);
    }
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id must match the id its setter notifies; any other id returns false. A value of the
    // wrong type throws ClassCastException at the cast.
    if (57 == variableId) {
      setSelected((Boolean) variable);
    } else if (65 == variableId) {
      setEnabled((Boolean) variable);
    } else if (154 == variableId) {
      setLabel((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
