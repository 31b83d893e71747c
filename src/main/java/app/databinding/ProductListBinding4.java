/*
 * Binds a store-list screen whose layout includes a progress-bar layout and a selected-store cell,
 * exposed as the header and footer child bindings. setState stores a StoreListViewModel and marks
 * bit 0x8. executeBindings then subscribes to the model's loadingCounter, pushes its value into
 * the header's loading flag and hands the model to the footer, after which both children run their
 * own pending bindings. hasPendingBindings and invalidateAll cover this binding and both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.store.selection2.StoreListViewModel;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ProductListBinding4 extends RecyclerToolbarBinding2  {

    /**
     * Sized for the same 8 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray ID_MAP;

    /**
     * Bits: 0x1 header, 0x2 footer, 0x4 loadingCounter, 0x8 state, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Both layouts are included inside slot 1, the ConstraintLayout, and land in slots 2 and
        // 3, which the constructor casts to the header and footer bindings.
        String[] includeLayouts0 = {"view_progressbar", "cell_store_selection_selected_store"};
        int[] includeIds0 = {2, 3};
        int[] layoutIds0 = {R.layout.view_progressbar, R.layout.cell_store_selection_selected_store};
        sIncludes.setIncludes(1, includeLayouts0, includeIds0, layoutIds0);
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.appBar, 4);
        ID_MAP.put(R.id.collapsingToolbar, 5);
        ID_MAP.put(R.id.toolbar, 6);
        ID_MAP.put(R.id.recycler_view, 7);
    }

    public ProductListBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, ID_MAP));
    }

    private ProductListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , (ProgressBarBinding) bindings[2], (RecyclerView) bindings[7], (ButtonTextBinding2) bindings[3], (Toolbar) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // link the included bindings to this one
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the header, 1 for the footer and 2 for the loading counter
        // registered in executeBindings; each handler sets its own bit and returns true only for
        // field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeFooter((ButtonTextBinding2) object, fieldId);
            case 2 :
                return onChangeStateLoadingCounter((UseCaseViewModel.LoadingCounter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeHeader(ProgressBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ButtonTextBinding2 Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingCounter(UseCaseViewModel.LoadingCounter StateLoadingCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setState(StoreListViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateLoadingCounterValue = false;
        StoreListViewModel State = this.mState;
        ObservableBoolean stateLoadingCounter = null;

        // 0x1c covers a loadingCounter change (0x4), a new state (0x8) or a full rebind (0x10); a
        // header or footer bit on its own skips this step.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (State != null) {
                    // read state.loadingCounter
                    stateLoadingCounter = State.loadingCounter;
                }
                // Registers a listener on the counter under local id 2, so later changes come back
                // through onFieldChange; with a null state it passes null and the loading value
                // stays false.
                updateRegistration(2, stateLoadingCounter);

                if (stateLoadingCounter != null) {
                    stateLoadingCounterValue = stateLoadingCounter.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.header.setLoading(stateLoadingCounterValue);
        }
        // 0x18 means a new state or a full rebind, so a counter change on its own does not send
        // the state to the footer again.
        if ((dirtyFlags & 0x18L) != 0) {
                this.footer.setStoreItem(State);
        }
        // The children run after their variables are set, so they pick up this pass's values.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's executeBindings drives
        // them.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full rebind redraws the included layouts too.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 is the property id that setState notifies; any other id is rejected.
        if (163 == variableId) {
            setState((StoreListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
