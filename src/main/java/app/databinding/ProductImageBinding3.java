/*
 * Binds a product image pager layout to a product view model and to two page numbers. Observable
 * lists and flags from the view model are registered in slots 0-3; their changes, like the
 * setters, only set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, and for each group of set bits it updates margins, paging, the page indicator and
 * the visibility of the image and the indicator. A click on the image sends an event to the view
 * model's navigation events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.config2.SingletonHolder;
import app.home2.StoreViewModel;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager;
import com.dorritor.ja.catalogue.view.widget.PageTabLayout;
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout;
import com.dorritor.sg.catalogue.R;

public final class ProductImageBinding3 extends ProductImagePagerBinding
        implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the placeholder image is found by id, in slot 4; slots 0-3 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productImagePlaceHolder, 4);
    }

    public ProductImageBinding3(View view,
                                DataBindingComponent dataBindingComponent) {
        // Five slots in all, with no included layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProductImageBinding3(DataBindingComponent dataBindingComponent, View view,
                                 Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[3],
                (VerticalFlingLayout) objArr[0], (ProductImageViewPager) objArr[1],
                (PageTabLayout) objArr[2], (ImageView) objArr[4]);
        // Clears the tags that mapBindings read to locate these views.
        imageView.setTag(null);
        flingLayout.setTag(null);
        pager.setTag(null);
        tabLayout.setTag(null);

        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public final ClickListener clickListener;

    /**
     * Bits: 1 pages list, 2 banner flag, 4 enabled flag, 8 visible flag, 16 setPageCount, 32
     * setCurrentPage, 64 product replaced, 128 full rebind; every shown access holds this object's
     * lock.
     */
    public long dirtyFlags = -1;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so a full rebind redoes every
            // step.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration in executeBindings, and each handler marks the
        // bit for that observable.
        switch (i) {
            case 0:
                return onChangeProductImages((ObservableList) obj, i2);
            case 1:
                return onChangeProductShowBanner((ObservableBoolean) obj, i2);
            case 2:
                return onChangeProductEnabledState((ObservableBoolean) obj, i2);
            case 3:
                return onChangeProductVisibleState((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeProductImages(ObservableList observableList, int i) {
        // Only field id 0 marks the binding dirty; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;

        }
        return true;
    }

    private boolean onChangeProductShowBanner(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;

        }
        return true;
    }


    private boolean onChangeProductEnabledState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;

        }
        return true;
    }

    private boolean onChangeProductVisibleState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;

        }
        return true;
    }


    @Override
    public final void setCurrentPage(@Nullable Integer num) {
        // Stores into mPageCount and sets bit 32; executeBindings reads mPageCount under mask 160
        // to set the tab layout's bottom margin.
        this.mPageCount = num;
        synchronized (this) {
            this.dirtyFlags |= 32;

        }
        notifyPropertyChanged(93);
        requestRebind();

    }

    @Override
    public final void setPageCount(@Nullable Integer num) {
        // Stores into mCurrentPage and sets bit 16; executeBindings reads mCurrentPage under mask
        // 144 to set the image's top margin.
        this.mCurrentPage = num;
        synchronized (this) {
            this.dirtyFlags |= 16;

        }
        notifyPropertyChanged(143);
        requestRebind();

    }

    @Override
    public final void setProduct(@Nullable StoreViewModel storeViewModel) {
        this.mProduct = storeViewModel;
        synchronized (this) {
            // Bit 64 is in every view-model mask (193, 194, 196 and 200), so all four observables
            // are re-read from the new product and re-registered.
            this.dirtyFlags |= 64;

        }
        notifyPropertyChanged(163);
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        boolean empty;
        int safeUnbox1;
        int safeUnbox;
        long j;
        float bottomMargin;

        ObservableList<?> images = null;

        boolean enabled = false;
        boolean showBanner = false;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes made during
            // the bind schedule another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        Integer num = this.mCurrentPage;
        Integer num2 = this.mPageCount;
        StoreViewModel product1 = this.mProduct;
        // Mask 144 is bits 16 and 128; safeUnbox turns a null Integer into 0.
        if ((j & 144) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(num);

        } else {
            safeUnbox = 0;
        }
        if ((j & 160) != 0) {
            safeUnbox1 = ViewDataBinding.safeUnbox(num2);
            // The count is added as a plain number to the m_spacing dimension in pixels; for
            // example, a count of 2 and a spacing of 16px give an 18px margin.
            bottomMargin = ((float) safeUnbox1) + tabLayout.getResources().getDimension(R.dimen.m_spacing);

        } else {
            bottomMargin = 0.0f;
        }
        // 207 is bits 1, 2, 4, 8, 64 and 128; each inner mask combines one observable's bit with
        // 64 and 128, so only what changed is re-read.
        if ((j & 207) != 0) {
            if ((j & 193) != 0) {
                if (product1 != null) {
                    images = product1.getPages();
                }
                // Passing null clears slot 0, so with no product nothing stays observed there.
                updateRegistration(0, images);
            }
            if ((j & 194) != 0) {
                // With no product or no flag, showBanner stays false.
                ObservableBoolean showBanner2 = product1 != null ? product1.getShowBanner() : null;
                updateRegistration(1, showBanner2);

                if (showBanner2 != null) {
                    showBanner = showBanner2.get();
                }
            }
            if ((j & 196) != 0) {

                ObservableBoolean enabledState = product1 != null ? product1.getEnabledState() : null;
                updateRegistration(2, enabledState);
                if (enabledState != null) {
                    enabled = enabledState.get();
                }
            }
            if ((j & 200) != 0) {

                ObservableBoolean visibleState = product1 != null ? product1.getVisibleState() : null;
                updateRegistration(3, visibleState);
                if (visibleState != null) {
                    empty = visibleState.get();
                } else {
                    empty = false;
                }
            } else {
                empty = false;
            }
        } else {
            // Every later step that uses these defaults is masked by bits contained in 207, so
            // they are never applied to a view.
            showBanner = false;
            enabled = false;
            images = null;
            empty = false;
        }
        if ((j & 144) != 0) {
            // Sets the top margin from mCurrentPage, which is 0 when null.
            ViewBindingsKt.setTopMargin(this.imageView, safeUnbox);

        }
        if ((j & 128) != 0) {
            // The listener is set only on a full rebind.
            this.imageView.setOnClickListener(this.clickListener);

        }
        if ((j & 200) != 0) {
            // The visible flag drives the image view's animated visibility.
            ViewBindingsKt.animateVisibility(this.imageView, empty, null, null);
        }
        if ((j & 196) != 0) {
            // Paging follows the enabled flag, which is false when there is no product.
            this.pager.setPagingEnabled(enabled);

        }
        if ((j & 193) != 0) {
            // the page indicator is only attached and shown for more than one image
            if (images.size() > 1) {
                this.tabLayout.setViewPager(this.pager);
                this.tabLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space in the layout.
                this.tabLayout.setVisibility(View.INVISIBLE);
            }

        }
        if ((j & 160) != 0) {
            ViewBindingsKt.setBottomMargin(this.tabLayout, bottomMargin);

        }
        if ((j & 194) != 0) {
            // When masks 193 and 194 both match in one pass, this runs after the VISIBLE or
            // INVISIBLE choice above.
            ViewBindingsKt.animateVisibility(this.tabLayout, showBanner, null, null);

        }
    }

    @Override
    public final void onClick(View view, int i) {
        boolean hasViewModel;
        StoreViewModel viewModel = this.mProduct;
        hasViewModel = viewModel != null;
        if (hasViewModel) {
            // Every click sends the same shared instance; with no product the click is ignored.
            SingletonHolder event = SingletonHolder.Companion.getINSTANCE();
            viewModel.getNavigationEvents().onNext(event);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 93, 143 and 163 are the ids the matching setters notify; any other id returns false.
        if (93 == variableId) {
            setCurrentPage((Integer) variable);
        } else if (143 == variableId) {
            setPageCount((Integer) variable);
        } else if (163 == variableId) {
            setProduct((StoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
