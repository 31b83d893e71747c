/*
 * Binds a block of two texts and a recycler list to a HomeViewModel2, a HeaderBanner, a title and
 * an expanded flag. Each setter marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, passes the expanded flag to animateVisibility for the first text
 * and puts the title in the second text. The product and banner matter only at click time: a click
 * on the first text reaches onClick, which hands the banner to the product's onViewMoreClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model.HeaderBanner;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentListBinding2 extends RecyclerTextBinding implements ClickListener.ClickHandler {
    /**
     * This map lets mapBindings put the view with id contentLayout, which has no binding tag, into
     * slot 3 of its array.
     */
    public static final SparseIntArray CONTENT_VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits are 0x1 for product, 0x2 for view model, 0x4 for title, 0x8 for expanded and 0x10
     * for the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickCallback;

    static {
        CONTENT_VIEW_IDS.put(R.id.contentLayout, 3);
    }

    public ContentListBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, CONTENT_VIEW_IDS));
    }

    private ContentListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed back to onClick, which ignores it because this binding has only one
        // listener.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void setViewModel(HeaderBanner viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings(). The new view model is read only
            // when onClick runs, and the same holds for the product's 0x1.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    @Override
    public final void setProduct(HomeViewModel2 product) {
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int which) {
        HomeViewModel2 product = this.mProduct;
        HeaderBanner viewModel = this.mViewModel;
        if (product != null) {
            product.onViewMoreClicked(viewModel);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        Boolean expanded = this.mExpanded;
        // The masks 0x14 and 0x18 pair the title and expanded bits with the full-rebind bit. For
        // example, after setTitle() alone the bits are 0x4: 0x4 & 0x14 updates the title, while
        // 0x4 & 0x18 is zero and leaves the visibility alone.
        long titleFlags = 0x14L & dirtyFlags;
        long expandedFlags = 0x18L & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so an unset expanded flag is passed as false.
        boolean expandedBoolean = expandedFlags != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        // The listener reads mProduct and mViewModel at click time, so it is attached only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            firstText.setOnClickListener(clickCallback);
        }
        if (expandedFlags != 0L) {
            ViewBindingsKt.animateVisibility(firstText, expandedBoolean, null, null);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(secondText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits with 0x10, which both masks in executeBindings() include.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setViewModel((HeaderBanner) variable);
        } else if (136 == variableId) {
            setExpanded((Boolean) variable);
        } else if (157 == variableId) {
            setTitle((String) variable);
        } else if (167 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
