/*
 * Binds an error row whose button retries the bound SearchViewModel. The constructor creates one
 * ClickListener that routes back to onClick, and the first executeBindings pass, triggered by
 * invalidateAll's bit 2, attaches it to the button. Setting the item only stores it, because
 * onClick reads mItem when the click happens and calls retry() if an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.product2.SearchViewModel;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorButtonBinding2 extends ItemBinding implements ClickListener.ClickHandler {

    /**
     * Only errorText is found by id, in slot 2. Slot 0 is the LinearLayout root and slot 1 the
     * button, and both are untagged in the constructor.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.errorText, 2);
    }

    public final ClickListener clickListener;
    public long dirtyFlags;

    public ErrorButtonBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private ErrorButtonBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once with source id 1. executeBindings() attaches it to the button only on the
        // full-rebind bit 2.
        this.clickListener = new ClickListener(this, 1);
        dirtyFlags = -1;
        invalidateAll();
    }

    public final Button confirmButton;

    @Override
    public void setItem(SearchViewModel s) {
        this.mItem = s;
        synchronized (this) {
            // Bit 1 is never read in executeBindings(). The item is looked up at click time instead, so no view
            // needs rebinding.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void onClick(View view, int sourceId) {

        // With a null item the click does nothing. Otherwise retry() runs on the item as a
        // UseCaseViewModel.
        UseCaseViewModel viewModel = this.mItem;
        if (viewModel != null) {
            viewModel.retry();
        }
    }

    @Override
    public void executeBindings() {
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on item changes.
        if ((bits & 2L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted. Other ids return false, so the caller knows the
        // variable does not belong here.
        if (163 == variableId) {
            setItem((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
