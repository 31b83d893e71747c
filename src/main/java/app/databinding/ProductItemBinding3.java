/*
 * Binds one product tile in a query-relaxation product list and handles the tile's two clicks.
 * Setters store the product, list view model, label and quantity, mark one dirty bit each and
 * request a rebind. The product's favourite ObservableBoolean is registered in observer slot 0, so
 * its changes set bit 1 through onFieldChange. executeBindings snapshots the bits and rewrites
 * only the views whose masks they hit. onClick searches the view model's relaxed-query lists,
 * using the label as the key, to toggle a favourite or to report a product click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.analytics.AnalyticsTracker3;
import app.product.ProductFlag2;
import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;
import app.product2.QueryRelaxationProductListItem;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.catalogue.model2.CollectionProductIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;

public final class ProductItemBinding3 extends AbstractProductItemBinding implements ClickListener.ClickHandler {

	/**
	 * Maps product_content_container to slot 8 of the nine-slot array built by mapBindings; the
	 * constructor gives that view no field.
	 */
	public static final SparseIntArray sparseIds = new SparseIntArray();

	static {
		sparseIds.put(R.id.product_content_container, 8);
	}

	public final ConstraintLayout rootLayout;
	public final ClickListener favoriteClick;
	/**
	 * Bits: 1 favourite observable, 2 product, 4 label, 8 view model, 16 quantity, 32 full
	 * invalidation. The field starts at -1, but invalidateAll in the constructor resets it to 32.
	 */
	public long dirtyFlags = -1L;
	public final ClickListener rootClick;

	public ProductItemBinding3(final View view, final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sparseIds));
	}

	private ProductItemBinding3(final View view, final DataBindingComponent bindingComponent, Object[] objects) {
		// Slots 1 to 7 go to the superclass views in the order its constructor takes them; slot 0
		// is the root, kept below as rootLayout.
		super(view, (ImageView) objects[1], (TextView) objects[4], (AutoFitChipImagesView) objects[3], (FavoriteCheckBox) objects[2], (FlagView) objects[7], (FlagView) objects[5], (PriceView) objects[6], bindingComponent);
		chipImages.setTag(null);
		favoriteCheckBox.setTag(null);
		flagView.setTag(null);
		secondFlagView.setTag(null);
		rootLayout = (ConstraintLayout) objects[0];
		rootLayout.setTag(null);
		priceView.setTag(null);
		titleText.setTag(null);
		productImage.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The two listeners carry ids 2 and 1, which onClick uses to tell the check box from the
		// whole tile.
		favoriteClick = new ClickListener(this, 2);
		rootClick = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only slot 0, the favourite observable registered in executeBindings, is watched; any
		// other slot reports no change.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeProductStateImpl((ObservableBoolean) object, fieldId);
	}


	@Override
	public final void setProduct(final ProductItem2 product) {
		productState = product;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(77);
		requestRebind();
	}

	@Override
	public final void setViewModel(final ProductListViewModel2 listViewModel) {
		this.mViewModel = listViewModel;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(114);
		requestRebind();
	}

	@Override
	public final void setLabel(final String label) {
		// The label acts as a relaxed query: onClick compares it with each item's getQuery to find
		// the list this product sits in.
		currencyCode = label;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(118);
		requestRebind();
	}

	@Override
	public final void setQuantity(final Integer quantity) {
		// Quantity is the row number that onClick reports to analytics; neither this bit 16 nor
		// the label's bit 4 falls in any mask tested by executeBindings.
		this.mQuantity = quantity;
		synchronized (this) {
			dirtyFlags |= 16L;
		}
		notifyPropertyChanged(125);
		requestRebind();
	}

	// Source 1 is the whole item, source 2 the favourite check box.
	@Override
	public final void onClick(final View view, final int sourceId) {
		if (sourceId != 1) {
			if (sourceId == 2) {
				final var product = productState;
				final var viewModel = this.mViewModel;
				final var query = currencyCode;
				// Without a view model the favourite click is ignored.
				if (viewModel != null) {
					if (viewModel.isNewLayoutEnabled()) {
						// The selection loads the product at its price group, as the dialog reads it; a missing one is "00".
						final String colorCode = product.getPriceGroupSequence();
						final String selectedColor = colorCode == null ? "00" : colorCode;
						final Pair selection = new Pair<>(product.getProductId(), selectedColor);
						viewModel.favoriteSelectEvent.onNext(selection);
					} else {
						// The new favourite state is the inverse of the current one and is
						// computed before the list is searched.
						final boolean favorite = !product.isFavorite();
						final Pair result = viewModel.getRelaxedQueries();
						if (result != null) {
							final List items = (List) result.getSecond();
							if (items != null) {
								final Iterator iterator = items.iterator();
								QueryRelaxationProductListItem relaxationItem;
								// Takes the first relaxation item whose query equals this
								// binding's label (null matches null); if none matches, the loop
								// throws NoSuchElementException.
								do {
									if (!iterator.hasNext()) {
										throw new NoSuchElementException("Collection contains no element matching the predicate.");
									}
									relaxationItem = (QueryRelaxationProductListItem) iterator.next();
								} while (!Objects.equals(relaxationItem.getQuery(), query));
								final List<ProductItem2> products = relaxationItem.getProductList();
								// indexOf uses equals, so a product that is no longer in the list
								// (-1) skips both the list update and the favourite call.
								final int index = products.indexOf(product);
								if (index >= 0) {
									// Puts the item returned by withFavorite at the same index,
									// then republishes the whole items list on the relaxed-queries
									// subject.
									final ProductItem2 updated = ProductItem2.withFavorite(product, favorite);
									products.remove(index);
									products.add(index, updated);
									((BehaviorSubject) viewModel.getRelaxedQueriesSubject()).onNext(items);
									// Adding passes the product id, name, L1 and L2 ids and price
									// group; deleting builds a CollectionProductIds from the L1
									// and L2 ids and the price group only.
									if (favorite) {
										viewModel.getFavoriteListUsecase().addFavorite(product.getProductId(), product.getName(), product.getL1Id(),
												product.getPriceGroupSequence(), null, null, product.getL2Id(), true);
									} else {
										final CollectionProductIds favoriteProduct = new CollectionProductIds(product.getL1Id(),
												product.getPriceGroupSequence(), null, null, product.getL2Id(), false, null);
										viewModel.getFavoriteListUsecase().deleteFavorite(favoriteProduct);
									}
								}
							}
						}
					}
				}
			}
		} else {
			final var product = productState;
			final var viewModel = this.mViewModel;
			final var query = currencyCode;
			final var quantity = this.mQuantity;
			if (viewModel != null) {
				// Unboxes quantity as the row number reported below.
				final int row = quantity;
				final Pair result = viewModel.getRelaxedQueries();
				if (result != null) {
					final List items = (List) result.getSecond();
					if (items != null) {
						final Iterator iterator = items.iterator();
						QueryRelaxationProductListItem relaxationItem;
						do {
							if (!iterator.hasNext()) {
								throw new NoSuchElementException("Collection contains no element matching the predicate.");
							}
							relaxationItem = (QueryRelaxationProductListItem) iterator.next();
						} while (!Objects.equals(relaxationItem.getQuery(), query));
						// Inside the matching relaxation item the product is looked up by product
						// id, so an entry with the same id counts even if other fields differ; no
						// match throws NoSuchElementException.
						final List<ProductItem2> products = relaxationItem.getProductList();
						final Iterator<ProductItem2> productIterator = products.iterator();
						ProductItem2 match;
						do {
							if (!productIterator.hasNext()) {
								throw new NoSuchElementException("Collection contains no element matching the predicate.");
							}
							match = productIterator.next();
						} while (!Objects.equals(match.getProductId(), product.getProductId()));
						// Analytics positions are one-based: quantity 0 and index 2 send row_1 and
						// position 3.
						final int index = products.indexOf(match);
						if (index >= 0) {
							// Emits the clicked view with the bound product, not with the list
							// entry found by id.
							final Pair click = new Pair<>(view, product);
							viewModel.getProductClickedSubject().onNext(click);
							viewModel.analyticsTracker.sendUaEvent("queryrelaxation", "click_product",
									product.getL1Id(), null, null, null, null, null, null, null, null, null, null,
									"row_" + (row + 1), index + 1, viewModel.getCurrentQuery(), null, null);
						}
					}
				}
			}
		}
	}


	/**
	 * Executes bindings.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copies and clears the flags under the lock, so changes made while views update mark
			// bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final var product = productState;
		final var listViewModel = this.mViewModel;
		var productPrice = 0.0f;
		String productName;
		List<ProductFlag2> flagList;
		boolean discounted;
		String currency;
		int priceColor;
		boolean favorite;
		String productImageUrl;
		List<String> chipList;
		// 43 is 32|8|2|1, so a full rebind or a change to the view model, the product or the
		// favourite enters this block.
		if ((dirtyFlags & 43L) != 0) {
			// 34 is 32|2: the image URL, chips and name are read only when the product changed or
			// everything is invalidated.
			if ((dirtyFlags & 34L) != 0 && product != null) {
				productImageUrl = product.getImageUrl();
				chipList = product.getColorChip();
				productName = product.getName();
			} else {
				productImageUrl = null;
				chipList = null;
				productName = null;
			}
			// 42 is 32|8|2 and drives the price block, since both the product and the view model
			// feed it.
			final long priceDirty = dirtyFlags & 42L;
			if (priceDirty != 0) {
				if (product != null) {
					flagList = product.getFlags();
					discounted = product.getDiscounted();
					currency = product.getCurrency();
					productPrice = product.getPrice();
				} else {
					flagList = null;
					discounted = false;
					currency = null;
				}
				if (priceDirty != 0) {
					dirtyFlags |= discounted ? 128L : 64L;
				}
				// Discounted prices get primary_red and all others primary_black.
				priceColor = discounted ? ViewDataBinding.getColorFromResource(priceView, R.color.primary_red)
						: ViewDataBinding.getColorFromResource(priceView, R.color.primary_black);
			} else {
				priceColor = 0;
				flagList = null;
				discounted = false;
				currency = null;
			}
			// 35 is 32|2|1: a product swap registers the new product's favourite observable in
			// slot 0 in place of the previous one, and a favourite change re-reads its value; a
			// null product clears the slot and leaves the box unchecked.
			if ((dirtyFlags & 35L) != 0) {
				ObservableBoolean favoriteObservable;
				if (product != null) {
					favoriteObservable = product.getPresenter();
				} else {
					favoriteObservable = null;
				}
				updateRegistration(0, favoriteObservable);
				if (favoriteObservable != null) {
					favorite = favoriteObservable.get();
				} else {
					favorite = false;
				}
			} else {
				favorite = false;
			}
		} else {
			productName = null;
			chipList = null;
			currency = null;
			productImageUrl = null;
			priceColor = 0;
			flagList = null;
			favorite = false;
			discounted = false;
		}
		final long priceDirtyFlags = dirtyFlags & 42L;
		boolean mipProduct;
		boolean newLayout;
		boolean mipEnabled;
		if (priceDirtyFlags != 0) {
			if (listViewModel != null) {
				mipEnabled = listViewModel.getFeatureFlags().isAvailableDiscount();
				mipProduct = listViewModel.isDualPriceVisible();
			} else {
				mipProduct = false;
				mipEnabled = false;
			}
			// newLayout is read only when bit 32 or 8 is set; a change to the product alone leaves
			// it false, but then applyBffVersion2 below is skipped too.
			newLayout = (dirtyFlags & 40L) != 0 && listViewModel != null ? listViewModel.isNewLayoutEnabled() : false;
		} else {
			newLayout = false;
			mipEnabled = false;
			mipProduct = false;
		}
		if ((dirtyFlags & 34L) != 0) {
			chipImages.setChipList(chipList);
			FlagView.bindFlags(flagView, flagList, Boolean.TRUE);
			FlagView.bindFlags(secondFlagView, flagList, Boolean.FALSE);
			TextViewBindingAdapter.setText(titleText, productName);
			ViewBindingsKt.loadProductImage(productImage, productImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
		}
		if ((dirtyFlags & 35L) != 0) {
			CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, favorite);
		}
		// Listeners are attached only on a full invalidation (bit 32), as after construction.
		if ((dirtyFlags & 32L) != 0) {
			favoriteCheckBox.setOnClickListener(favoriteClick);
			rootLayout.setOnClickListener(rootClick);
		}
		if ((dirtyFlags & 40L) != 0) {
			FavoriteCheckBox.applyBffVersion2(favoriteCheckBox, newLayout);
		}
		if (priceDirtyFlags != 0) {
			// With a null product the price stays at its default of 0.0 and the currency is null.
			PriceView.setPrice(priceView, productPrice, currency, false, Boolean.FALSE, null, null, false, mipProduct);
			PriceView.applyPriceColor(priceView, priceColor, mipEnabled, discounted, flagList, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 32L;
		}
		requestRebind();
	}


	// Marks the favourite state dirty when the observable reports a change of all its properties.
	private boolean onChangeProductStateImpl(final ObservableBoolean favoriteObservable, final int fieldId) {
		// fieldId 0 means every property of the observable changed, as reported when an
		// ObservableBoolean is set; other ids are ignored.
		var changed = true;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
		} else {
			changed = false;
		}
		return changed;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Routes the four variable ids to their setters; an unknown id returns false.
		if (77 == variableId) {
			setProduct((ProductItem2) variable);
		} else if (114 == variableId) {
			setViewModel((ProductListViewModel2) variable);
		} else if (118 == variableId) {
			setLabel((String) variable);
		} else if (125 == variableId) {
			setQuantity((Integer) variable);
		} else {
			return false;
		}
		return true;
	}
}
