/*
 * Binds an error-message layout made of a linear-layout root, a text view handed to the base class
 * and a retry button. The constructor maps the views, registers the binding on the root view and
 * calls invalidateAll(), which sets bit 2 and requests a rebind. executeBindings() then takes and
 * clears the bits under the lock and attaches retryListener to the button. Clicks come back
 * through ClickListener id 1 to onClick, which does nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorMessageBinding2 extends ErrorMessageBase implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings to put the errorText view at index 2 of the three-slot array that the
     * private constructor reads.
     */
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.errorText, 2);
    }

    public final Button retryButton;

    public final ClickListener retryListener;
    /**
     * Pending-change bits. They are only read and cleared together, under the instance lock, in
     * executeBindings().
     */
    public long dirtyFlags;

    public ErrorMessageBinding2(View view, DataBindingComponent component) {
        // The array has 3 slots: 0 holds the root, 1 the retry button and 2 the error text.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIndices));
    }

    // Receives the layout's views already mapped by binding index.
    private ErrorMessageBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[2]);
        // All bits start set. The invalidateAll() call at the end of the constructor narrows this to 2.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the viewId that onClick receives for a retry click.
        this.retryListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 2, so the retry listener is attached only on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            retryButton.setOnClickListener(retryListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll() until the next executeBindings() clears the bits.
            return (dirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(final View view, final int viewId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id, although no variable is stored.
        return true;
    }
}
