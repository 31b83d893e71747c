/*
 * Binds one string variable, label, to headerText: setLabel stores the value and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeaderTextBinding2 extends ColorLabelBinding {

    public final TextView headerText;

    /**
     * 0x1 marks a new label and 0x2 a full rebind from invalidateAll(). -1 lasts only until the constructor
     * calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public HeaderTextBinding2(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private HeaderTextBinding2(View view, DataBindingComponent bindings, Object[] fields) {
        super(view, bindings);
        this.headerText = (TextView) fields[0];
        this.headerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings registers no observable, so there is never a field change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // 154 is the id setVariable routes to this setter.
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a label set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;

        // Mask 0x3 matches both bits; a null label is passed on to setText, which leaves the view
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (154 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
