/*
 * Binds a layout whose root LinearLayout holds one button, and its only binding work is attaching
 * a click listener to that button. The constructor maps the two tagged views, stores itself on the
 * root view and calls invalidateAll(), which marks bit 0x4 so the next executeBindings() pass
 * attaches mClickCallback. No variable or observable field feeds the views, so setVariable() and
 * onFieldChange() change nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class ActionButtonBinding extends ErrorMessageBase implements ClickListener.ClickHandler {

    public final Button button;
    public final ClickListener mClickCallback;
    public long mDirtyFlags = -1L;

    public ActionButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills two slots from the layout's tagged views: slot 0 is the root
        // LinearLayout and slot 1 the button.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ActionButtonBinding(View view, DataBindingComponent dataBindingComponent, Object[] componentBindings) {
        super(view, dataBindingComponent);
        ((LinearLayout) componentBindings[0]).setTag(null);
        button = (Button) componentBindings[1];
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Clicks on the button reach this class's onClick() with callback id 1.
        mClickCallback = new ClickListener((ClickListener.ClickHandler) this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 0x4 and A() never adds bits, so the listener is attached on the pass
        // after construction and after each later invalidateAll().
        if ((j & 0x4L) != 0L) {
            button.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value, so callers always see success.
        return true;
    }
}
