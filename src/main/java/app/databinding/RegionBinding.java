/*
 * Binds one region choice row: the label shows the country code's enum name, the image appears
 * only when the row is checked, and a click asks the region view model to switch to that code.
 * Setters record dirty bits and request a rebind, and executeBindings() applies them. onClick()
 * reads the current status and view model at click time. The resulting subscription goes into the
 * view model's CompositeDisposable, so it shares that container's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.config2.CountryCode;
import region.RegionSettingViewModel;
import region.SetRegionAction;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

public final class RegionBinding extends SwatchItemBinding implements ClickListener.ClickHandler {

    // 0x1 status, 0x2 checked, 0x4 swatch, 0x8 all
    public long mDirtyFlags = -1L;
    /**
     * Root row that receives the click listener.
     */
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback3;

    public RegionBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, all found by tag: the root, the image and the label.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RegionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        this.swatchImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swatchLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSwatch(RegionSettingViewModel Swatch) {
        this.mSwatch = Swatch;
        synchronized (this) {
            // 0x4 is in no executeBindings mask; the swatch view model is read only by onClick().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setStatus(CountryCode Status) {
        this.status = Status;
        synchronized (this) {
            // Rebinds the label through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // Rebinds the image visibility through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int id) {
        CountryCode status = this.status;
        RegionSettingViewModel swatch = this.mSwatch;

        boolean swatchNotNull = false;

        // Without a view model the click does nothing. Otherwise setRegion(status) is subscribed,
        // with errors ignored and SetRegionAction passed as the result handler.
        swatchNotNull = (swatch) != (null);
        if (swatchNotNull) {
            Disposable subscription = SubscribersKt.subscribeBy(swatch.getUseCase().setRegion(status), app.account.status.IgnoreErrorFunction.INSTANCE,
                    new SetRegionAction(swatch, status));
            CompositeDisposable compositeDisposable = swatch.disposables;
            // Adding the subscription to the view model's container lets the view model dispose
            // the pending request when it clears that container.
            compositeDisposable.add(subscription);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCode status = this.status;
        boolean checked = this.checked;
        String statusName = null;
        boolean checkedNotSafeUnboxChecked = false;

        // 0x9 covers the status bit and the initial bit. A null status leaves the name null and
        // clears the label.
        if ((dirtyFlags & 0x9L) != 0 && status != null) {
            // read status.name()
            statusName = status.name();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: checked false gives true here, so setGoneIf hides the image; checked true
            // shows it.
            checkedNotSafeUnboxChecked = !(checked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingsKt.setGoneIf(this.swatchImage, checkedNotSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll() sets 0x8, so the listener is attached once per full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.swatchLabel, statusName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in masks 0x9 and 0xa and is also tested alone, so the first pass binds the
            // label, the image and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 44, 122 and 127 map to the three setters. Other ids return false.
        if (44 == variableId) {
            setSwatch((RegionSettingViewModel) variable);
        } else if (122 == variableId) {
            setStatus((CountryCode) variable);
        } else if (127 == variableId) {
            setChecked((boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
