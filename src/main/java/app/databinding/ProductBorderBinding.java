/*
 * Binds a title, a subtitle and a content FlexboxLayout to a label, a visibility flag, a
 * HeaderBanner and a HomeViewModel2. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings animates the title's visibility, sets the subtitle text and, on a full
 * invalidation, attaches the click listener. A title click passes the stored banner to the model's
 * onViewMoreClicked, so the banner and the model are read at click time rather than bound to
 * views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import com.dorritor.sg.catalogue.R;

public final class ProductBorderBinding extends TagsBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Bits: 1 product, 2 label, 4 image, 8 visible, 16 full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        // Indices 3 and 4 are placed by id; the content layout at index 4 is passed to the base
        // class.
        viewIndexMap.put(R.id.product_border_top, 3);
        viewIndexMap.put(R.id.contentLayout, 4);
    }

    public ProductBorderBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private ProductBorderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[2], (TextView) objArr[1], (FlexboxLayout) objArr[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener gets this binding as its handler and id 1; it is created before
        // invalidateAll so the first rebind can attach it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setImage(HeaderBanner headerBanner) {
        this.mImage = headerBanner;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property ids 29, 136, 156 and 167 are the same ones setVariable dispatches on.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.mVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public void setLabel(String str) {
        // The passed value is stored and shown in subtitleView.
        this.mLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public void setProduct(HomeViewModel2 homeViewModel2) {
        this.mProduct = homeViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public void onClick(View view, int i) {
        boolean z = false;
        HeaderBanner headerBanner = this.mImage;
        HomeViewModel2 homeViewModel2 = this.mProduct;
        if (homeViewModel2 != null) {
            z = true;
        }
        // Without a model the click does nothing; a null banner is still passed through.
        if (z) {
            homeViewModel2.onViewMoreClicked(headerBanner);
        }
    }

    @Override
    public void executeBindings() {
        boolean z;
        boolean visible = false;
        long j4;
        synchronized (this) {
            // The flags are read and reset together under the lock so a concurrent setter's bit is
            // not lost.
            j4 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.mLabel;
        Boolean bool = this.mVisible;
        // Mask 24 covers a visibility change or a full invalidation.
        if ((j4 & 24) != 0) {
            z = bool == null;
            if ((j4 & 24) != 0) {
                if (z) {
                    j4 |= 64;
                } else {
                    j4 |= 32;
                }
            }
        } else {
            z = false;
        }
        long j = j4 & 24;
        // A null Boolean leaves visible false, so setVisible(null) followed by a binding pass
        // animates titleView out.
        if (j != 0 && !z) {
            visible = bool;
        }
        if ((j4 & 16) != 0) {
            // Bit 16 is set only by invalidateAll, so the listener is attached once per full
            // invalidation.
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (j != 0) {
            ViewBindingsKt.animateVisibility(this.titleView, visible, null, null);
        }
        // label is bound to subtitleView's text.
        if ((j4 & 18) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken.
        if (29 == variableId) {
            setImage((HeaderBanner) variable);
        } else if (136 == variableId) {
            setVisible((Boolean) variable);
        } else if (156 == variableId) {
            setLabel((String) variable);
        } else if (167 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
