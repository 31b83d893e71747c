/*
 * Binds one cart line view to two variables: a CartItemViewModel (filterOption) that supplies the
 * item's text fields and two observable flags, and a CartViewModel (sortOption) that supplies the
 * spinner entries and the CompositeDisposable holding pending work. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose masks match. Taps on the
 * action button and spinner selections turn on loading or refreshing, and a delayed Completable
 * kept in sortOption.disposables finishes the step, so each flag change flows back through
 * onFieldChange to show or hide a progress bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart3.CartBusinessModel;
import ui.CartViewModel;
import ui.LoadingCallback;
import ui.CartItemViewModel;
import callback.ClickListener;
import app.ui.listeners.SpinnerListener;

import com.dorritor.sg.catalogue.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CartItemBinding2 extends FilterBinding implements SpinnerListener.SpinnerHandler, ClickListener.ClickHandler {

    /**
     * Reserves slots 10 and 11 of the mapped view array for the views with these ids, besides the
     * tagged views that the constructor reads from slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_image, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Bits: 0x1 loading changed, 0x2 refreshing changed, 0x4 new filterOption, 0x8 new sortOption,
     * 0x10 full rebind from invalidateAll().
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public final ProgressBar progressBar;

    public final ProgressBar secondProgressBar;

    public final SpinnerListener spinnerListener;

    public final ClickListener clickListener;

    public CartItemBinding2(View view, DataBindingComponent bindings) {
        // mapBindings fills a 12-slot array from the layout, and the private constructor then
        // casts it slot by slot, so the indices passed to super must match the layout's order.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 12, null, sViewsWithIds));
    }

    private CartItemBinding2(View view, DataBindingComponent bindings, Object[] fields) {
        super(bindings, view, (ConstraintLayout) fields[0], (TextView) fields[4], (Button) fields[9], (TextView) fields[2], (TextView) fields[3], (TextView) fields[6], (TextView) fields[5], (Spinner) fields[7]);
        // Clearing each tag removes the layout tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.colorText.setTag(null);
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.skuText.setTag(null);
        this.priceText.setTag(null);
        this.sizeText.setTag(null);
        this.progressBar = (ProgressBar) fields[1];
        this.progressBar.setTag(null);
        this.secondProgressBar = (ProgressBar) fields[8];
        this.secondProgressBar.setTag(null);
        this.sortSpinner.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get back to its binding.
        view.setTag(R.id.dataBinding, this);
        spinnerListener = new SpinnerListener(this);
        // Both listeners are created once here and attached on full rebinds; onClick does not read
        // the id 2 given here.
        clickListener = new ClickListener(this, 2);
        // Replaces the all-ones starting value with 0x10 alone. Every mask tested in
        // executeBindings includes 0x10, so the first pass still binds every view and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and callbacks use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match executeBindings(): 0 is loading, passed to updateRegistration(0, ...), and 1 is refreshing, passed to
        // updateRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
            {
                return onChangeFilterOptionLoading((ObservableBoolean) object, fieldId);
            }
            case 1 :
            {
                return onChangeFilterOptionOngoing((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * ObservableBoolean reports a change with field id 0. That sets bit 0x2, so only the
     * secondProgressBar branch (mask 0x16) reruns. Returning true makes the base class schedule a
     * rebind, and any other field id is ignored.
     */
    private boolean onChangeFilterOptionOngoing(ObservableBoolean FilterOptionOngoing, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Same pattern for loading: bit 0x1 reaches only the mask 0x15 branch, which sets
     * progressBar's visibility.
     */
    private boolean onChangeFilterOptionLoading(ObservableBoolean FilterOptionLoading, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x10 on its own already selects every branch.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setFilterOption(CartItemViewModel FilterOption) {
        // Bit 0x4 reruns the loading, refreshing and item-text branches, since masks 0x15, 0x16
        // and 0x14 all include it; 84 is the id setVariable maps to this setter.
        this.mFilterOption = FilterOption;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setSortOption(CartViewModel SortOption) {
        // Bit 0x8 reruns only the mask 0x18 branch that reloads the spinner entries; 163 is the id
        // setVariable maps here.
        this.mSortOption = SortOption;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View __internalView, int callbackArg_0) {
        // localize variables for thread safety
        CartItemViewModel filterOption = this.mFilterOption;
        CartViewModel sortOption = this.mSortOption;

        // Taps before sortOption is bound do nothing, because the subscription is kept in
        // sortOption's composite.
        if ((sortOption) != null) {
            // show the item as loading and run the callback once the delayed completable finishes
            filterOption.loading.set(true);
            // A Completable that completes at once is delayed below by R.integer.delay_ripple
            // milliseconds on the computation scheduler; with a value of 300, the callback runs
            // about 300 ms after the tap.
            Completable source = Completable.complete();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            io.reactivex.rxjava3.core.Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Errors go to IgnoreErrorFunction, and completion goes to a LoadingCallback built
            // from both view models. Because delay emits on the computation scheduler, that
            // callback runs on a computation thread, not the main thread.
            Disposable subscription = SubscribersKt.subscribeBy(source.delay(getRoot().getResources().getInteger(R.integer.delay_ripple), unit, scheduler), app.account.status.IgnoreErrorFunction.INSTANCE, new LoadingCallback(sortOption, filterOption));
            CompositeDisposable compositeDisposable = sortOption.disposables;
            // Adding the subscription to sortOption.disposables ties it to that view model, so
            // disposing the composite cancels a delay that has not fired yet.
            compositeDisposable.add(subscription);
        }
    }

    /**
     * The selected position is not read; every selection runs the same refresh cycle.
     */
    @Override
    public final void onItemSelected(int position) {
        CartItemViewModel filterOption = this.mFilterOption;
        CartViewModel sortOption = this.mSortOption;

        // Unlike onClick, this checks both view models, because the completion handler below
        // writes to filterOption.
        if (sortOption != null && filterOption != null) {
            // a quantity choice shows the line as refreshing until the delayed completable finishes
            filterOption.refreshing.set(true);
            Completable source = Completable.complete();
            // After the delay the handler clears refreshing, which fires onFieldChange with local
            // id 1 and hides secondProgressBar on the next pass. Returning kotlin.Unit satisfies
            // the Kotlin function type that subscribeBy expects.
            Disposable subscription = SubscribersKt.subscribeBy(source.delay(getRoot().getResources().getInteger(R.integer.delay_ripple), TimeUnit.MILLISECONDS, Schedulers.computation()), app.account.status.IgnoreErrorFunction.INSTANCE, () -> {
                filterOption.refreshing.set(false);
                return kotlin.Unit.INSTANCE;
            });
            sortOption.disposables.add(subscription);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and then clearing them under the lock means bits set while this
            // pass runs start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemNumber = null;
        int progressBarViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemName = null;
        CartItemViewModel filterOption = this.mFilterOption;
        ObservableBoolean filterOptionLoading = null;
        boolean filterOptionLoadingvalue = false;
        ObservableBoolean filterOptionRefreshing = null;
        boolean filterOptionRefreshingvalue = false;
        CartBusinessModel filterOptionItem = null;
        double filterOptionItemPrice = 0.0;
        java.lang.String priceText = null;
        int progressBarViewVISIBLEViewINVISIBLE1 = 0;
        List sortOptionSortOptions = null;
        java.lang.String itemColor = null;
        java.lang.String itemSize = null;
        CartViewModel sortOption = this.mSortOption;
        java.lang.String colorTextResourcesGetStringCartColor = null;
        java.lang.String sizeTextResourcesGetStringCartSize = null;

        // Mask 0x17 covers every bit that reaches filterOption's data, so a change of sortOption
        // alone (0x8) skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        if (filterOption != null) {
                            filterOptionLoading = filterOption.loading;
                        }
                        // Registering on each pass moves the listener to the current loading
                        // observable; when filterOption is null, the null call drops the previous
                        // registration for id 0.
                        updateRegistration(0, filterOptionLoading);

                        if (filterOptionLoading != null) {
                            filterOptionLoadingvalue = filterOptionLoading.get();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(filterOptionLoadingvalue) {
                            // These bits go only into the local copy, after the field was cleared,
                            // so they do not carry into the next pass.
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // Example: loading true gives VISIBLE. A null filterOption leaves the value
                    // false, so the bar is INVISIBLE and still keeps its space in the layout.
                    progressBarViewVISIBLEViewINVISIBLE = filterOptionLoadingvalue ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (filterOption != null) {
                            filterOptionRefreshing = filterOption.refreshing;
                        }
                        // Local id 1 is the id onFieldChange routes to the refreshing handler.
                        updateRegistration(1, filterOptionRefreshing);

                        if (filterOptionRefreshing != null) {
                            filterOptionRefreshingvalue = filterOptionRefreshing.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(filterOptionRefreshingvalue) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    progressBarViewVISIBLEViewINVISIBLE1 = filterOptionRefreshingvalue ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x14L) != 0) {

                    if (filterOption != null) {
                        filterOptionItem = filterOption.item;
                    }

                    if (filterOptionItem != null) {
                        filterOptionItemPrice = filterOptionItem.getPrice();
                        itemNumber = filterOptionItem.getProductNumber();
                        itemColor = filterOptionItem.getColor();
                        itemName = filterOptionItem.getName();
                        itemSize = filterOptionItem.getSize();
                    }

                    // With no item the price stays 0.0 and shows as "0.0"; a price of 20 shows as
                    // "20.0", since Double.toString prints at least one digit after the point.
                    priceText = java.lang.Double.toString(filterOptionItemPrice);
                    // The color and size format resources are applied even when the item, and so
                    // the value, is null.
                    colorTextResourcesGetStringCartColor = this.colorText.getResources().getString(R.string.cart_color, itemColor);
                    sizeTextResourcesGetStringCartSize = this.sizeText.getResources().getString(R.string.cart_size, itemSize);
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                if (sortOption != null) {
                    sortOptionSortOptions = sortOption.sortOptions;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.colorText, colorTextResourcesGetStringCartColor);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.skuText, itemNumber);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.sizeText, sizeTextResourcesGetStringCartSize);
        }
        // Listeners are attached only on a full rebind (0x10), because they are final fields that
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            AdapterView sortSpinnerView = this.sortSpinner;
            SpinnerListener itemSelectedListener = spinnerListener;
            if (itemSelectedListener == null) {
                sortSpinnerView.setOnItemSelectedListener(null);
            } else {
                AdapterViewBindingAdapter.setOnItemSelectedListener(sortSpinnerView, itemSelectedListener, null, null);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progressBar.setVisibility(progressBarViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.secondProgressBar.setVisibility(progressBarViewVISIBLEViewINVISIBLE1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            Spinner spinner = this.sortSpinner;
            // A null list, which also results from a null sortOption, clears the adapter instead
            // of leaving the old entries.
            if (sortOptionSortOptions != null) {
                // reuse the existing adapter where possible
                AbsSpinnerBindingAdapter.setEntries(spinner, sortOptionSortOptions);
            } else {
                spinner.setAdapter(null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller this layout has no such variable.
        if (84 == variableId) {
            setFilterOption((CartItemViewModel) variable);
        } else if (163 == variableId) {
            setSortOption((CartViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
