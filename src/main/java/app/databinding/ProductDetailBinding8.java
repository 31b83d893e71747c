/*
 * Binds one similar-product cell from a SimilarProductTableCellItem: a product image, a price
 * view, a promotion subtitle, a favorite check box and a clickable container. Clicks are forwarded
 * to an OnClickSimilarProductListener. Setters and the observed favorite state OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the views whose bits are set. The bits are 0x1 for the favorite state, 0x2 for the
 * view model, 0x4 for the listener and 0x8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamenix.data.product.entity.SalesPriceSummary;
import com.dorritor.sg.catalogue.R;
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;

import app.product.ProductFlag2;
import app.product.SimilarProductTableCellItem;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import v4.CatalogueUtils;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductDetailBinding8 extends SimilarProductBinding implements ClickListener.ClickHandler {
    /**
     * Maps child view ids to slots 5 through 17. Slots 0 through 4 are found by their binding tags
     * instead, so they need no entry here.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.bg_color_chips, 5);
        sViewIdMap.put(R.id.colorChips, 6);
        sViewIdMap.put(R.id.productDescription, 7);
        sViewIdMap.put(R.id.genderSize, 8);
        sViewIdMap.put(R.id.productName, 9);
        sViewIdMap.put(R.id.pricePromotion, 10);
        sViewIdMap.put(R.id.productComparisonTableFirstLabel, 11);
        sViewIdMap.put(R.id.productComparisonTableSecondLabel, 12);
        sViewIdMap.put(R.id.productComparisonTableThirdLabel, 13);
        sViewIdMap.put(R.id.productComparisonTableFirst, 14);
        sViewIdMap.put(R.id.productComparisonTableSecond, 15);
        sViewIdMap.put(R.id.productComparisonTableThird, 16);
        sViewIdMap.put(R.id.comparisonGuideLine, 17);
    }

    public final ClickListener checkListener;
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public ProductDetailBinding8(View v, DataBindingComponent component) {
        // Eighteen slots, one for each index from 0 up to 17.
        this(v, component, ViewDataBinding.mapBindings(component, v, 18, null, sViewIdMap));
    }

    private ProductDetailBinding8(View v, DataBindingComponent component, Object[] bindings) {
        // The indices used here must agree with sViewIdMap and the layout's tags; a mismatched
        // type fails the cast with a ClassCastException.
        super(component, v, (AutoFitChipImagesView) bindings[6], (CheckBox) bindings[2], (TextView) bindings[8], (FlagView) bindings[10], (TextView) bindings[14], (TextView) bindings[11],
                (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[13],
                (ImageView) bindings[1], (TextView) bindings[9], (PriceView) bindings[4], (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);

        // The tags were only needed while mapping; clearing them leaves these views' tags free.
        this.checkBox.setTag(null);
        productImage.setTag(null);
        priceView.setTag(null);
        subtitle.setTag(null);
        container.setTag(null);

        v.setTag(R.id.dataBinding, this);
        // Each ClickListener carries an id, which onClick receives as its second argument and uses
        // to choose the action.
        checkListener = new ClickListener(this, 1);
        clickListener = new ClickListener(this, 2);

        // Sets only bit 0x8, which every mask in executeBindings contains, so the first pass binds
        // every view.
        invalidateAll();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int field) {
		// Local field 0 is the favorite ObservableBoolean registered in executeBindings; any other
		// id is unhandled and returns false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelFavorite((ObservableBoolean) object, field);
		}

		return false;
	}

	private boolean onChangeViewModelFavorite(ObservableBoolean favorite, int field) {
		// Field 0 signals a change to the whole observable. Only then is bit 0x1 set, and
		// returning true makes the base class schedule a rebind.
		if (field == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	@Override
	public final void setImagesListener(SimilarProductHorizontalScrollView.OnClickSimilarProductListener listener) {
		this.mImagesListener = listener;
		synchronized (this) {
			// No mask in executeBindings includes 0x4, so this bit only keeps hasPendingBindings
			// true until the next pass. onClick reads the listener field at click time.
			dirtyFlags |= 0x4L;
		}

		// 97 and 112 are the same variable ids that setVariable dispatches on.
		notifyPropertyChanged(97);

		requestRebind();
	}

	@Override
	public final void setViewModel(SimilarProductTableCellItem item) {
		this.mViewModel = item;
		synchronized (this) {
			// Bit 0x2 makes the next pass re-read every value of the new item and move the
			// favorite registration onto its state.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(112);

		requestRebind();
	}

	// id 1 comes from the container, id 2 from the check box
	@Override
	public final void onClick(View v, int id) {
		// A null mImagesListener leaves flag false, so neither branch calls anything. Ids other
		// than 1 and 2 are ignored. The current mViewModel is passed on as is, even when it is
		// null.
		boolean flag = false;

		if (id != 1) {
			if (id == 2) {
				SimilarProductTableCellItem viewModel2 = this.mViewModel;
				SimilarProductHorizontalScrollView.OnClickSimilarProductListener imagesListener = this.mImagesListener;
				if (imagesListener != null) {
					flag = true;
				}

				if (flag) {
					imagesListener.onProductSelectionChanged(viewModel2);
				}
			}
		} else {
			SimilarProductTableCellItem viewModel3 = this.mViewModel;
			SimilarProductHorizontalScrollView.OnClickSimilarProductListener imagesListener2 = this.mImagesListener;
			if (imagesListener2 != null) {
				flag = true;
			}

			if (flag) {
				imagesListener2.onProductClick(viewModel3);
			}
		}
	}

	@Override
	public final void executeBindings() {
		String imageUri = null;
		SalesPriceSummary priceSummary = null;
		List<ProductFlag2> flags = null;
		long local;
		boolean flag20 = false, hasPromo = false,
				availableDiscount = false, multiBuyPromo = false, flag14 = false, flag18 = false;

		// Copying and zeroing the bits under the lock means a setter running during this pass sets
		// bits for the next pass rather than losing them.
		synchronized (this) {
			local = dirtyFlags;
			dirtyFlags = 0L;
		}
		SimilarProductTableCellItem vm = mViewModel;

		// 0xB is 0x1 | 0x2 | 0x8. Take a favorite toggle, which sets only 0x1: this block runs but
		// the inner 0xA part is skipped, so only the favorite is re-read.
		if ((0xBL & local) != 0L) {
			// 0xA is 0x2 | 0x8, so the image, price and promotion values are re-read only for a
			// new view model or a full invalidation. With a null vm they keep their defaults of
			// null and false.
			if ((local & 0xAL) != 0L) {
				if (vm != null) {
					imageUri = vm.getProductImage();
					priceSummary = vm.getPriceSummary();
					flags = vm.getPricePromotionList();
					availableDiscount = vm.isAvailableDiscount();
					multiBuyPromo = vm.isMultiBuy();
					// flag14 decides below whether the container is clickable; it is true only for
					// SIMILAR_PRODUCT cells.
					flag14 = vm.getProductType() == SimilarProductTableCellItem.ProductType.SIMILAR_PRODUCT;
					hasPromo = !android.text.TextUtils.isEmpty(vm.getProductPromotionText());
				}

				// The discount flag stays false when either the item or its price summary is null.
				if (priceSummary != null)  {
					flag18 = priceSummary.getDiscountFlag();
				}
			}

			ObservableBoolean favorite = null;
			if (vm != null) {
				favorite = vm.getFavoriteState();
			}
			// Registering as local field 0 routes this observable's changes to onFieldChange.
			// Passing null drops the earlier registration, so a replaced view model stops driving
			// the check box.
			updateRegistration(0, favorite);
			if (favorite != null) flag20 = favorite.get();
		}

		if ((0xBL & local) != 0L) {
			// The adapter calls setChecked only when the state actually differs.
			CompoundButtonBindingAdapter.setChecked(this.checkBox, flag20);
		}
		if ((0x8L & local) != 0L) {
			// The check box click listener never changes, so it is attached only on a full
			// invalidation.
			this.checkBox.setOnClickListener(this.clickListener);
		}
		if ((0xAL & local) != 0L) {
			ImageView iv = this.productImage;
			ViewBindingsKt.loadProductImage(iv, imageUri, false, null, false, false,
					androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.ic_noimage_gray));

			PriceView.applyPriceColor(this.priceView, null, availableDiscount, flag18, flags, multiBuyPromo);
			ViewBindingsKt.animateVisibility(this.subtitle, hasPromo, null, null);
			// setOnClick installs checkListener and sets the container clickable only when flag14
			// is true.
			ViewBindingAdapter.setOnClick(this.container, this.checkListener, flag14);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken.
        if (97 == variableId) {
            setImagesListener((SimilarProductHorizontalScrollView.OnClickSimilarProductListener) variable);
        } else if (112 == variableId) {
            setViewModel((SimilarProductTableCellItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
