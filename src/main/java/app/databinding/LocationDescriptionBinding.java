/*
 * Binds a layout whose button sends store-selection or store-map requests to a StoreListViewModel.
 * setAction stores the model, marks it dirty and schedules a rebind. executeBindings attaches the
 * click callback only on a full rebind, which the constructor starts through invalidateAll. A
 * click reads the current action at click time, so replacing the action changes what the button
 * does without attaching a new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.selection2.StoreListViewModel;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class LocationDescriptionBinding extends ButtonActionBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to binding indexes for views that have an id but no expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback;
    /**
     * Starts with every bit set so the first pass in executeBindings() treats everything as changed; bit 1 marks
     * a new action, bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Puts the location description view at index 2 of the three-entry array built by
        // mapBindings.
        sViewsWithIds.put(R.id.location_description, 2);
    }

    public LocationDescriptionBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns the views by index: 0 is the root
        // ConstraintLayout and 1 is the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private LocationDescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (Button) bindings[1], bindingComponent);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one registered; onClick ignores the id.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        // Nothing is registered through updateRegistration, so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void setAction(StoreListViewModel action) {
        this.mAction = action;

        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Id 163 is the same one setVariable routes to setAction.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        StoreListViewModel _action = this.mAction;
        boolean _actionnonNull = (_action != null);
        if (_actionnonNull) {
            // Not searching: emits a store-selection request. Searching with coordinates not
            // ready: emits a map request. Searching with coordinates ready: the click does
            // nothing. Both subjects receive the shared instance from SingletonHolder as their
            // signal value.
            if (!_action.isSearching().get()) {
                _action.getStoreSelectionRequests().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            } else if (!_action.isCoordinateReady().get()) {
                _action.getStoreMapRequests().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a new action (bit 1) needs no view
        // change because onClick reads mAction when the click happens.
        if ((dirtyFlags & 2L) != 0) {
            this.button.setOnClickListener(mCallback);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit so the next pass reattaches the
            // callback.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setAction((StoreListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
