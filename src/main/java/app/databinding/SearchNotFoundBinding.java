/*
 * Binds the search-not-found panel. It shows or hides parts of the panel from the view model's
 * empty-result flag and a selected flag, and turns taps on three text views into view-model
 * events. The isEmptyVisible observable of the status view model is registered in slot 0, so its
 * changes mark bit 1 and trigger a rebind. setStatus marks bit 2, setSelected marks bit 4, and a
 * full rebind sets bit 8. executeBindings reads and clears the bits under the lock and animates
 * visibility only for the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product2.ProductListViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class SearchNotFoundBinding extends ItemStatusBinding implements ClickListener.ClickHandler {
    /**
     * Indexes 6 to 11 cover views that have ids but no binding expressions; they follow the root
     * and the five bound views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.search_by_other_methods, 6);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.border_1, 7);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.product_search_icon, 8);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.border_2, 9);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.store_icon, 10);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.border_4, 11);
    }

    public final ConstraintLayout mboundView0;

    public final ClickListener categoryClickListener;
    public final ClickListener purchaseHistoryClickListener;
    public final ClickListener storeClickListener;
    public long dirtyFlags = -1L;

    public SearchNotFoundBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: the root, five bound views and the six id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    private SearchNotFoundBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View)bindings[3], (ImageView)bindings[4], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[2]);
        overlay.setTag(null);
        icon.setTag(null);
        ConstraintLayout bindings2 = (ConstraintLayout) bindings[0];
        mboundView0 = bindings2;
        bindings2.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        storeClickListener = new ClickListener(this, 2);
        purchaseHistoryClickListener = new ClickListener(this, 3);
        // Ids 1, 2 and 3 come back to onClick; executeBindings attaches 1 to the title, 3 to the
        // description and 2 to the footer.
        categoryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId1) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShownResultNotFound((ObservableBoolean) obj, localFieldId1);
        }
        return false;
    }

    private boolean onChangeViewModelIsShownResultNotFound(ObservableBoolean localFieldObjViewModelIsShownResultNotFound, int localFieldId1) {
        // Id 0 is any change of the observed boolean, which marks bit 1.
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setStatus(ProductListViewModel2 status) {
        this.mStatus = status;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductListViewModel2 viewModel3 = this.mStatus;
        boolean selected = this.mSelected;
        // 0xb is bits 1, 2 and 8, so the empty flag is re-read when it changes, when a new status
        // arrives or on a full rebind.
        long statusDirtyFlags = dirtyFlags2 & 0xbL;
        boolean viewModelBooleanIsShownResultNotFoundGet = false;

        if (statusDirtyFlags != 0) {
            ObservableBoolean objViewModelIsShownResultNotFound;
            if (viewModel3 != null) {
                objViewModelIsShownResultNotFound = viewModel3.isEmptyVisible();
            } else {
                objViewModelIsShownResultNotFound = null;
            }
            // Re-registering slot 0 moves the observer to the new status's observable, or clears
            // it when there is none.
            updateRegistration(0, objViewModelIsShownResultNotFound);

            if (objViewModelIsShownResultNotFound != null) {
                viewModelBooleanIsShownResultNotFoundGet = objViewModelIsShownResultNotFound.get();
            }
        }
        // 0xc is bits 4 and 8, so the root's visibility follows selected only when it changes or
        // on a full rebind.
        long selectedDirtyFlags = dirtyFlags2 & 0xcL;
        if (statusDirtyFlags != 0) {
            // Overlay, icon and description share one flag; with no status or no observable, all
            // three receive false.
            ViewBindingsKt.animateVisibility(this.overlay, viewModelBooleanIsShownResultNotFoundGet, null, null);
            ViewBindingsKt.animateVisibility(this.icon, viewModelBooleanIsShownResultNotFoundGet, null, null);
            ViewBindingsKt.animateVisibility(this.descriptionText, viewModelBooleanIsShownResultNotFoundGet, null, null);
        }
        if (selectedDirtyFlags != 0) {
            ViewBindingsKt.animateVisibility(this.mboundView0, selected, null, null);
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags2 & 8) != 0) {
            this.titleText.setOnClickListener(this.categoryClickListener);
            this.descriptionText.setOnClickListener(this.purchaseHistoryClickListener);
            this.footerText.setOnClickListener(this.storeClickListener);
        }
    }

    @Override
    public final void onClick(View view, int rInt) {
        boolean flag = false;
        // For example, a tap on the description arrives with id 3, emits on purchaseHistoryEvent
        // and then tracks the tap; ids outside 1 to 3 return without action.
        if (rInt != 1) {
            if (rInt != 2) {
                if (rInt != 3) {
                    return;
                }
                ProductListViewModel2 viewModel3 = this.mStatus;
                boolean flag2 = (viewModel3 == null) ? false : true;
                if (flag2) {
                    viewModel3.purchaseHistoryEvent.onNext(Unit.INSTANCE);
                    viewModel3.trackSearchNotFound("click_searchnotfound_purchasehistory", "purchasehistory");
                }
            } else {
                ProductListViewModel2 viewModel2 = this.mStatus;
                if ((viewModel2 != null ? true : flag)) {
                    viewModel2.searchStoreEvent.onNext(Unit.INSTANCE);
                    viewModel2.trackSearchNotFound("click_searchnotfound_seachstore", "seachstore");
                }
            }
        } else {
            // Each branch does nothing while no status is set.
            ProductListViewModel2 viewModel = this.mStatus;
            if ((viewModel != null ? true : flag)) {
                viewModel.categoryEvent.onNext(Unit.INSTANCE);
                viewModel.trackSearchNotFound("click_searchnotfound_category", "category");
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 113 and 128 are the property ids notified by setStatus and setSelected; any other id is
        // rejected with false.
        if (113 == variableId) {
            setStatus((ProductListViewModel2) variable);
        } else if (128 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
