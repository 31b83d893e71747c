/*
 * Binds a usage-limit row whose enabled state follows the view model's isLimited, and a click on
 * it sends the view model's usageLimitClickEvent. Dirty bits are 1 for a change of that
 * observable, 2 for a new model and 4 for a full invalidation. executeBindings re-registers and
 * re-reads the flag when any of them is set (mask 7) and attaches the click listener only on a
 * full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.error.EventType;
import app.payment.CardListViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class UsageLimitBinding extends UsageLimitBindingBase implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // usageLimitCellTitle has no binding expression, so it is found by id and mapped to slot
        // 1; slot 0 is the root layout.
        sparseIntArray.put(R.id.usageLimitCellTitle, 1);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;

    public UsageLimitBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UsageLimitBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // The title is only type-checked; it has no binding of its own.
        TextView usageLimitCellTitle = (TextView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is inside both masks used in executeBindings, so the first pass attaches the click
            // listener and sets the enabled state.
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    public final void setModel(CardListViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, for isLimited in executeBindings; fieldId 0 on it
        // marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelCardEnabled((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeModelCardEnabled(ObservableBoolean modelCardEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        CardListViewModel cardListViewModel = this.mModel;
        boolean HasListeners = true;
        // Without a model the click does nothing; with one, the event fires only when util.DrawableUtils.isRapidClick()
        // returns false.
        if (cardListViewModel == null) {
            HasListeners = false;
        }
        if (HasListeners) {
            if (!util.DrawableUtils.isRapidClick()) {
                cardListViewModel.usageLimitClickEvent.onNext(EventType.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardListViewModel cardListViewModel = this.mModel;
        boolean modelCardEnabled = false;
        // Example: setModel with isLimited true leaves flags 2, 7 & 2 is nonzero, and the row
        // becomes enabled. A null model or null field clears the registration and leaves the row
        // disabled.
        if ((7 & dirtyFlags) != 0) {
            ObservableBoolean modelCardEnabledField = null;
            if (cardListViewModel != null) {
                modelCardEnabledField = cardListViewModel.isLimited();
            }
            updateRegistration(0, modelCardEnabledField);
            if (modelCardEnabledField != null) {
                modelCardEnabled = modelCardEnabledField.get();
            }
        }
        if ((4 & dirtyFlags) != 0) {
            // Attached once; while setEnabled has turned the row off, the framework does not
            // deliver touch clicks to it.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((7 & dirtyFlags) != 0) {
            this.mboundView0.setEnabled(modelCardEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 167 is the id that setModel notifies with; any other id returns false.
        if (167 == variableId) {
            setModel((CardListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
