/*
 * Binds a dialog layout whose button, when clicked, pushes the shared singleton event into the
 * bound EventViewModel's events subject. The view model is stored on setItem and read only at
 * click time, so changing it never rewrites any view. In dirtyFlags, bit 1 marks a new item and
 * bit 2 marks the full initial bind, which is the only bit executeBindings acts on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.productdetail.EventViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AlertDialogBinding2 extends ButtonBinding3 implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps layout ids to slots in the 6-entry bindings array; slot 0 is the root
        // ConstraintLayout and slot 1 the button handed to the base class.
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.shadow, 3);
        VIEW_IDS.put(R.id.message, 4);
        VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.sub_message, 5);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public AlertDialogBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private AlertDialogBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[1]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Click id 1 routes button clicks back to onClick, which does not check the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.ButtonBinding3
    public final void setItem(EventViewModel eventViewModel) {
        this.mItem = eventViewModel;
        synchronized (this) {
            // Bit 1 is outside the only mask executeBindings tests, so a new item changes no view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        // A null item makes the click do nothing.
        EventViewModel eventViewModel = this.mItem;
        boolean z = false;
        if (eventViewModel != null) {
            z = true;
        }
        if (z) {
            eventViewModel.getEvents().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so bits set by a concurrent setter after this
        // point wait for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; it has no view effect
            // anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (163 == variableId) {
            setItem((EventViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
