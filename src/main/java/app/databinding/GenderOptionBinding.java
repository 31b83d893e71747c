/*
 * Binds one radio button to four variables: a Boolean drives its checked state and a String its
 * text, while a Gender and a filter view model are kept only for the click handler. Setters record
 * a dirty bit and request a rebind, and executeBindings later takes and clears those bits under
 * the lock and updates only the view properties whose bits are set. A click builds a new draft
 * FilterState for the bound Gender, records the old state as pending, emits the new one through
 * the view model's BehaviorSubject and asks the view model to send the filter.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import app.catalogue.model2.DistanceUnit;
import app.filter.AllFilters;
import app.filter.FilterState;
import app.filter.Gender;
import app.filter.SelectedFilters;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import v4.CatalogueUtils;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class GenderOptionBinding extends ProductItemBinding2 implements ClickListener.ClickHandler {
    public final RadioButton radioButton;
    /**
     * Bits 1, 2, 4 and 8 mark favorite, product, gender and label; 16 marks a full rebind. The
     * initial all-ones value is replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickCallback;

    public GenderOptionBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable field is registered here, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        // Each setter stores its value, sets its bit under the lock that executeBindings also
        // takes, notifies with the variable's id and schedules a rebind.
        this.mFavorite = favorite;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void setPriceInfo(Gender priceInfo) {
        this.priceInfo = priceInfo;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setSizeLabel(String sizeLabel) {
        this.mSizeLabel = sizeLabel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void setProduct(RenleRiaFilterViewModel product) {
        this.productItem = product;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        RenleRiaFilterViewModel renleRiaFilterViewModel = this.productItem;
        Gender genderFilterOption = this.priceInfo;
        // With no view model or no current draft state the click does nothing.
        if (renleRiaFilterViewModel != null) {
            BehaviorSubject<FilterState> subject = renleRiaFilterViewModel.getDraftState();
            FilterState filterState = subject.getValue();
            if (filterState != null) {
                // The model height is only reset when another gender is picked.
                boolean genderChanged = filterState.getSelectedOptions().getGender() != genderFilterOption;
                DistanceUnit distanceUnit = renleRiaFilterViewModel.unit;
                // Only the model-height list is rebuilt, for the clicked gender and unit; genders,
                // colors and sizes are carried over.
                ArrayList modelHeightsFor = CatalogueUtils.modelHeightsFor(genderFilterOption, distanceUnit);
                AllFilters allFilters = filterState.getAllOptions().copy(filterState.getAllOptions().getGenders(), modelHeightsFor, filterState.getAllOptions().getColors(), filterState.getAllOptions().getClothesSizes());
                SelectedFilters selectedFilters = filterState.getSelectedOptions();
                // Example: draft holds gender A with height h; a click on B stores B with the
                // default height for B, while a click on A keeps A and h.
                SelectedFilters copy = selectedFilters.copy(genderFilterOption, genderChanged ? CatalogueUtils.defaultModelHeight(genderFilterOption, distanceUnit) : selectedFilters.getModelHeight(), selectedFilters.colors, selectedFilters.clothesSizes);
                FilterState newState = FilterState.Companion.create(allFilters, copy);
                // The state read before the change is recorded as pending before the new one is
                // emitted and the filter is sent.
                renleRiaFilterViewModel.setPendingState(filterState);
                subject.onNext(newState);
                renleRiaFilterViewModel.sendFilterToServer();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing under the lock means a setter running during binding sets a
            // fresh bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean favorite = this.mFavorite;
        String sizeLabel = this.mSizeLabel;
        // 17 is the favorite bit plus the rebind bit, and 24 below is the label bit plus the
        // rebind bit; a null favorite unboxes to false.
        long checkedDirty = dirty & 17;
        boolean checked = checkedDirty != 0 ? ViewDataBinding.safeUnbox(favorite) : false;
        long textDirty = dirty & 24;
        if (checkedDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
        // Only a full rebind installs the listener, since the callback never changes.
        if ((dirty & 16) != 0) {
            this.radioButton.setOnClickListener(this.clickCallback);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.radioButton, sizeLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        if (69 == variableId) {
            setFavorite((Boolean) variable);
        } else if (77 == variableId) {
            setPriceInfo((Gender) variable);
        } else if (154 == variableId) {
            setSizeLabel((String) variable);
        } else if (167 == variableId) {
            setProduct((RenleRiaFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
