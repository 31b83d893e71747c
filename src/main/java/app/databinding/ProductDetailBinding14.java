/*
 * Binds a product detail layout with a collapsing toolbar to a single ProductDetailViewModel2
 * variable. setViewModel and onFieldChange mark bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings clears the mask, hands the view model to three included
 * bindings, and follows the model's loading counter to drive the progress bar binding. Four
 * included child bindings are invalidated, checked for pending work and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewmodel.UseCaseViewModel;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ProductDetailBinding14 extends ToolbarScrollBinding {

    /**
     * Slot 7 receives the include directly under the root, and slots 5, 4 and 6 the includes
     * inside views 1, 2 and 3. With VIEW_ID_MAP's slots 8 to 12, these make up the 13 slots that
     * mapBindings is asked to create.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final app.databinding.ImageOnlyBinding topBannerList;

    @NonNull
    public final app.databinding.ProgressBarBinding tickerBar;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16 (0x10).
     * Bits 0x1, 0x2 and 0x4 stand for observable slots 0 to 2, 0x8 for the view model and 0x10 for
     * invalidate-all.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = new String[]{"view_iq_chat_button"};
        int[] indexes = new int[]{7};
        int[] layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.view_iq_chat_button};
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        layouts = new String[]{"layout_pdp_ticker_bar"};
        indexes = new int[]{5};
        layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.layout_pdp_ticker_bar};
        INCLUDES.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"view_progressbar"};
        indexes = new int[]{4};
        layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar};
        INCLUDES.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"view_product_top_images"};
        indexes = new int[]{6};
        layoutIds = new int[]{com.dorritor.sg.catalogue.R.layout.view_product_top_images};
        INCLUDES.setIncludes(3, layouts, indexes, layoutIds);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.toolbar, 8);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.root_scroll_view, 9);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.top_banner_list, 10);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.content_list, 11);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.webView, 12);
    }

    public ProductDetailBinding14(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * The superclass receives the views and child bindings it holds as fields; the included
     * bindings among them are registered as children below, like the two this class holds itself.
     */
    private ProductDetailBinding14(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (app.databinding.ProductPagerBinding) bindings[6], (RecyclerView) bindings[11], (app.databinding.FabBinding) bindings[7], (NestedScrollView) bindings[9], (Toolbar) bindings[8], (RecyclerView) bindings[10]);
        WebView webView = (WebView) bindings[12];
        this.appBar.setTag((Object) null);
        this.collapsingToolbar.setTag((Object) null);
        ViewDataBinding includedBinding = this.contentContainer;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        includedBinding = this.headerContainer;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.topBannerList = (app.databinding.ImageOnlyBinding) bindings[5];
        includedBinding = this.topBannerList;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.tickerBar = (app.databinding.ProgressBarBinding) bindings[4];
        includedBinding = this.tickerBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        ((LinearLayout) bindings[3]).setTag((Object) null);
        // The root view is tagged with this binding and then fully invalidated, which schedules
        // the first executeBindings pass.
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds a ProductPagerBinding, slot 1 a FabBinding and slot 2 the loading counter.
        // Only a whole-object change (fieldId 0) sets the slot's bit and returns true. Bits 0x1
        // and 0x2 are in no mask of executeBindings, so they only keep hasPendingBindings true
        // until the next pass.
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                UseCaseViewModel.LoadingCounter loading = (UseCaseViewModel.LoadingCounter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            app.databinding.FabBinding fab = (app.databinding.FabBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        app.databinding.ProductPagerBinding pager = (app.databinding.ProductPagerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel2 viewModel) {
        // Bit 8 is in both masks of executeBindings, so a new model re-registers the loading
        // counter and is passed on to the included bindings. setVariable accepts the same property
        // id, 163.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;

        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock lets a change made during the pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductDetailViewModel2 viewModel = this.mViewModel;
        // Loading state is rebound when the view model or its loading counter changes.
        long loadingFlags = 0x1cL & dirtyFlags;
        boolean loading;
        if (loadingFlags != 0L) {
            ObservableBoolean loadingState;
            if (viewModel != null) {
                loadingState = viewModel.getLoadingCounter();
            } else {
                loadingState = null;
            }

            // Re-registering slot 2 makes it follow the loading counter of the current model; a
            // null model or counter leaves loading false.
            updateRegistration(2, loadingState);
            if (loadingState != null) {
                loading = loadingState.get();
            } else {
                loading = false;
            }
        } else {
            loading = false;
        }

        // 0x18 holds only the invalidate-all and view model bits, so a change of the loading
        // counter alone skips these setters.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.contentContainer.setViewModel(viewModel);
            this.headerContainer.setItem(viewModel);
            this.topBannerList.setViewModel(viewModel);
        }

        if (loadingFlags != 0L) {
            this.tickerBar.setLoading(loading);
        }

        // Included bindings run after their inputs are set, so they bind this pass's values.
        executeBindingsOn(this.tickerBar);
        executeBindingsOn(this.topBannerList);
        executeBindingsOn(this.contentContainer);
        executeBindingsOn(this.headerContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding's mask is non-zero or any of the four included bindings has
        // pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tickerBar.hasPendingBindings()) {
            return true;
        }
        if (this.topBannerList.hasPendingBindings()) {
            return true;
        }
        if (this.contentContainer.hasPendingBindings()) {
            return true;
        }
        if (this.headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 16 (0x10) is the invalidate-all bit, which both masks include, so the next pass sets
        // everything. The children are invalidated as well before one rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.tickerBar.invalidateAll();
        this.topBannerList.invalidateAll();
        this.contentContainer.invalidateAll();
        this.headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 163 is the only one handled; it goes to setViewModel, and any other id
        // returns false without changes.
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
