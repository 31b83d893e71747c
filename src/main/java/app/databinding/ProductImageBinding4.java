/*
 * Binds a product image URL from a BannerData into a single ImageView and sends taps on it to the
 * product view model. The setters record dirty bits and request a rebind. executeBindings reloads
 * the image only when stock info changed or a full rebind is pending. Clicks read the current
 * product and image fields, so those two setters trigger no view work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.catalogue.model.BannerData;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductImageBinding4 extends ThumbnailBinding4 implements ClickListener.ClickHandler {

    public final ClickListener mCallback;
    /**
     * Bits: 1 product info, 2 stock info, 4 image info, 8 full rebind. invalidateAll in the
     * constructor replaces the initial all-ones value with 8.
     */
    public long mDirtyFlags = -1L;

    public ProductImageBinding4(View view, DataBindingComponent bindingComponent) {
        // The layout has exactly one bound view, so index 0 of the mapBindings result is the image
        // passed to the superclass.
        super(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Id 1 is the only click id; onClick does not branch on it.
        mCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setImageInfo(HeaderBanner imageInfo) {
        this.mImageInfo = imageInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setStockInfo(BannerData stockInfo) {
        this.mStockInfo = stockInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setProductInfo(HomeViewModel2 productInfo) {
        this.mProductInfo = productInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {
        HomeViewModel2 homeViewModel = this.mProductInfo;
        HeaderBanner headerBanner = this.mImageInfo;
        // Nothing happens without a product view model, but a null image info is still forwarded.
        if ((homeViewModel != null ? 1 : 0) != 0) {
            homeViewModel.onViewMoreClicked(headerBanner);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BannerData bannerDataValue;
        String url;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        url = null;
        bannerDataValue = this.mStockInfo;
        // 10 is stock-info bit 2 plus full-rebind bit 8. A product or image change alone gives 0
        // here, and the image is not reloaded.
        long imageDirty = dirtyFlags & 10;
        if (imageDirty != 0) {
            // A null BannerData leaves the URL null, and that null is still handed to
            // loadProductImage.
            if (bannerDataValue != null) {
                url = bannerDataValue.getImageUrl();
            }
        }
        else {
            url = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full rebind, which happens once after
            // construction unless invalidateAll is called again.
            this.imageView.setOnClickListener(this.mCallback);
        }
        ImageView imageView = this.imageView;
        if (imageDirty != 0) {
            // The image is loaded with the default flags and no image type. This call is skipped
            // whenever the URL was not recomputed.
            ViewBindingsKt.loadProductImage(imageView, url, false, null, false, false, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setImageInfo((HeaderBanner) variable);
        } else if (77 == variableId) {
            setStockInfo((BannerData) variable);
        } else if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
