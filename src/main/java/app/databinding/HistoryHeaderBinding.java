/*
 * Binds a history header row to a SuggestViewModel: the header image is enabled only while the
 * model's category count is non-zero, and tapping it asks the model to clear history. A change to
 * that ObservableInt, or a new view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads the count, re-registers it as local
 * field 0 and updates the image. The click listener is created once in the constructor but
 * attached only on the first-pass bit that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import filter.ui.SuggestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

public final class HistoryHeaderBinding extends ImageBinding4 implements ClickListener.ClickHandler {
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray HEADER_VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 is categoryCount, 0x2 is a new view model and 0x4 is the first pass. The starting
     * -1 is replaced by invalidateAll() in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Routes image taps to onClick with sourceId 1; it is built once so the first pass can attach
     * this same instance.
     */
    public final ClickListener mCallback32;

    static {
        // The header TextView has no binding expression, so it is found by id and placed in slot 2
        // of the 3-slot bindings array.
        HEADER_VIEW_IDS.put(R.id.history_header, 2);
    }

    public HistoryHeaderBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, HEADER_VIEW_IDS));
    }

    private HistoryHeaderBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[1], bindingComponent);

        final TextView historyHeader = (TextView) bindings[2];

        // Clears the binding tags that mapBindings read to find these views.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        rootView.setTag(R.id.dataBinding, this);
        // listeners
        mCallback32 = new ClickListener(this, 1);
        invalidateAll();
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
            // 4 is the first-pass bit, which also attaches the click listener in executeBindings().
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCategoryCount(ObservableInt viewModelCategoryCount, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports from set(), marks the
        // bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SuggestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives while
            // views are written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SuggestViewModel viewModel = mViewModel;
        long countDirty = 7L & dirtyFlags;
        boolean hasCategories = false;

        if (countDirty != 0L) {
                ObservableInt viewModelCategoryCount;
                if (viewModel != null) {
                    viewModelCategoryCount = viewModel.getCategoryCount();
                } else {
                    viewModelCategoryCount = null;
                }
                // Registering at local id 0 routes later count changes to onFieldChange.
                updateRegistration(0, viewModelCategoryCount);

                // A null model or null field counts as 0: a count of 5 enables the image, while 0
                // or no model disables it.
                if ((viewModelCategoryCount != null ? viewModelCategoryCount.get() : 0) != 0) {
                    hasCategories = true;
                }
        }
        if (countDirty != 0L) {
                this.imageView.setEnabled(hasCategories);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        SuggestViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // With no model set, the tap does nothing.
            viewModel.clearHistory();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((SuggestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
