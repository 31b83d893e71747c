/*
 * Shows one label string as HTML in labelView. setLabelText stores the text, marks bit 1, notifies
 * property 20 and requests a rebind. executeBindings redraws when the label changed or on a full
 * rebind, which is bit 4; nothing else is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import app.ui.ViewBindingsKt;

public final class TextBinding3 extends LabelBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 of the three-slot array holds the divider; slots 0 and 1 hold the root and the
        // label.
        sparseIntArray.put(R.id.divider, 2);
    }

    public TextBinding3(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the super constructor.
    private TextBinding3(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (TextView) bindings[1], component);
        ((LabelBinding3) this).labelView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLabelText(String text) {
        ((LabelBinding3) this).label = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = ((LabelBinding3) this).label;
        // Mask 5 is bits 1 and 4; a null label is passed to setHtmlText as it is.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingsKt.setHtmlText(((LabelBinding3) this).labelView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20 is accepted; any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (20 == variableId) {
            setLabelText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
