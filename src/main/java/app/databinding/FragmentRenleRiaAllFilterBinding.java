/*
 * Keeps a filter screen's headline, subtitle, progress view and action button in step with a
 * RenleRiaFilterViewModel, using one long of dirty bits so that each rebind touches only the views
 * whose inputs changed. Setting the model, or a change in any of its three observables, sets a bit
 * and requests a rebind. executeBindings later snapshots and clears the bits under the lock and
 * re-reads only the affected values. It then moves its listeners to whichever observable instances
 * the model now returns and writes the views. Clicks arrive through two ClickListener objects
 * whose ids route back into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.storemode.viewmodel.RenleRiaFilterViewModel;

import com.dorritor.sg.catalogue.R;

/**
 * Binds RenleRiaFilterViewModel. Progress visibility follows hasFilterEnabled, headline enabled
 * state and colour follow hasActiveFilter, and the subtitle shows the count from filterCount. The
 * headline click calls applyDraft and the action button calls trackFilterSetting(true).
 */
public final class FragmentRenleRiaAllFilterBinding extends PlaceholderBinding3 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Bits: 0x1 means hasFilterEnabled changed, 0x2 hasActiveFilter changed, 0x4 filterCount
     * changed, 0x8 the model was replaced, and 0x10 a full invalidation. The start value -1 keeps
     * everything pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
        sViewsWithIds.put(R.id.sections, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.snackbarView, 9);
    }

    public FragmentRenleRiaAllFilterBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root and slots 1 to 4 are the tagged views handed to the parent class.
        // Slots 5 to 9 come from sViewsWithIds, and of these only slot 7, the sections list, is
        // passed on.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRenleRiaAllFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (android.widget.Button) bindings[2], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[7], bindingComponent);
        this.actionButton.setTag(null);
        this.headline.setTag(null);
        this.content.setTag(null);
        this.subtitle.setTag(null);
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 and 2 come back to onClick as sourceId: executeBindings attaches id 1 to the
        // headline and id 2 to the action button.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x10. Every mask in executeBindings includes
            // that bit, so all values are re-read and the click listeners are attached again.
            mDirtyFlags = 16;
        }
        requestRebind();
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
    public final void setItemModel(RenleRiaFilterViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new model makes executeBindings
            // re-read and re-register all three observables. The click listeners are not
            // reattached, since they read mItemModel when clicked.
            mDirtyFlags |= 0x8L;
        }
        // 167 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // hasFilterEnabled, 1 for hasActiveFilter and 2 for filterCount. Returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelHasFilterEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemModelHasActiveFilter((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemModelFilterCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelHasFilterEnabled(ObservableBoolean ItemModelHasFilterEnabled, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelHasActiveFilter(ObservableBoolean ItemModelHasActiveFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelFilterCount(ObservableInt ItemModelFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemModelHasFilterEnabled = null;
        boolean itemModelHasFilterEnabledInt0 = false;
        ObservableInt itemModelFilterCount = null;
        boolean itemModelHasActiveFilterAndroidDatabindingInt0ItemModelHasActiveFilter = false;
        ObservableBoolean itemModelHasActiveFilter = null;
        app.storemode.viewmodel.RenleRiaFilterViewModel itemModel = mItemModel;
        java.lang.String filterCountText = null;
        int itemModelHasActiveFilterItemModelHasActiveFilterAndroidDatabindingInt1AndroidDatabindingInt0 = 0;

        // Nothing is read unless a value bit, the model bit or the full-invalidation bit is set.
        // With only 0x10 set, every branch below still runs, because 0x10 is in every mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.hasFilterEnabled
                        itemModelHasFilterEnabled = itemModel.getHasFilterEnabled();
                    }
                    // Moves the slot-0 listener onto the current observable and drops it from any
                    // previous instance. With a null model the slot is cleared and the flag stays
                    // false, so the progress view is given false.
                    updateRegistration(0, itemModelHasFilterEnabled);

                    if (itemModelHasFilterEnabled != null) {
                        // read itemModel.hasFilterEnabled.get()
                        itemModelHasFilterEnabledInt0 = itemModelHasFilterEnabled.get();
                    }
            }
            // Feeds the headline. For example, hasActiveFilter true enables the headline and picks
            // R.color.noticeable, while false or a null model leaves it disabled with
            // R.color.tertiary_gray_150.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.hasActiveFilter
                        itemModelHasActiveFilter = itemModel.getHasActiveFilter();
                    }
                    updateRegistration(1, itemModelHasActiveFilter);

                    if (itemModelHasActiveFilter != null) {
                        // read itemModel.hasActiveFilter.get()
                        itemModelHasActiveFilterAndroidDatabindingInt0ItemModelHasActiveFilter = itemModelHasActiveFilter.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemModelHasActiveFilterAndroidDatabindingInt0ItemModelHasActiveFilter) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read itemModel.hasActiveFilter.get() ? @color/noticeable : @color/tertiary_gray_150
                    itemModelHasActiveFilterItemModelHasActiveFilterAndroidDatabindingInt1AndroidDatabindingInt0 = itemModelHasActiveFilterAndroidDatabindingInt0ItemModelHasActiveFilter ? getColorFromResource(this.headline, R.color.noticeable) : getColorFromResource(this.headline, R.color.tertiary_gray_150);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.filterCount
                        itemModelFilterCount = itemModel.getFilterCount();
                    }
                    updateRegistration(2, itemModelFilterCount);

                    // A missing observable counts as 0; for example, a count of 3 becomes the
                    // format argument of R.string.text_search_result_num.
                    int itemModelFilterCountGet = itemModelFilterCount != null ? itemModelFilterCount.get() : 0;
                    filterCountText = this.subtitle.getResources().getString(R.string.text_search_result_num, Integer.valueOf(itemModelFilterCountGet));
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Later model changes keep the same ClickListener objects, which read the model at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.headline.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headline.setEnabled(itemModelHasActiveFilterAndroidDatabindingInt0ItemModelHasActiveFilter);
            this.headline.setTextColor(itemModelHasActiveFilterItemModelHasActiveFilterAndroidDatabindingInt1AndroidDatabindingInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.subtitle, filterCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.ui.ViewBindingsKt.animateVisibility(this.progress, itemModelHasFilterEnabledInt0, null, null);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // Each case reads mItemModel when the click happens, so a click before a model is set, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                app.storemode.viewmodel.RenleRiaFilterViewModel itemModel1 = mItemModel;
                if (itemModel1 != null) {
                    itemModel1.applyDraft();
                }
                break;
            }
            case 2: {
                app.storemode.viewmodel.RenleRiaFilterViewModel itemModel2 = mItemModel;
                if (itemModel2 != null) {
                    itemModel2.trackFilterSetting(true);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (167 == variableId) {
            setItemModel((RenleRiaFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
