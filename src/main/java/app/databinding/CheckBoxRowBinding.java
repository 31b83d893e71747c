/*
 * Binds one filter checkbox: the label text comes from a ParkingAvailability item's string
 * resource and the checked state from whether that item is in the view model's selectedFilters
 * list. setCheckItem sets bit 0x2, setSelection 0x4, invalidateAll 0x8, and an edit to the
 * observed list sets 0x1 through onFieldChange. Each executeBindings pass registers whichever list
 * the current view model holds, so swapping view models moves the observation with it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.catalogue.model2.ParkingAvailability;
import app.flow.StoreListFilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxRowBinding extends CheckboxBinding {

    // dirty
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CheckBoxRowBinding(View _root, DataBindingComponent _bindingComponent) {
        // No viewIds table is needed because both slots carry binding expressions: 0 for the root
        // FrameLayout and 1 for the checkbox.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private CheckBoxRowBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatCheckBox) bindings[1]);

        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both the 0xf and 0xa masks, so a full rebind refreshes the checked
            // state and the label.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0, the selectedFilters list passed to H in executeBindings(), is watched; its field 0
        // sets 0x1.
        if (localFieldId != 0) { return false; }

        final ObservableArrayList variable = (ObservableArrayList) object;
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCheckItem(ParkingAvailability checkItem) {
        this.mCheckItem = checkItem;

        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSelection(StoreListFilterViewModel selection) {
        this.mSelection = selection;

        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variables
        ParkingAvailability checkItem = this.mCheckItem;
        boolean isItemSelected = false;
        StoreListFilterViewModel selection = this.mSelection;
        ObservableArrayList<ParkingAvailability> observableList = null;
        int labelText= 0;
        String labelStr = null;
        // check item
        final boolean maskFlag = (dirtyFlags & 0xfL) != 0;

        // 0xf means any input changed, which is enough to recompute the checked state; 0xa limits
        // the label to an item change or a full rebind. Example: flags 0x1 from a list edit give
        // 0xf nonzero but 0xa zero, so only the checked state is updated.
        if (maskFlag) {
            final long maskDirtyFlag1 = (dirtyFlags & 0xaL);

            if (maskDirtyFlag1 != 0)  {
                labelText = safeUnbox(checkItem != null ? (Integer) checkItem.getLabel() : null);
                labelStr = getRoot().getContext().getString(labelText);
            }

            if (selection != null) {
                observableList = selection.selectedFilters;
            }

            // Registering slot 0 on each pass follows the current list, or drops observation when
            // there is none, so later list edits reach onFieldChange.
            updateRegistration(0, observableList);

            if (observableList != null) {
                // With no view model or list the item counts as not selected and the box is
                // unchecked.
                isItemSelected = observableList.contains(checkItem);
            }
        }

        if (maskFlag) {
            CompoundButtonBindingAdapter.setChecked(checkBox, isItemSelected);
        }


        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(checkBox, labelStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setCheckItem((ParkingAvailability) variable);
        } else if (163 == variableId) {
            setSelection((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
