/*
 * Binds one String, text, to label: setText sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings writes the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one string to label, the layout's single bound view at fields[0].
 */
public final class SimpleTextBinding2 extends LabelBinding2 {

    /**
     * -1 holds only until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public SimpleTextBinding2(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private SimpleTextBinding2(View view, DataBindingComponent bindings, Object[] fields) {
        super(bindings, view, (TextView) fields[0]);
        this.label.setTag(null);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never need a rebind.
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
    public final void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // 156 is the id setVariable sends here, and the notification tells property-change
        // callbacks on this binding that the text changed.
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setText call during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null text leaves label empty.
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (156 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
