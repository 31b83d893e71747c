/*
 * Binds one selectable row for a video setting. The label and radio button come from a
 * VideoSetting2, the divider and container visibility animate from two Booleans, and a row click
 * sends the option to the view model. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings maps those bits to view updates, and bit 0x10 from
 * invalidateAll is part of every mask, so the first pass applies everything. onClick reads the
 * stored option and view model at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.settings.VideoSetting2;
import app.settings.VideoSettingViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RadioItemBinding3 extends RadioOptionBinding5 implements ClickListener.ClickHandler {
    public final ClickListener mCallback94;
    /**
     * Bits: 0x1 option, 0x2 selected, 0x4 enabled, 0x8 view model, 0x10 full refresh. The field
     * starts at -1, but the constructor's invalidateAll replaces that value.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public RadioItemBinding3(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private RadioItemBinding3(View view, DataBindingComponent component, Object[] objects) {
        // objects[3] is the divider, objects[4] the container, objects[2] the radio button,
        // objects[1] the label and objects[0] the root layout.
        super(view, (View) objects[3], (View) objects[4], (RadioButton) objects[2], (TextView) objects[1],
                component);
        divider.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        rootLayout = constraintLayout;
        rootLayout.setTag(null);
        label.setTag(null);
        radioButton.setTag(null);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback94 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l0;
        synchronized (this) {
            l0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoSetting2 option = selectedColor;
        Boolean selectedValue = selected;
        Boolean enabledValue = enabledFlag;
        boolean optionSelected = false;
        int optionLabel = 0;
        boolean focusable = false;
        boolean dividerVisible = false;
        boolean containerVisible = false;
        // 0x11 is the option bit or a refresh. With a null option, optionSelected stays false, so
        // the row becomes focusable and clickable.
        if ((l0 & 0x11L) != 0) {
            if (option != null) {
                optionLabel = option.getLabel();
                optionSelected = option.getSelected();
            }
            // A selected option makes the row unfocusable and, through setOnClick below,
            // unclickable, so tapping the current option again sends nothing.
            focusable = !optionSelected;
        }
        if ((l0 & 0x12L) != 0) {
            // A null selected or enabled value unboxes to false, which hides that view.
            dividerVisible = ViewDataBinding.safeUnbox(selectedValue);
        }
        if ((l0 & 0x14L) != 0) {
            containerVisible = ViewDataBinding.safeUnbox(enabledValue);
        }
        if ((l0 & 0x12L) != 0) {
            // Each animation runs only when its own bit or a refresh is dirty, so an unrelated
            // setter does not restart it.
            ViewBindingsKt.animateVisibility(divider, dividerVisible, null, null);
        }
        if ((l0 & 0x11L) != 0) {
            rootLayout.setFocusable(focusable);
            // setOnClick uses its third argument as the clickable flag, so passing focusable keeps
            // the focus and click state in step.
            ViewBindingAdapter.setOnClick(rootLayout, mCallback94, focusable);
            label.setText(optionLabel);
            CompoundButtonBindingAdapter.setChecked(radioButton, optionSelected);
        }
        if ((l0 & 0x14L) != 0) {
            ViewBindingsKt.animateVisibility(container, containerVisible, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in each of the masks 0x11, 0x12 and 0x14, so the next pass updates every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setEnabled(Boolean boolean0) {
        this.enabledFlag = boolean0;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final void setOptionA(VideoSetting2 model) {
        this.selectedColor = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setOptionB(VideoSettingViewModel viewModel) {
        this.selectedSize = viewModel;
        synchronized (this) {
            // Bit 0x8 is in none of the masks in executeBindings; the view model is read only by
            // onClick, so setting it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean boolean0) {
        this.selected = boolean0;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        VideoSetting2 menuValue = selectedColor;
        VideoSettingViewModel viewModelValue = selectedSize;
        boolean viewModelNotNull = false;
        // With no view model, a click does nothing. Otherwise Intrinsics.checkNotNullParameter
        // throws if the option is null, so a null option is never pushed to menuSelection.
        if ((viewModelValue) != null) {
            viewModelNotNull = true;
        }
        if ((viewModelNotNull)) {
            viewModelValue.getClass();
            Intrinsics.checkNotNullParameter(menuValue, "menu");
            viewModelValue.menuSelection.onNext(menuValue);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 138, 77, 163 and 131 are the generated ids for setEnabled, setOptionA, setOptionB and
        // setSelected.
        if (138 == variableId) {
            setEnabled((Boolean) variable);
        } else if (77 == variableId) {
            setOptionA((VideoSetting2) variable);
        } else if (163 == variableId) {
            setOptionB((VideoSettingViewModel) variable);
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
