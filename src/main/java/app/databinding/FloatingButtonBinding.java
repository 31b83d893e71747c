/*
 * Concrete binding for a floating action button whose visibility follows the loading
 * ObservableField of the bound IqBaseViewModel and whose click emits a Dismiss navigation event.
 * Dirty bits drive the work: 1 means the loading field changed, 2 means a new item was set, and 4
 * means a full rebind. setItem and onFieldChange set bits and request a rebind, and
 * executeBindings consumes them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import util.DrawableUtils;
import viewmodel.IqBaseViewModel;

public final class FloatingButtonBinding extends FabBinding implements ClickListener.ClickHandler {

    public final ClickListener clickHandler;
    /**
     * Starts with every bit set, so pending bindings are reported even before invalidateAll
     * narrows it to bit 4.
     */
    public long dirtyFlags = -1L;

    public FloatingButtonBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings finds one tagged view, and slot 0 is the floating button handed to the
        // parent.
        super(bindingComponent, view,
                (FloatingActionButton) ViewDataBinding.mapBindings(bindingComponent, view, 1,
                        null, null
                )[0]);
        this.fabButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll() requests the full rebind, since bit 4 is what attaches this
        // listener.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        ObservableField observableField;
        Boolean isLoading;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during execution
            // queue a new rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        IqBaseViewModel iqBaseViewModel = this.mItem;
        boolean isVisible = false;
        // Any of bits 1, 2 or 4 re-reads the loading field; for example, after setItem sets bit 2,
        // 2 & 7 is nonzero.
        long j2 = j & 7;
        if (j2 != 0) {
            if (iqBaseViewModel != null) {
                observableField = iqBaseViewModel.loading;
            } else {
                observableField = null;
            }
            // Moves observer slot 0 to the current item's loading field so onFieldChange fires for
            // it; a null item clears the slot.
            updateRegistration(0, observableField);
            if (observableField != null) {
                isLoading = (Boolean) observableField.get();
            } else {
                isLoading = null;
            }
            // A null item or a null value unboxes to false.
            isVisible = ViewDataBinding.safeUnbox(isLoading);
        }
        // The listener is attached only on a full rebind.
        if ((j & 4) != 0) {
            this.fabButton.setOnClickListener(this.clickHandler);
        }
        if (j2 != 0) {
            ViewBindingsKt.animateVisibility(this.fabButton, isVisible, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItemLoading((ObservableField) obj, i2);
    }

    @Override
    public void setItem(IqBaseViewModel iqBaseViewModel) {
        this.mItem = iqBaseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 163 is the item variable id, also matched in setVariable.
        notifyPropertyChanged(163);
        requestRebind();
    }

    private boolean onChangeItemLoading(ObservableField observableField, int i) {
        // Only field id 0 marks bit 1; other ids return false without dirtying.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int i) {
        IqBaseViewModel iqBaseViewModel = this.mItem;
        // Ignores clicks when no item is set and clicks rejected by isRapidClick.
        if (iqBaseViewModel != null && !DrawableUtils.isRapidClick()) {
            iqBaseViewModel.getNavigation().onNext(IqBaseViewModel.NavigationEvent.Dismiss.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setItem((IqBaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
