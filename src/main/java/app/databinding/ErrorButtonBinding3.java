/*
 * Binds a layout made of a LinearLayout root and an error button to one MessageListViewModel
 * variable. A tap on the button goes through a ClickListener with source id 1 to onClick, which
 * calls retry() on the stored model. The constructor's invalidateAll() requests the first pass,
 * and that pass is the one that attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.inbox.MessageListViewModel;
import viewmodel.UseCaseViewModel;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorButtonBinding3 extends DataItemBaseBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 data, 2 full pass from invalidateAll(). executeBindings() reacts only to bit 2, so setData changes no view.
     */
    public long dirtyFlags = -1L;
    public final Button errorButton;
    public final ClickListener clickListener;

    static {
        // Puts the errorText view into slot 2 of the bindings array, which mapBindings fills by
        // view id; no field here keeps that view.
        VIEW_IDS.put(R.id.errorText, 2);
    }

    public ErrorButtonBinding3(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the LinearLayout root, 1 the button and 2 errorText.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ErrorButtonBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        Button button = (Button) bindings[1];
        this.errorButton = button;
        button.setTag((Object) null);
        // Stores this binding in the root's dataBinding tag so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Sets bit 2 and requests the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        return false;
    }

    @Override
    public final void setData(MessageListViewModel data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The model is read at tap time, so the latest setData applies; with no model set, the tap
        // does nothing.
        UseCaseViewModel className = this.mData;
        if (className != null) {
            className.retry();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached once, on the pass after invalidateAll().
        if ((dirtyFlags2 & 2) != 0) {
            this.errorButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit is set, including the full-pass bit left by the
            // constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 is the data variable id; any other id returns false, telling the caller that the
        // variable was not taken.
        if (163 == variableId) {
            setData((MessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
