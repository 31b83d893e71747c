/*
 * Binds one radio row for a store area. The radio is checked when the area held in the view
 * model's observable selected-area field has the same area code as this row's area. Its text is a
 * string resource from areaLabel when present, else areaName. The selected flag shows the layout
 * and hides the radio, and the four images start blinking on the full bind. dirtyFlags bits are 1
 * observed field, 2 selected, 4 area, 8 view model and 16 full bind; 32 and 64 are set only
 * locally during a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model2.StoreArea2;
import app.flow.StoreListFilterViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioItemBinding4 extends RadioImageBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout layout;

    public RadioItemBinding4(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots and no id map: slot 0 is the root FrameLayout, slot 2 the inner layout, and
        // the rest are the images and the radio button.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private RadioItemBinding4(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[5], (RadioButton) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.layout = constraintLayout;
        constraintLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local slot 0, the selected-area field registered in executeBindings, is watched; a
        // property id of 0 sets bit 1 and any other id is ignored.
        if (i != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.databinding.RadioImageBinding
    public final void setViewData(StoreArea2 storeArea2) {
        this.mViewData = storeArea2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.RadioImageBinding
    public final void setSelected(boolean z) {
        this.mSelected = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }

    @Override // app.databinding.RadioImageBinding
    public final void setItemData(StoreListFilterViewModel storeListFilterViewModel) {
        this.mItemData = storeListFilterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        Integer num;
        ObservableField observableField;
        String str;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z3 = this.mSelected;
        StoreArea2 storeArea2 = this.mViewData;
        StoreListFilterViewModel storeListFilterViewModel = this.mItemData;
        // Mask 18 is the selected bit or the full bind; the radio's visibility is the inverse of
        // selected, so selected true shows the layout and hides the radio.
        boolean z5 = (j & 18) != 0 ? !z3 : false;
        // Mask 29 combines bits 1, 4, 8 and 16, everything the checked state depends on; the
        // selected bit 2 is left out.
        if ((29 & j) != 0) {
            // A missing area or a missing selection counts as code 0, so a null row area and an
            // empty selection compare equal and the radio is checked.
            int i2 = storeArea2 != null ? storeArea2.areaCode : 0;
            if (storeListFilterViewModel != null) {
                observableField = storeListFilterViewModel.getSelectedArea();
            } else {
                observableField = null;
            }
            // Re-points slot 0 at the current view model's field, or clears it when null, so later
            // set calls on that field reach onFieldChange.
            updateRegistration(0, observableField);
            StoreArea2 selectedArea;
            if (observableField != null) {
                selectedArea = (StoreArea2) observableField.get();
            } else {
                selectedArea = null;
            }
            z2 = (selectedArea != null ? selectedArea.areaCode : 0) == i2;
            // Mask 20 is the area bit or the full bind; bit 64 chooses the resource label when
            // areaLabel is non-null, bit 32 chooses areaName otherwise.
            long j2 = j & 20;
            if (j2 != 0) {
                if (storeArea2 != null) {
                    num = storeArea2.areaLabel;
                } else {
                    num = null;
                }
                if (num != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (j2 != 0) {
                    if (z) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
            } else {
                num = null;
                z = false;
            }
        } else {
            num = null;
            z2 = false;
            z = false;
        }
        if ((64 & j) != 0) {
            // areaLabel is used as a string resource id; this branch runs only when it was
            // non-null.
            str = getRoot().getContext().getString(ViewDataBinding.safeUnbox(num));
        } else {
            str = null;
        }
        String areaName = (32 & j) != 0 && storeArea2 != null ? storeArea2.areaName : null;
        long j3 = j & 20;
        // When the text is not dirty, str is nulled but never applied, because setText is guarded
        // by the same mask.
        if (j3 != 0) {
            if (!z) {
                str = areaName;
            }
        } else {
            str = null;
        }
        if ((j & 18) != 0) {
            ViewBindingsKt.animateVisibility(this.layout, z3, null, null);
            ViewBindingsKt.animateVisibility(this.radioButton, z5, null, null);
        }
        if ((j & 16) != 0) {
            // Blinking is started only on the full bind.
            ViewBindingsKt.startBlinkOnAttach(this.imageOne);
            ViewBindingsKt.startBlinkOnAttach(this.imageTwo);
            ViewBindingsKt.startBlinkOnAttach(this.imageThree);
            ViewBindingsKt.startBlinkOnAttach(this.imageFour);
        }
        if ((29 & j) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, z2);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.radioButton, str);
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
            // Bit 16 is inside masks 18, 20 and 29, so this refreshes visibility, blinking,
            // checked state and text together.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setViewData((StoreArea2) variable);
        } else if (135 == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean.
            setSelected((boolean) variable);
        } else if (163 == variableId) {
            setItemData((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
