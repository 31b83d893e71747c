/*
 * Binds one checkbox to a clothes-size filter option: the option's name becomes the label and the
 * enabled flag sets the checked state. A click toggles that option in the selected sizes of the
 * view model's draft FilterState, keeps the old state as pending, publishes the new state and asks
 * the view model to send the filter. dirtyFlags bits are 1 enabled, 2 selector view model, 4
 * option and 8 full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import com.dorritor.sg.catalogue.R;

import java.util.ArrayList;

import callback.ClickListener;
import app.filter.ClothesSizeFilterOption;
import app.filter.FilterState;
import app.filter.SelectedFilters;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;

public final class CheckBoxItemBinding3 extends SelectionBinding2 implements ClickListener.ClickHandler {
    public final CheckBox checkBox;
    public final ClickListener checkBoxClickListener;
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CheckBoxItemBinding3(View view, DataBindingComponent dataBindingComponent) {
        // One slot and no id map: the root view is itself the checkbox at index 0.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private CheckBoxItemBinding3(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, dataBindingComponent);
        CheckBox checkBox2 = (CheckBox) bindings[0];
        this.checkBox = checkBox2;
        checkBox2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 sends checkbox clicks to onClick, which ignores the id.
        this.checkBoxClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.SelectionBinding2
    public final void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override // app.databinding.SelectionBinding2
    public final void setPickerData(ClothesSizeFilterOption clothesSizeFilterOption) {
        this.mPickerData = clothesSizeFilterOption;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.SelectionBinding2
    public final void setSelectorData(RenleRiaFilterViewModel renleRiaFilterViewModel) {
        this.mSelectorData = renleRiaFilterViewModel;
        synchronized (this) {
            // No mask in executeBindings includes bit 2, so the selector view model is used only
            // at click time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        // Both values are read at click time; a null view model, or a draft subject with no value,
        // makes the click do nothing.
        RenleRiaFilterViewModel renleRiaFilterViewModel = this.mSelectorData;
        ClothesSizeFilterOption clothesSizeFilterOption = this.mPickerData;
        boolean z = false;
        if (renleRiaFilterViewModel != null) {
            z = true;
        }
        if (z) {
            BehaviorSubject<FilterState> subject = renleRiaFilterViewModel.getDraftState();
            FilterState filterState = subject.getValue();
            if (filterState != null) {
                SelectedFilters selectedFilters = filterState.getSelectedOptions();
                // A new list is built so the old state's size list stays as it was, since that old
                // state is stored as pending below.
                ArrayList<ClothesSizeFilterOption> clothesSizes = new ArrayList<>(selectedFilters.clothesSizes);
                // Toggle: remove drops the first equal element and returns true; otherwise the
                // option is added. From [S, M], tapping M leaves [S], and tapping L gives [S, M,
                // L].
                if (!clothesSizes.remove(clothesSizeFilterOption)) {
                    clothesSizes.add(clothesSizeFilterOption);
                }
                // Only the clothes sizes change; all options, gender, model height and colors are
                // carried over from the old state.
                FilterState item = filterState.copy(filterState.getAllOptions(), selectedFilters.copy(selectedFilters.getGender(), selectedFilters.getModelHeight(), selectedFilters.colors, clothesSizes));
                // The old state is stored as pending before the new one is published and before
                // the send is triggered.
                renleRiaFilterViewModel.setPendingState(filterState);
                subject.onNext(item);
                renleRiaFilterViewModel.sendFilterToServer();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mEnabled;
        ClothesSizeFilterOption clothesSizeFilterOption = this.mPickerData;
        boolean z2 = false;
        // Mask 9 is the enabled bit or the full bind; safeUnbox turns a null Boolean into false,
        // so a null enabled value leaves the box unchecked.
        long j2 = j & 9;
        if (j2 != 0) {
            z2 = ViewDataBinding.safeUnbox(bool);
        }
        String str = null;
        // Mask 12 is the option bit or the full bind; a null option sets the label text to null.
        long j3 = j & 12;
        if (j3 != 0 && clothesSizeFilterOption != null) {
            str = clothesSizeFilterOption.getName();
        }
        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z2);
        }
        // The click listener is attached only on the full bind set by invalidateAll.
        if ((j & 8) != 0) {
            this.checkBox.setOnClickListener(this.checkBoxClickListener);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.checkBox, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask tested by executeBindings, so this refreshes the checked
            // state, the label and the listener together.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 69, 77 and 167 select enabled, option and selector; any other id returns false.
        if (69 == variableId) {
            setEnabled((Boolean) variable);
        } else if (77 == variableId) {
            setPickerData((ClothesSizeFilterOption) variable);
        } else if (167 == variableId) {
            setSelectorData((RenleRiaFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
