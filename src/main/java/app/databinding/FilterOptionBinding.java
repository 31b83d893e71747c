/*
 * Binds one radio option in a store filter list. The option's store type supplies the label, and
 * the view model's observable store type decides whether the radio is checked. setStore sets dirty
 * bit 2, setColor bit 4, a change in the registered storeTypeField bit 1, and invalidateAll bit 8;
 * executeBindings reads and clears them under the lock. The check state is recomputed for any bit,
 * but the text only when the store changed or on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.catalogue.model2.StoreType;
import app.flow.StoreListFilterViewModel;

public final class FilterOptionBinding extends AbstractRadioBinding2 {

    /**
     * Starts all ones; the constructor's invalidateAll resets it to 8.
     */
    public long dirtyFlags = -1L;

    public FilterOptionBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 2, null, null));
    }

    private FilterOptionBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the FrameLayout root and slot 1 the radio button.
        super(component, rootView, (RadioButton) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        radioButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setStore(StoreType store) {
        storeSelection = store;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setColor(StoreListFilterViewModel color) {
        colorSelection = color;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Integer label;
        boolean selected;
        boolean hasLabel = false;
        String result = null;
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        StoreType storeSelection = this.storeSelection;
        StoreListFilterViewModel color = this.colorSelection;
        // Mask 15 covers every dirty bit, so the field registration and check state are redone on
        // any change.
        if ((flags & 15) != 0) {
            // Mask 10 is store (2) or full refresh (8); only these recompute the label.
            long labelFlags = flags & 10;
            boolean labelPresent;
            if (labelFlags != 0) {
                if (storeSelection != null) {
                    label = storeSelection.getLabel();
                } else {
                    label = null;
                }
                labelPresent = label != null;
                if (labelFlags != 0) {
                    if (labelPresent) {
                        // Bit 32 tells the step below to resolve the label as a string resource.
                        // It lives only in this local copy of the flags.
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
            } else {
                labelPresent = false;
                label = null;
            }
            ObservableField field;
            if (color != null) {
                field = color.storeTypeField;
            } else {
                field = null;
            }

            // Registers the field in slot 0 so its changes reach onFieldChange. When color is
            // null, null is registered and the slot stops following any earlier field.
            updateRegistration(0, field);
            StoreType storeType = field != null ? (StoreType) field.get() : null;
            // This is a reference comparison. The radio is checked when the field holds this
            // option's StoreType instance, and also when both are null, for example with no view
            // model and no store.
            selected = storeType == storeSelection;
            hasLabel = labelPresent;
        } else {
            selected = false;
            label = null;
        }
        String string3;
        if ((flags & 32) != 0) {
            int safeUnboxInt = ViewDataBinding.safeUnbox(label);
            // The label Integer is used as a string resource id.
            string3 = getRoot().getContext().getString(safeUnboxInt);
        } else {
            string3 = null;
        }

        long labelFlags = flags & 10;
        if (labelFlags != 0L) {
            // For a store whose label is null, labelPresent is false and bit 16 is set instead of
            // 32, so the text falls back to text_filter_not_spefified.
            result = !hasLabel ? radioButton.getResources()
                .getString(R.string.text_filter_not_spefified) : string3;
        }

        if ((flags & 15) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioButton, selected);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(radioButton, result);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return _onChangeColorStoreTypeField((ObservableField) object, i);
            default:
                return false;
        }
    }

    private boolean _onChangeColorStoreTypeField(ObservableField colorStoreTypeField, int i) {
        // Only field id 0 marks bit 1 and returns true, which requests a rebind; other ids return
        // false.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 163 route to setStore and setColor; any other id returns false.
        if (77 == variableId) {
            setStore((StoreType) variable);
        } else if (163 == variableId) {
            setColor((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
