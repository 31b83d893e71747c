/*
 * Binds a closable banner layout to one title string. setTitle marks bit 1 and requests a rebind,
 * and executeBindings hands the title to the image loader for the arrow view. No observables are
 * registered, so onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;

public final class BannerCloseBinding extends DialogPromotionalInfoBannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 title, 2 full refresh from invalidateAll; executeBindings acts when either is
     * set (mask 3).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner_close_button, 2);
    }

    public BannerCloseBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots and no includes; only the close button is found by id, at slot 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, sViewsWithIds));
    }

    private BannerCloseBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[1]);
        this.arrow.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public boolean setVariable(int i, Object obj) {
        // Only variable id 55 is accepted; any other id returns false.
        if (55 != i) {
            return false;
        }
        setTitle((String) obj);
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mTitle;
        if ((j & 3) != 0) {
            // The title string is passed as the image source for arrow, with the remaining options
            // false or null; a null title is passed through unchanged.
            ViewBindingsKt.loadProductImage(this.arrow, str, false, null, false, false, null);
        }
    }
}
