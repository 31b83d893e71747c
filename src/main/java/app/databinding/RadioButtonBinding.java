/*
 * Concrete binding that keeps a radio button's checked state in step with a Boolean flag. setFlag
 * stores the value, marks bit 1 and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings applies the flag when either bit is set. Every method here reads and writes the
 * dirty word under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class RadioButtonBinding extends AbstractFlagBinding {
    public final AppCompatRadioButton radio;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public RadioButtonBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns a one-slot array whose element 0 is the radio button.
        this(
                view,
                bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RadioButtonBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(
                view,
                bindingComponent);
        this.radio = (AppCompatRadioButton) objects[0];
        this.radio.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.mFlag;
        // 0x3 combines the flag bit and the full-invalidate bit. Example: setFlag(null) sets 1,
        // safeUnbox gives false, and the radio is set unchecked. A rebind with neither bit set
        // leaves the button as it is.
        long flagDirty = dirtyFlags & 0x3L;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag = (flagDirty != 0) ? ViewDataBinding.safeUnbox(flag) : false;

        if (flagDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio, androidxDatabindingViewDataBindingSafeUnboxFlag);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 matches the id setFlag passes to notifyPropertyChanged; unknown ids return false.
        if (15 == variableId) {
            setFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
