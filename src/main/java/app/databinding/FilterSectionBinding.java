/*
 * Binds a single filter label to a FilterCategory (choice) and a ProductListViewModel2 (option).
 * executeBindings watches the option's isNewSearch observable under local id 0, and while it holds
 * true it disables the label and makes it non-clickable. Otherwise a tap publishes the current
 * choice on the option's openFilterSubject. Setters and the observable callback OR bits into
 * dirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.config2.SingletonHolder;
import filter.FilterCategory;
import app.product2.ProductListViewModel2;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class FilterSectionBinding extends SelectionBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 loading value changed, 0x2 new choice, 0x4 new option, 0x8 full rebind from invalidateAll().
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public final ClickListener clickListener;

    public FilterSectionBinding(View view, DataBindingComponent bindings) {
        // One mapped slot holds the label at index 0, with no includes and no id-only views.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private FilterSectionBinding(View view, DataBindingComponent bindings, Object[] fields) {
        super(bindings, view, (TextView) fields[0]);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick does not check the id, so 1 here only labels the source.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading observable passed to updateRegistration(0, ...) in executeBindings(). Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
            {
                return onChangeOptionLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * ObservableBoolean changes arrive with field id 0 and set bit 0x1. Mask 0xd includes that
     * bit, so the label's enabled state follows each flip.
     */
    private boolean onChangeOptionLoading(ObservableBoolean OptionLoading, int fieldId) {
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setChoice(FilterCategory Choice) {
        // The choice is read only at click time. Bit 0x2 is outside mask 0xd, so the rebind this
        // requests changes no view.
        this.mChoice = Choice;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public final void setOption(ProductListViewModel2 Option) {
        this.mOption = Option;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so a new option re-registers the observable and re-evaluates
            // the enabled state; a null option leaves loading false and the label enabled.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void onClick(View __internalView, int callbackArg_0) {
        // localize variables for thread safety
        FilterCategory choice = this.mChoice;
        ProductListViewModel2 option = this.mOption;

        if ((option) != null) {
            // The choice is read at tap time, so the most recently set choice is the one sent even
            // if no pass has run since it was set.
            option.getOpenFilterSubject().onNext(choice);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean OptionLoadingBooleanFalseBooleanFalseBooleanTrue = false;
        boolean optionLoadingvalue = false;
        ProductListViewModel2 option = this.mOption;
        ObservableBoolean OptionLoading = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (option != null) {
                    OptionLoading = option.isNewSearch(); // "loading": the flag the use case's loading state sets, as SearchResultBinding3 reads it
                }
                // Registration moves to the current option's observable on each pass, and a null
                // option drops the earlier one.
                updateRegistration(0, OptionLoading);

                if (OptionLoading != null) {
                    optionLoadingvalue = OptionLoading.get();
                }

                // the action is enabled only while not loading
                OptionLoadingBooleanFalseBooleanFalseBooleanTrue = !optionLoadingvalue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.label.setEnabled(OptionLoadingBooleanFalseBooleanFalseBooleanTrue);
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together, so
            // while loading is true the label is both disabled and not clickable.
            ViewBindingAdapter.setOnClick(this.label, clickListener, OptionLoadingBooleanFalseBooleanFalseBooleanTrue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (159 == variableId) {
            setChoice((FilterCategory) variable);
        } else if (83 == variableId) {
            setOption((ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
