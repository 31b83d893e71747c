/*
 * Binds a banner's icon and title into a badge layout and forwards taps on the badge to the
 * product view model. Three setters store the image, banner and product values and mark dirty
 * bits. executeBindings later reads those bits under the instance lock and updates only the
 * affected views. The click handler reads the product and image fields at tap time. Because of
 * that, changes to those two values need no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkListData;
import app.home.HomeViewModel2;

import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductBadgeBinding extends BannerImageBinding implements ClickListener.ClickHandler {

    public final ClickListener mCallback;
    public final ConstraintLayout badgeContainer;
    public final TextView badgeText;
    /**
     * Bits: 1 banner info, 2 product info, 4 image info, 8 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll then narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public ProductBadgeBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private ProductBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings returns the views by index: 0 is the root container, 1 is the image handed
        // to the superclass, and 2 is the badge text.
        super(bindingComponent, view, (ImageView) bindings[1]);

        this.imageView.setTag(null);
        this.badgeContainer = (ConstraintLayout) bindings[0];
        this.badgeContainer.setTag(null);
        this.badgeText = (TextView) bindings[2];
        this.badgeText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data binding find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);

        // Id 1 comes back to onClick, which ignores it because this layout has a single clickable
        // view.
        mCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setImageInfo(HeaderBanner imageInfo) {
        this.mImageInfo = imageInfo;
        // Bits are set under the same lock that executeBindings uses when it takes and clears
        // them.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setBannerInfo(LinkListData bannerInfo) {
        this.mBannerInfo = bannerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setProductInfo(HomeViewModel2 productInfo) {
        this.mProductInfo = productInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {
        HomeViewModel2 homeViewModel = this.mProductInfo;
        HeaderBanner headerBanner = this.mImageInfo;
        // Only the product view model is required; a null image info is passed through to
        // onViewMoreClicked as it is.
        if ((homeViewModel != null ? 1 : 0) != 0) {
            homeViewModel.onViewMoreClicked(headerBanner);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer iconIdValue;
        String title;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // leaves fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        iconIdValue = null;
        title = null;
        int iconResId = 0;
        boolean isVisible = false;
        LinkListData linkListData = this.mBannerInfo;
        // 9 is banner bit 1 plus full-rebind bit 8; product or image changes alone leave every
        // view unchanged.
        if ((dirtyFlags & 9) != 0) {
            if (linkListData != null) {
                iconIdValue = linkListData.getIcon();
                title = linkListData.getTitle();
            }
            isVisible = iconIdValue != null;
            // safeUnbox turns a missing icon into 0. For example, a banner with a null icon gives
            // resource 0 and isVisible false, so the image animates hidden.
            iconResId = ViewDataBinding.safeUnbox(iconIdValue);
        }
        if ((dirtyFlags & 9) != 0) {
            this.imageView.setImageResource(iconResId);
            ViewBindingsKt.animateVisibility(this.imageView, isVisible, null, null);
            TextViewBindingAdapter.setText(this.badgeText, title);
        }
        // The click listener is attached only on a full rebind and stays through later variable
        // changes.
        if ((dirtyFlags & 8) != 0) {
            this.badgeContainer.setOnClickListener(this.mCallback);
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
        // Any id other than 29, 77 or 167 returns false, telling the caller that this layout does
        // not hold that variable.
        if (29 == variableId) {
            setImageInfo((HeaderBanner) variable);
        } else if (77 == variableId) {
            setBannerInfo((LinkListData) variable);
        } else if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
