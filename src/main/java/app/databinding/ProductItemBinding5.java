/*
 * Binds a clickable ConstraintLayout row whose top margin follows a visible flag and whose
 * subtitle shows a title. Row clicks go to a HomeViewModel2 together with a HeaderBanner. Setters
 * store a value, OR in a dirty bit, notify and request a rebind, and executeBindings() snapshots
 * the bits and updates only the views whose masks match. The single ClickListener is attached on a
 * full rebind and calls onClick(), which reads the current sort option and image at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;

public final class ProductItemBinding5 extends ProductDetailBinding6 implements ClickListener.ClickHandler {
    /**
     * Slot 2 is filled from an image id and handed to the superclass as its ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.image, 2);
    }

    /**
     * Bit 1 is sortOption, 2 image, 4 visible, 8 title and 16 a full rebind.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout container;
    public final ClickListener callback;

    public ProductItemBinding5(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, ProductItemBinding5.sViewsWithIds));
    }

    private ProductItemBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override public final void setImage(HeaderBanner image) {
        this.mImage = image;
        synchronized (this) {
            // The image and sortOption bits are in no mask below, so setting them changes no view;
            // onClick() reads both fields directly.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override public final void setSortOption(HomeViewModel2 sortOption) {
        this.mSortOption = sortOption;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        final Boolean visible;
        final String title;
        final boolean visibleBoolean;
        float marginDimen = 0.0F;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        visible = this.mVisible;
        title = this.mTitle;
        // Mask 0x14 is visible or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x14L) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            visibleBoolean = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For example, setVisible(true) leaves the flags at 4, which matches 0x14, so the top
            // margin becomes R.dimen.no_space. Because 4 & 0x10 and 4 & 0x18 are both 0, the
            // listener and the text stay as they were. A null visible flag unboxes to false and
            // gives R.dimen.m_spacing.
            if (visibleBoolean) {
                marginDimen = container.getResources().getDimension(R.dimen.no_space);
            } else {
                marginDimen = container.getResources().getDimension(R.dimen.m_spacing);
            }
        }
        // Only a full rebind attaches the listener, so it is set once after construction and again
        // on each invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingsKt.setTopMargin(this.container, marginDimen);
        }
        // Mask 0x18 is title or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }

    @Override public final void onClick(View view, int id) {
        final HeaderBanner image;
        final HomeViewModel2 sortOption;
        sortOption = this.mSortOption;
        image = this.mImage;
        // The image may still be null here and is passed as is; without a sort option, the click
        // is ignored.
        if (sortOption != null) {
            sortOption.onViewMoreClicked(image);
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
            // Bit 16 lies in all three masks, so a full rebind refreshes the listener, the margin
            // and the text together.
            this.dirtyFlags = 16L;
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
