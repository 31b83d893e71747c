/*
 * Binds an error message view with a retry button. The error text is located through the id map
 * and handed to the base class. The button gets a click listener on each full pass, and its clicks
 * reach onClick, which does nothing. No variables are held, so the dirty flags only record whether
 * that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorTextBinding2 extends ErrorMessageBase implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error text is mapped by id; slot 1, the button, is found through its binding
        // tag instead.
        sViewsWithIds.put(R.id.errorText, 2);
    }

    public long mDirtyFlags = -1L;
    public final Button retryButton;
    public final ClickListener mCallback12;

    public ErrorTextBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ErrorTextBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick for button clicks.
        mCallback12 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // no action is bound to the retry button here
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x2 is the full-refresh bit that invalidateAll sets, so the listener is attached
        // once per invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.retryButton.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
