/*
 * Binds a banner ImageView to a PdpBannerBusinessModel.CmsLink and a ProductDetailViewModel2.
 * Setting the link marks bit 2 and passes its image URL to loadProductImage. A full invalidation
 * (bit 4) also attaches the click listener. A banner click hands the current link to the model's
 * trackBannerClick, and the model itself drives no view.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.productdetail.ProductDetailViewModel2;
import app.product.PdpBannerBusinessModel;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class ProductImageBinding5 extends BannerBinding4 implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Bits: 1 model, 2 banner link, 4 full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        // The content view is placed at index 2 and passed to the base class as its
        // ConstraintLayout.
        viewIndexMap.put(com.appsflyer.R.id.content, 2);
    }

    public ProductImageBinding5(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private ProductImageBinding5(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(view, (ImageView) objArr[1], (ConstraintLayout) objArr[2], bindingComponent);
        this.bannerImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setBannerModel(PdpBannerBusinessModel.CmsLink cmsLink) {
        this.mBannerModel = cmsLink;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public void setModel(ProductDetailViewModel2 productDetailViewModel2) {
        this.mModel = productDetailViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public void onClick(View view, int i) {
        boolean z = false;
        ProductDetailViewModel2 productDetailViewModel2 = this.mModel;
        PdpBannerBusinessModel.CmsLink cmsLink = this.mBannerModel;
        if (productDetailViewModel2 != null) {
            z = true;
        }
        if (z) {
            // A missing model makes the click a no-op; a null link is still passed to
            // trackBannerClick.
            productDetailViewModel2.trackBannerClick(cmsLink);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock so a setter racing with binding sets bits
            // for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PdpBannerBusinessModel.CmsLink cmsLink = this.mBannerModel;
        String str = null;
        // Mask 6 is a link change or a full invalidation; a null link leaves the URL null.
        if ((j & 6) != 0 && cmsLink != null) {
            str = cmsLink.getImageUrl();
        }
        if ((j & 4) != 0) {
            this.bannerImage.setOnClickListener(this.clickListener);
        }
        if ((6 & j) != 0) {
            ImageView imageView = this.bannerImage;
            // Runs on every link change, including a change to null, passing the
            // ic_noimage_height120 drawable along with the URL.
            ViewBindingsKt.loadProductImage(imageView, str, false, null, false, false, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_noimage_height120));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 167 match the ones the setters notify; other ids return false.
        if (77 == variableId) {
            setBannerModel((PdpBannerBusinessModel.CmsLink) variable);
        } else if (167 == variableId) {
            setModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
