/*
 * Binds a category banner: clicking the icon opens the banner's link and reports a click event,
 * and a container is shown only when the count exceeds one. Setters store the count, the banner
 * data and the view model, set a dirty bit and request a rebind. Only the count changes any view;
 * the banner and the view model are read when the icon is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product2.CategoryBannerData;
import app.product2.ProductListViewModel2;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.text.StringsKt;

public final class BannerBinding extends ImageBadgeBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits: 0x1 count, 0x2 view model, 0x4 banner, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback21;

    public BannerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[2]);
        this.icon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Source id 1 is the icon click handled in onClick.
        mCallback21 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setBadge(CategoryBannerData badge) {
        this.mBadge = badge;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setBadgeInfo(ProductListViewModel2 badgeInfo) {
        this.mBadgeInfo = badgeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ProductListViewModel2 badgeInfo = this.mBadgeInfo;
        CategoryBannerData badge = this.mBadge;
        // Nothing happens without a view model, because both the link event and the analytics call
        // go through it.
        if (badgeInfo != null) {
            String url = badge.getUrl();
            String link = !StringsKt.startsWith(url, "https://", false) ? "https://www.shop.example/jp/ja".concat(url) : url;
            badgeInfo.openUrlEvent.onNext(link);
            // The event uses the banner's category name as category and its label name as label,
            // and leaves the remaining optional fields null.
            badgeInfo.analyticsTracker.sendUaEvent(badge.getCategoryName(), "click_banner", badge.getLabelName(),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer count = this.mCount;
        // Count changes and full refreshes both recompute visibility; the banner and view model
        // bits are ignored here.
        long countFlags = 0x9L & dirtyFlags;
        boolean hasSeveral;
        if (countFlags != 0L) {
            // A null count unboxes to 0. Counts 0 and 1 hide the container and 2 or more show it;
            // for example, 3 gives hasSeveral true.
            int countValue = ViewDataBinding.safeUnbox(count);
            hasSeveral = true;
            if (countValue <= 1) {
                hasSeveral = false;
            }
        } else {
            hasSeveral = false;
        }
        // The listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.icon.setOnClickListener(mCallback21);
        }
        if (countFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.container, hasSeveral, null, null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setCount((Integer) variable);
        } else if (26 == variableId) {
            setBadge((CategoryBannerData) variable);
        } else if (163 == variableId) {
            setBadgeInfo((ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
