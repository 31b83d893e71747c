/*
 * Binds a banner row to a MembershipViewModel. The image view loads whatever string the view
 * model's postal-state observable holds, and a click on the container emits BannerType.BANNER on
 * memberMenuClicks. Bit 1 marks a change in that observable, bit 2 a new view model and bit 4 a
 * full invalidation. Mask 7 covers all three for the image, while only bit 4 attaches the click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import callback.ClickListener;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class BannerBinding3 extends LinearItemBinding implements ClickListener.ClickHandler {
    public final ImageView mboundView1;
    /**
     * Forwards container clicks to onClick() with number 1.
     */
    public final ClickListener mboundView01;
    public long mDirtyFlags;

    public BannerBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // This value is overwritten at once by invalidateAll() below, which leaves only bit 4 set.
        this.mDirtyFlags = -1;
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before the first executeBindings(), which attaches it to the container.
        this.mboundView01 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 4 marks the one-time listener setup.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the postal-state observable, is ever registered, so any other slot or
        // property id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made while binding schedule a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField = null;
        MembershipViewModel viewModel2 = this.mViewModel;
        String postfin = null;
        // Example: after setViewModel() dirtyFlags is 2, so 7 & 2 is nonzero. The observable is
        // re-read and re-registered and the image reloads, but the listener is not attached again
        // because bit 4 is clear.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel2 != null) {
                observableField = viewModel2.getPostalState();
            }
            // Registering slot 0 routes the observable's changes to onFieldChange() as bit 1; null
            // drops any earlier registration.
            updateRegistration(0, observableField);
            if (observableField != null) {
                postfin = (String) observableField.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // postfin stays null when the view model or its observable is null, and is passed on
            // unchanged.
            ViewBindingsKt.loadProductImage(this.mboundView1, postfin, false, null, false, false, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only set on invalidation, so the same listener is not reattached on every data
            // change.
            this.container.setOnClickListener(this.mboundView01);
        }
    }

    @Override
    public final void onClick(View _sourceView, int number) {
        // The view model is read at click time; clicks before one is set do nothing.
        MembershipViewModel viewModel2 = this.mViewModel;
        boolean viewModelNotNull = viewModel2 != null;
        if (viewModelNotNull) {
            viewModel2.memberMenuClicks.onNext(BannerType.BANNER);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((MembershipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
