/*
 * Binds an error layout that has a retry button. executeBindings sets the button's listener, and
 * each tap forwards to retry() on whatever UseCaseViewModel setItem last stored. If no model is
 * stored, the tap does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import viewmodel.UseCaseViewModel;

import com.dorritor.sg.catalogue.R;

public final class ErrorBinding extends ItemBinding4 implements ClickListener.ClickHandler {

    /**
     * Maps the errorText view id to slot 2 of the array that mapBindings fills. Slots 0 and 1 hold
     * the root LinearLayout and the retry button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x2 before any
     * binding runs, because field initializers run right after super().
     */
    public long dirtyFlags = -1;
    public final Button retryButton;
    public final ClickListener clickListener;

    static {
        viewIds.put(R.id.errorText, 2);
    }

    public ErrorBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ErrorBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view);
        ((LinearLayout) data[0])
                .setTag(null);
        this.retryButton = (Button) data[1];
        this.retryButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets the root view be mapped back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        // Click id 1 is passed back to onClick, which ignores it because this binding has one
        // clickable view.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(UseCaseViewModel viewModel) {
        this.mItem = viewModel;
        synchronized (this) {
            // executeBindings() never reads bit 0x1. The model only matters when the button is tapped, so a new
            // model redraws nothing.
            dirtyFlags |= 0x1L;
        }
        // 163 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {
        UseCaseViewModel viewModel = this.mItem;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.retry();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 0x2, so the listener is attached on a full rebind and not on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (163 == variableId) {
            setItem((UseCaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
