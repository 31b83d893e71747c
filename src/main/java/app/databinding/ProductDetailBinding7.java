/*
 * Binds a caption row whose text, colour and clickability follow a title and a visible flag, and
 * forwards caption clicks to a ProductDetailViewModel2. Setters store a value, set a dirty bit,
 * notify and request a rebind. executeBindings() snapshots the bits and updates the caption only
 * for the masks that match. The click callback built in the constructor raises onClick(), which
 * emits an event on the banner's captionClicks stream when a banner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.product3.ProductCellDefault;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;

public final class ProductDetailBinding7 extends BannerBinding2 implements ClickListener.ClickHandler {

    /**
     * Id-only views take slots 2 to 4; together with slots 0 and 1 from the layout, mapBindings is
     * asked for five in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacerView, 2);
        sViewsWithIds.put(R.id.bulletPoint, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Bit 1 is title, 2 visible, 4 banner and 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ClickListener callback;

    public ProductDetailBinding7(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                null, sViewsWithIds));
    }

    private ProductDetailBinding7(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes (View) bindings[4], spacer, caption, root in that order, which differs from
        // the slot order.
        super(view, (View) bindings[4], (View) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        container.setTag(null);
        caption.setTag(null);
        view.setTag(R.id.dataBinding, this);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override public final void setBanner(ProductDetailViewModel2 banner) {
        this.mBanner = banner;
        synchronized (this) {
            // The banner bit is in no mask below, so it changes no view; onClick() reads the field
            // directly.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        final String title;
        final Boolean visible;
        long textColorFromResource = 0;
        final boolean visibleBoolean;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        title = this.mTitle;
        visible = this.mVisible;
        // Mask 0xa is visible or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            visibleBoolean = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, a true visible flag picks R.color.noticeable, while false or null picks
            // R.color.primary_black.
            textColorFromResource = ViewDataBinding.getColorFromResource(this.caption,
                    visibleBoolean ? R.color.noticeable : R.color.primary_black);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.caption.setTextColor((int) textColorFromResource);
            // The third argument sets whether the caption is clickable, so clicks reach callback
            // only while visible is true.
            ViewBindingAdapter.setOnClick(this.caption, this.callback, visibleBoolean);
        }
        // Mask 9 is title or full rebind, so setVisible() alone never rewrites the text.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.caption, title);
        }
    }

    @Override public final void onClick(View view, int id) {
        final ProductDetailViewModel2 banner;
        banner = this.mBanner;
        if (banner != null) {
            final ProductCellDefault event = new ProductCellDefault();
            // Each click emits a fresh ProductCellDefault; with no banner set, the click does
            // nothing.
            banner.captionClicks.onNext(event);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 0xa and 9, so one full rebind refreshes colour,
            // clickability and text.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
