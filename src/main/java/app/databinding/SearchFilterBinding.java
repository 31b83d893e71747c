/*
 * Binds a store-list filter dialog to a StoreListFilterViewModel. A refreshing flag animates a
 * progress bar, a filter-enabled flag sets the header label's colour and whether it can be tapped,
 * and a store count fills a result text. Taps come back through onClick: the header resets every
 * filter and refetches, while the action button packs the current selections into
 * StoreListFilterParams and emits them. The three observables use registration slots 0 to 2, which
 * map to dirty bits 1, 2 and 4; the view model is bit 8 and a full rebind is bit 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.model2.StoreArea2;
import app.catalogue.model2.StoreType;
import app.flow.StoreFilterType;
import app.flow.StoreListFilterParams;
import app.flow.StoreListFilterViewModel;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import kotlin.text.StringsKt;

public final class SearchFilterBinding extends DialogStoreListFilterBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots 5 to 9. The layout has no includes, so null is passed in their place.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Callback id 2, attached to the action button on a full rebind.
     */
    public final ClickListener clickCallback;

    /**
     * Callback id 1, attached to the header label together with its clickable state.
     */
    public final ClickListener toggleCallback;

    // One bit per observed field and variable; 0x10 forces a full rebind.
    public long dirtyFlags = -1;

    public SearchFilterBinding(final View view, final DataBindingComponent bindingComponent) {
        // Maps 10 slots, which the private constructor casts by position. For example, slot 2 is
        // the action button and slot 1 the header label.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_INDEX));
    }


    private SearchFilterBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, (Button) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (CoordinatorLayout) bindings[9], (RecyclerView) bindings[7], bindingComponent);
        TextView titleLabel = (TextView) bindings[6];

        action_button.setTag(null);
        header_label.setTag(null);
        nodata_label.setTag(null);
        progress_bar.setTag(null);
        root_view2.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The ids given here are the callbackId values that onClick switches on.
        clickCallback = new ClickListener(this, 2);
        toggleCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId)
    {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            return false;
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            return false;
            case 2: {
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setViewData(final StoreListFilterViewModel viewData) {

        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(final View view, final int callbackId) {
        switch (callbackId) {
            case 1: {
                final StoreListFilterViewModel viewData = this.mViewData;
                boolean vmNotNull = viewData != null;
                if (vmNotNull) {
                    // Each field is returned to its default before any event is emitted.
                    viewData.getStoreTypes().clear();
                    viewData.selectedFilters.clear();
                    viewData.storeTypeField.set(StoreType.NORMAL);
                    viewData.getSelectedArea().set(StoreArea2.DEFAULT);
                    viewData.setKeyword("");
                    viewData.getKeywordState().set("");
                    // Emits every StoreFilterType value in declaration order, whether or not that
                    // filter had been set.
                    for (StoreFilterType filterType : StoreFilterType.values()) {
                        viewData.getFilterClickEvents().onNext(filterType);
                    }
                    // Called only once all fields above hold their defaults.
                    viewData.updateFilterEnabled();
                    viewData.fetchFilteredStores();
                }
                break;
            }
            case 2: {
                final StoreListFilterViewModel viewData = this.mViewData;
                boolean vmNotNull = viewData != null;
                if (vmNotNull) {
                    // The keyword is trimmed before packing, for example "  cafe " becomes "cafe".
                    // The other arguments are the view model's current selections.
                    StoreListFilterParams params = new StoreListFilterParams(viewData.getSkuCode(), StringsKt.trim((CharSequence) viewData.getKeyword()).toString(), viewData.getSelectedArea().get(), viewData.storeTypeField.get(), viewData.getStoreTypes(), viewData.selectedFilters);
                    viewData.getFilterTypeEvents().onNext(params);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StoreListFilterViewModel viewData = this.mViewData;
        boolean progressVisible = false;
        int titleTextColor = 0;
        String resultCountText = null;
        boolean titleViewSelected = false;

        // 0x1F covers every bit, so any change enters. The inner masks then pick which values to
        // recompute.
        if ((dirtyFlags & 0x1FL) != 0) {

            // 0x19 is 1 | 8 | 16, so only a refresh-state change, a new view model or a full
            // rebind re-reads the progress flag.
            if ((dirtyFlags & 0x19L) != 0) {

                    {
                    final ObservableBoolean vmLoading = viewData != null ? viewData.getRefreshingState() : null;
                    updateRegistration(0, vmLoading);


                    progressVisible = vmLoading != null ? vmLoading.get() : false;
                    }
            }
            // 0x1A is 2 | 8 | 16. A filter-enabled change sets bit 2, which passes here but fails
            // 0x19 and 0x1C, so only the header is rebound.
            if ((dirtyFlags & 0x1AL) != 0) {

                    {
                    final ObservableBoolean vmSelected = viewData != null ? viewData.isFilterEnabled() : null;
                    updateRegistration(1, vmSelected);


                    titleViewSelected = vmSelected != null ? vmSelected.get() : false;
                // Records which text color the selection state picked.
                if((dirtyFlags & 0x1AL) != 0) {
                    if(titleViewSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // An enabled filter state picks the teal colour and a disabled one the
                        // gray colour. A null view model or flag counts as disabled.
                        titleTextColor = ViewDataBinding.getColorFromResource(header_label, titleViewSelected ? R.color.secondary_teal : R.color.tertiary_gray_150);
                    }
            }
            if ((dirtyFlags & 0x1CL) != 0) {

                    {
                    final ObservableInt vmResultCount = viewData != null ? viewData.getStoreCount() : null;
                    updateRegistration(2, vmResultCount);


                    // A null view model or counter formats 0 into the result string.
                    final int vmResultCountValue = vmResultCount != null ? vmResultCount.get() : 0;
                            resultCountText = nodata_label.getResources().getString(R.string.text_search_result_store, vmResultCountValue);
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Attached only on a full rebind, because the listener never changes.
                this.action_button.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x1AL) != 0) {

                this.header_label.setTextColor(titleTextColor);
                // ViewBindingAdapter.setOnClick sets the listener and makes the label clickable
                // only when the filter state is enabled, so tapping a disabled header does
                // nothing.
                ViewBindingAdapter.setOnClick(this.header_label, toggleCallback, titleViewSelected);
        }
        if ((dirtyFlags & 0x1CL) != 0) {

                TextViewBindingAdapter.setText(this.nodata_label, resultCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                ViewBindingsKt.animateVisibility(this.progress_bar, progressVisible, null, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // There is no child binding here, so pending work is only this binding's own bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 16 lies in every mask, so each view is rebound on the next pass.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.headerView, 5);
        VIEW_ID_INDEX.put(com.appsflyer.R.id.title, 6);
        VIEW_ID_INDEX.put(R.id.filterSections, 7);
        VIEW_ID_INDEX.put(R.id.footerView, 8);
        VIEW_ID_INDEX.put(R.id.snackbarView, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted; any other id returns false.
        if (163 == variableId) {
            setViewData((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
