/*
 * Binds a filter icon to a StoreSearchViewModel. The icon shows a red-dot drawable while the model
 * reports active filters and a plain one otherwise, and a click logs an analytics event and pushes
 * a signal into the model's filter subject. Dirty bit 1 marks a change in the observed filter
 * flag, bit 2 a new view model and bit 4 a full invalidation. executeBindings reads the flag,
 * registers it as local field 0 so onFieldChange hears later changes, and picks the drawable; the
 * click listener is attached only on bit 4.
 */
package app.databinding;

import app.analytics.AnalyticsTracker3;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.flow.StoreSearchViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FilterButtonBinding extends ItemImageBinding implements ClickListener.ClickHandler {

    /**
     * Only the header is found by id, in slot 2. Slot 1 is the ImageView given to the superclass
     * and slot 0 the ConstraintLayout root.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.header, 2);
    }

    public final ClickListener clickListener;
    public long dirtyFlags;

    public FilterButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private FilterButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (ImageView) bindings[1], bindingComponent);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void setViewModel(StoreSearchViewModel s) {
        this.mViewModel = s;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read the filter flag from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
        // Only local field 0 is handled, which is the filterState passed as updateRegistration(0, ...) in executeBindings(). Any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelFilterState((ObservableBoolean) obj, fieldId);
    }

    @Override
    public void onClick(View view, int sourceId) {
        String l1Id;
        final StoreSearchViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            AnalyticsTracker3 analyticsTracker = viewModel.getAnalyticsTracker();
            // A null l1Id makes Intrinsics throw an UninitializedPropertyAccessException naming
            // l1Id, so no event is sent and the filter subject gets nothing.
            if (viewModel.l1Id != null) {
                l1Id = viewModel.l1Id;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("l1Id");
                throw null;
            }
            analyticsTracker.sendUaEvent("find_in_store", "click_location_service", l1Id,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The shared SingletonHolder instance is emitted as the value, so every click pushes
            // the same object.
            SingletonHolder trigger = SingletonHolder.Companion.getINSTANCE();
            viewModel.getFilterSubject().onNext(trigger);
        }
    }

    @Override
    public void executeBindings() {
        Drawable drawable;
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0;
        }
        drawable = null;
        final StoreSearchViewModel storeSearchViewModel = this.mViewModel;
        ObservableBoolean filterState = null;
        // Any of bits 1, 2 or 4 redoes the whole lookup. With no view model the flag is null,
        // updateRegistration drops any earlier registration and noFilter is true. For example,
        // hasActiveFilters true gives noFilter false and the ic_common_filter_with_red_dot
        // drawable.
        if ((bits & 0x7L) != 0) {
            if (storeSearchViewModel != null) {
                filterState = storeSearchViewModel.getHasActiveFilters();
            }
            updateRegistration(0, filterState);
            boolean noFilter = !(filterState != null ? filterState.get() : false);
            if ((bits & 0x7L) != 0) {
                bits |= noFilter ? 0x10L : 0x8L;
            }
            if (noFilter) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_common_filter);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_common_filter_with_red_dot);
            }
        }
        if ((bits & 0x4L) != 0) {
            this.image.setOnClickListener(this.clickListener);
        }
        if ((bits & 0x7L) != 0) {
            this.image.setImageDrawable(drawable);
        }
    }

    private boolean onChangeViewModelFilterState(ObservableBoolean observable, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports on set(). Returning true marks bit 1 and
        // lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (82 == variableId) {
            setViewModel((StoreSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
