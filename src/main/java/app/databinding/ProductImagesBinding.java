/*
 * Binds a two-row grid of five image slots to a CmsBannerCollectionData, a HeaderBanner list and a
 * HomeViewModel2. The banner count in the colour model decides which images and rows are shown. A
 * click on a slot passes the matching entry of mItems to the model's onViewMoreClicked. Setters
 * mark their own dirty bit and request a rebind, and executeBindings re-evaluates visibility on a
 * colour-model change or a full invalidation. It attaches the five listeners only on a full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.catalogue.model.CmsBannerCollectionData;
import app.catalogue.model.CmsBannerData;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

import java.util.List;

public final class ProductImagesBinding extends ImageListBinding implements ClickListener.ClickHandler {
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    /**
     * Bits: 1 colour model, 2 items, 4 product, 8 full invalidation.
     */
    public long dirtyFlags = -1;

    public ProductImagesBinding(View view, DataBindingComponent bindingComponent) {
        // Without an index map, the eight slots hold the root at 0 and the bound views at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private ProductImagesBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 2 and 5 are the LinearLayout rows; slots 1, 3, 4, 6 and 7 are images.
        super(bindingComponent, view, (ImageView) objArr[6], (ImageView) objArr[7], (ImageView) objArr[1], (ImageView) objArr[3], (ImageView) objArr[4], (LinearLayout) objArr[2], (LinearLayout) objArr[5]);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        // Each listener id is the case value that onClick switches on.
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setColourModel(CmsBannerCollectionData cmsBannerCollectionData) {
        this.mColourModel = cmsBannerCollectionData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setItems(List<HeaderBanner> list) {
        this.mItems = list;
        // The new list is read only when a click happens; bit 2 triggers no view update.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setProduct(HomeViewModel2 homeViewModel2) {
        this.mProduct = homeViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void onClick(View view, int i) {
        boolean z = false;
        List<HeaderBanner> list;
        HomeViewModel2 homeViewModel2;
        // Case n reads mItems.get(n - 1), so id 1 is the first item; list.get throws
        // IndexOutOfBoundsException when mItems has fewer than n entries.
        switch (i) {
            case 1:
                list = this.mItems;
                homeViewModel2 = this.mProduct;
                // Both the model and the list must be non-null, otherwise the click does nothing.
                if (homeViewModel2 != null && list != null) {
                    z = true;
                }
                if (z) {
                    homeViewModel2.onViewMoreClicked(list.get(0));
                    return;
                }
                return;
            case 2:
                list = this.mItems;
                homeViewModel2 = this.mProduct;
                if (homeViewModel2 != null && list != null) {
                    z = true;
                }
                if (z) {
                    homeViewModel2.onViewMoreClicked(list.get(1));
                    return;
                }
                return;
            case 3:
                list = this.mItems;
                homeViewModel2 = this.mProduct;
                if (homeViewModel2 != null && list != null) {
                    z = true;
                }
                if (z) {
                    homeViewModel2.onViewMoreClicked(list.get(2));
                    return;
                }
                return;
            case 4:
                list = this.mItems;
                homeViewModel2 = this.mProduct;
                if (homeViewModel2 != null && list != null) {
                    z = true;
                }
                if (z) {
                    homeViewModel2.onViewMoreClicked(list.get(3));
                    return;
                }
                return;
            case 5:
                list = this.mItems;
                homeViewModel2 = this.mProduct;
                if (homeViewModel2 != null && list != null) {
                    z = true;
                }
                if (z) {
                    homeViewModel2.onViewMoreClicked(list.get(4));
                    return;
                }
                return;
            // Unknown ids fall through without action.
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean hideImageTwo;
        boolean hideImageFive;
        synchronized (this) {
            // Flags are taken and reset under the lock so a concurrent setter's bit survives for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showFirstRow = false;
        boolean showSecondRow = false;
        CmsBannerCollectionData cmsBannerCollectionData = this.mColourModel;
        // Mask 9 is a colour-model change or a full invalidation; a null model or a null banner
        // list counts as size 0.
        if ((j & 9) != 0) {
            List<CmsBannerData> list;
            if (cmsBannerCollectionData != null) {
                list = cmsBannerCollectionData.getBanner();
            } else {
                list = null;
            }
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // Example: 3 banners hide imageTwo, keep imageFive, show firstRow and hide secondRow;
            // 5 or more show everything; 0 or 1 hide both rows and both images.
            hideImageTwo = size < 5;
            hideImageFive = size < 3;
            showFirstRow = size >= 2;
            if (size >= 4) {
                showSecondRow = true;
            }
        } else {
            // When bits 1 and 8 are both clear these defaults are never applied, because the view
            // updates below use the same mask.
            hideImageTwo = false;
            hideImageFive = false;
        }
        if ((j & 8) != 0) {
            // Slot-to-item mapping: imageThree gets the first item, imageFour the second,
            // imageFive the third, imageOne the fourth and imageTwo the fifth.
            this.imageOne.setOnClickListener(this.clickListener4);
            this.imageTwo.setOnClickListener(this.clickListener5);
            this.imageThree.setOnClickListener(this.clickListener1);
            this.imageFour.setOnClickListener(this.clickListener2);
            this.imageFive.setOnClickListener(this.clickListener3);
        }
        if ((j & 9) != 0) {
            ViewBindingsKt.setGoneIf(this.imageTwo, hideImageTwo);
            ViewBindingsKt.setGoneIf(this.imageFive, hideImageFive);
            // Rows animate in and out, while single images are switched with setGoneIf.
            ViewBindingsKt.animateVisibility(this.firstRow, showFirstRow, null, null);
            ViewBindingsKt.animateVisibility(this.secondRow, showSecondRow, null, null);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26, 30 and 163 are the ones the setters notify; any other id returns false.
        if (26 == variableId) {
            setColourModel((CmsBannerCollectionData) variable);
        } else if (30 == variableId) {
            setItems((List<HeaderBanner>) variable);
        } else if (163 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
