/*
 * Binds one check box to a CarryType option and a filter view model. Its text is the option's
 * string resource, and it is checked when the view model's selected list contains that option.
 * setSizeOption and setStatusOption each store a variable and mark a dirty bit. executeBindings
 * reads both variables, looks up the label and registers the selected list, so a change to that
 * list comes back through onFieldChange as bit 0x1 and triggers a new pass. The list is read from
 * the view model on every pass, so replacing the view model moves the registration to the new
 * list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model2.CarryType;
import app.flow.StoreListFilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Check box for one carry type. Bits: 0x1 the observed selected list, 0x2 sizeOption, 0x4
 * statusOption, 0x8 full refresh from invalidateAll().
 */
public final class CheckBoxBinding8 extends CheckBoxBinding7 {
    public long mDirtyFlags = -1;

    public CheckBoxBinding8(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private CheckBoxBinding8(View view, DataBindingComponent component, Object[] objects) {
        // objects[0] is the root FrameLayout and objects[1] is the check box.
        super(component, view, (AppCompatCheckBox) objects[1]);
        this.checkBox.setTag(null);
        final FrameLayout frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableArrayList selectedCarryTypes = (ObservableArrayList) object;
                // Only field id 0 marks the list dirty; any other id returns false and schedules
                // no pass.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long flag0;
        synchronized (this) {
            flag0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = false;
        CarryType item = this.mSizeOption;
        int label = 0;
        StoreListFilterViewModel status = this.mStatusOption;
        String itemLabel = null;
        if ((flag0 & 0xfL) != 0) {
            // 0xa is sizeOption (0x2) or a full refresh (0x8). A change only to the list or to the
            // view model skips the resource lookup and keeps the current text.
            if ((flag0 & 0xaL) != 0) {
                // read item != null ? item.getLabel() : null
                Integer itemLabel1 = item != null ? item.getLabel() : null;
                // A null item or a null label unboxes to 0, and getString would then be asked for
                // resource id 0, so this path expects a CarryType with a non-null label.
                label = ViewDataBinding.safeUnbox(itemLabel1);
                itemLabel = getRoot().getContext().getString(label);
            }
            // The list is registered on every dirty pass, even when status is null; registering
            // null drops the listener from any list registered before.
            ObservableArrayList<CarryType> observableList = null;

            // read status.selectedCarryTypes
            if (status != null) {
                observableList = status.getSelectedCarryTypes();
            }
            // read status.selectedCarryTypes.contains(item)
            updateRegistration(0, observableList);
            if (observableList != null) {
                // contains uses equals on the option. With a null view model or a null list,
                // selected stays false and the box is unchecked.
                selected = observableList.contains(item);
            }
        }
        // 0xf covers every bit, so any change rewrites the checked state, while the text is set
        // only when 0xa is dirty.
        if ((flag0 & 0xfL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if ((flag0 & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, itemLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies both masks in executeBindings(), so the first pass sets the checked state and
            // the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setSizeOption(CarryType carryType) {
        this.mSizeOption = carryType;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 77 and 163 are the generated ids that setVariable maps to these two setters.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setStatusOption(StoreListFilterViewModel storeListFilterViewModel) {
        this.mStatusOption = storeListFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setSizeOption((CarryType) variable);
        } else if (163 == variableId) {
            setStatusOption((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
