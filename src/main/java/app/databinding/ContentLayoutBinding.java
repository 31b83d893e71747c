/*
 * Binds a header row with a title and an expand control to four variables. Each setter stores its
 * value, marks a dirty bit under the lock and requests a rebind. executeBindings() later snapshots
 * and clears the bits, then writes only the views whose bits were set. The title and expanded flag
 * drive the title text and the expand view's visibility, while the view model and banner are read
 * only in onClick(), which forwards the banner to the view model when the expand view is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentLayoutBinding extends DetailBinding implements ClickListener.ClickHandler {
    /**
     * Maps the contentLayout id to slot 3 of the array that mapBindings() fills, so that view is
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Bits: 1 priceItem, 2 itemModel, 4 title, 8 expanded, 16 full rebind. Masks 20 and 24 pair
     * bits 4 and 8 with 16. Bits 1 and 2 are tested nowhere in executeBindings(), because both values are read
     * only at click time.
     */
    public long mDirtyFlags = -1L;

    static {
        sparseIds.put(R.id.contentLayout, 3);
    }

    /**
     * mapBindings() collects 4 views into slots, with the id-mapped view in slot 3, before the
     * private constructor hands them to the superclass.
     */
    public ContentLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sparseIds));
    }

    private ContentLayoutBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, (TextView) mapBindings[2], (TextView) mapBindings[1], (RecyclerView) mapBindings[3], dataBindingComponent);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // After mapping, the layout's binding tags are cleared from the views, and the root is
        // tagged under R.id.dataBinding so the binding can be retrieved from it.
        this.expandView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first pass attaches the
        // listener and also applies title and visibility through masks 20 and 24.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setBanner(HeaderBanner headerBanner) {
        this.itemModel = headerBanner;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel2 homeViewModel) {
        this.priceItem = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Both values are read at click time, so the latest setter calls win; a null view model
        // drops the click, while a null banner is still passed on.
        HomeViewModel2 homeViewModel = this.priceItem;
        HeaderBanner headerBanner2 = this.itemModel;
        if (homeViewModel != null) {
            homeViewModel.onViewMoreClicked(headerBanner2);
        }
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j2;
        // The snapshot and reset happen under the same lock the setters use, so a bit set while
        // the views below are being written is kept for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = this.mTitle;
        Boolean bool = this.expanded;
        long j3 = j2 & 20;
        if ((j2 & 24) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded flag hides the
            // expand view.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        // The expand listener needs no data and is attached only on the full rebind from invalidateAll().
        if ((j2 & 16) != 0) {
            this.expandView.setOnClickListener(this.clickListener);
        }
        if ((j2 & 24) != 0) {
            ViewBindingsKt.animateVisibility(this.expandView, z, null, null);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setBanner((HeaderBanner) variable);
        } else if (136 == variableId) {
            setSelected((Boolean) variable);
        } else if (157 == variableId) {
            setTitle((String) variable);
        } else if (167 == variableId) {
            setViewModel((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
