package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.home.AnalyticsViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one image cell. The image loads from productName, and a tap records an analytics event and
 * forwards the banner.
 */
public final class CellImageBinding extends ViewMessageBannerBinding implements ClickListener.ClickHandler {

    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public CellImageBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots, the root and the image, with no extra ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CellImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[1]);
        imageView.setTag(null);
        ConstraintLayout bindings2 = (ConstraintLayout) bindings[0];
        bindings2.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 = productImage, 2 = productInfo, 4 = productName, 8 = full rebind.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId1) {
        // Nothing observable is registered, so no field change needs handling.
        return false;
    }

    @Override
    public final void setProduct(HeaderBanner product) {
        productInfo = product;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setName(String name) {
        productName = name;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setViewModel(AnalyticsViewModel viewModel) {
        productImage = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = productName;
        // 0xc = 8|4: only a name change or a full rebind reloads the image. productInfo and
        // productImage are read only at click time.
        long nameDirtyFlags = dirtyFlags2 & 0xcL;

        if ((dirtyFlags2 & 8) != 0) {
            ImageView view = this.imageView;
            view.setOnClickListener(this.clickListener);
        }
        if (nameDirtyFlags != 0) {
            ViewBindingsKt.loadProductImage(this.imageView, name, false, null, false, false, null);
        }
    }

    @Override
    public final void onClick(View view, int rInt) {
        // With no view model, a tap does nothing. Otherwise the analytics event is sent before the
        // banner is emitted.
        AnalyticsViewModel viewModel = this.productImage;
        HeaderBanner product = this.productInfo;
        boolean flag = false;
        if (viewModel != null) {
            flag = true;
        }
        if (flag) {
            HeaderBanner product2 = product;
            viewModel.firebaseAnalyticsManager.sendUaEvent("message_box", "click_cms_contents", product2.getHeaderImageUrl(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            viewModel.analyticsEvents.onNext(product2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setProduct((HeaderBanner) variable);
        } else if (55 == variableId) {
            setName((String) variable);
        } else if (167 == variableId) {
            setViewModel((AnalyticsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
