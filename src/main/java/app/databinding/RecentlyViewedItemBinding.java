/*
 * Binds a recently viewed product card. A HomeViewModel2 supplies feature switches and click
 * handling, and an Item supplies the name, image, color chips, flags, price and favorite state.
 * Dirty bits are 0x1 for the Item's product badge observable (slot 0), 0x2 for the product, 0x4
 * for the item and 0x8 for a full rebind; 0x10 and 0x20 mark the discount branch. executeBindings
 * recomputes and applies each view group only when a bit it depends on is set. Card clicks report
 * an analytics event and emit a product event, and favorite box clicks toggle the wishlist.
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

import java.util.List;

import app.analytics.AnalyticsTracker3;
import app.home.HomeViewModel2;
import callback.ClickListener;
import app.product.Item;
import app.product.ProductFlag2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RecentlyViewedItemBinding extends ProductItemBinding9 implements ClickListener.ClickHandler {
  /**
   * product_content_container is found by id into slot 8; slots 0 to 7 are the tagged root layout
   * and the seven card views.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.product_content_container, 8);
  }
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  /**
   * Id 1 is the card click handled in onClick, and id 2 is the favorite box click.
   */
  public final ClickListener itemClickListener;
  public final ClickListener addToCartListener;

  public RecentlyViewedItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private RecentlyViewedItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[4], (AutoFitChipImagesView) bindings[3],
        (FavoriteCheckBox) bindings[2], (FlagView) bindings[7], (FlagView) bindings[5],
        (PriceView) bindings[6], bindingComponent);
    // Clears the layout tags that mapBindings used to find each view.
    this.chipImages.setTag(null);
    this.favoriteBox.setTag(null);
    this.newFlag.setTag(null);
    this.saleFlag.setTag(null);
    // The root layout is kept in a field because the card click listener is attached to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.thumbnail.setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.itemClickListener = new ClickListener(this, 1);
    this.addToCartListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProductProductBadgeU((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductProductBadgeU(ObservableBoolean ProductProductBadgeU, int fieldId) {
    // Only fieldId 0 marks the badge dirty; the 0xd mask then refreshes the favorite box's checked
    // state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setProduct(HomeViewModel2 Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 50 is the id that setVariable routes here, just as 77 routes to setStockStatus.
    notifyPropertyChanged(50);
    requestRebind();
  }
  @Override
  public final void setStockStatus(Item StockStatus) {
    this.mStockStatus = StockStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }
  @Override
  public final void onClick(View v, int id) {
    // Id 1 is the whole card. The analytics event carries the item's l1 id and the page type, and
    // then the product is opened through emitProductEvent with the source tag RecentlyViewed.
    if (id == 1) {
      HomeViewModel2 product = this.mProduct;
      Item stockStatus = this.mStockStatus;
      if ((product) != (null)) {
        product.getFirebaseAnalyticsManager().sendUaEvent("recently_viewed", "click_product",
            stockStatus.getL1Id(), null, product.getPageTypeState().get(), null, null, null, null, null,
            null, null, null, null, null, null, null, null);
        String productId = stockStatus.getProductId();
        String productCode = stockStatus.getL1Id();
        String colorCode = stockStatus.getColorCode();
        // The product opens with its l2 id and price group; the color code is not passed on.
        product.emitProductEvent(productId, productCode, stockStatus.getL2Id(),
            stockStatus.getPriceGroupSequence(), "RecentlyViewed");
      }
    } else if (id == 2) {
      HomeViewModel2 product = this.mProduct;
      Item stockStatus = this.mStockStatus;
      // Id 2 is the favorite box; the wishlist toggle uses the same recently_viewed source as the
      // card's analytics event.
      if ((product) != (null)) {
        product.toggleWishlist(stockStatus, "recently_viewed");
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel2 product = this.mProduct;
    Item stockStatus = this.mStockStatus;
    boolean productIsNewHomeEnabled = false;
    boolean productIsBelnolixEnabled = false;
    List<ProductFlag2> stockStatusFlags = null;
    Boolean stockStatusDiscounted = null;
    List<String> stockStatusColorChip = null;
    String stockStatusName = null;
    String stockStatusMainImageUrl = null;
    String stockStatusCurrencySymbol = null;
    // text color of the price, red when discounted
    int stockStatusDiscountedView13 = 0;
    ObservableBoolean stockStatusIsFavoriteObservable = null;
    String stockStatusDualPriceCurrency = null;
    Float stockStatusPriceGroupSequence = null;
    Float stockStatusDualPrice = null;
    boolean stockStatusIsFavoriteObservableU = false;
    boolean stockStatusDiscountedBooleanValue = false;

    // 0xe means product, item or full rebind; the new-catalogue flag read here feeds setPrice,
    // which uses the same mask.
    if ((dirtyFlags & 0xeL) != 0) {
      if (product != null) {
        productIsNewHomeEnabled = product.getNewCatalogueEnabled();
      }
      // The Belnolix flag depends only on product or a full rebind.
      if ((dirtyFlags & 0xaL) != 0 && product != null) {
        productIsBelnolixEnabled = product.isBelnolixEnabled();
      }
    }
    // 0xf matches any bit, so a full rebind also recomputes every value below.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if (stockStatus != null) {
          stockStatusFlags = stockStatus.getFlags();
          stockStatusDiscounted = stockStatus.getDiscounted();
          stockStatusColorChip = stockStatus.getColorChip();
          stockStatusName = stockStatus.getName();
          stockStatusMainImageUrl = stockStatus.getMainImageUrl();
        }
        // safeUnbox turns a null discounted value into false. Discounted TRUE sets 0x20 and
        // selects primary_red, while null or FALSE sets 0x10 and selects primary_black.
        stockStatusDiscountedBooleanValue = safeUnbox(stockStatusDiscounted);
        if ((dirtyFlags & 0xcL) != 0) {
          if (stockStatusDiscountedBooleanValue) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        stockStatusDiscountedView13 = getColorFromResource(priceView, stockStatusDiscountedBooleanValue ? R.color.primary_red : R.color.primary_black);
      }
      // Prices are read under 0xe rather than 0xc because setPrice also takes the product's
      // new-catalogue flag.
      if ((dirtyFlags & 0xeL) != 0 && stockStatus != null) {
        stockStatusDualPriceCurrency = stockStatus.getDualPriceCurrency();
        stockStatusDualPrice = stockStatus.getDualPrice();
        stockStatusCurrencySymbol = stockStatus.getCurrency();
        stockStatusPriceGroupSequence = stockStatus.getPrice();
      }
      // 0xd means badge, item or full rebind. Registering slot 0 again makes later badge changes
      // arrive in onFieldChange; a null item unregisters it and leaves the box unchecked.
      if ((dirtyFlags & 0xdL) != 0) {
        if (stockStatus != null) {
          stockStatusIsFavoriteObservable = stockStatus.getProductBadge();
        }
        updateRegistration(0, stockStatusIsFavoriteObservable);
        if (stockStatusIsFavoriteObservable != null) {
          stockStatusIsFavoriteObservableU = stockStatusIsFavoriteObservable.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.chipImages.setChipList(stockStatusColorChip);
      // The same flag list goes to both flag views, told apart only by the Boolean passed: TRUE
      // for newFlag and FALSE for saleFlag.
      FlagView.bindFlags(this.newFlag, stockStatusFlags, Boolean.TRUE);
      FlagView.bindFlags(this.saleFlag, stockStatusFlags, Boolean.FALSE);
      PriceView.applyPriceColor(this.priceView, stockStatusDiscountedView13, null, null, null, null);
      ViewBindingsKt.loadProductImage(this.thumbnail, stockStatusMainImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
      TextViewBindingAdapter.setText(this.nameView, stockStatusName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.favoriteBox, stockStatusIsFavoriteObservableU);
    }
    // Click listeners never change, so they are set only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.favoriteBox.setOnClickListener(this.addToCartListener);
      this.rootLayout.setOnClickListener(this.itemClickListener);
    }
    // 0xa means product or full rebind, so a new item alone does not reapply this.
    if ((dirtyFlags & 0xaL) != 0) {
      FavoriteCheckBox.applyBffVersion2(this.favoriteBox, productIsBelnolixEnabled);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      PriceView.setPrice(this.priceView, stockStatusPriceGroupSequence, stockStatusCurrencySymbol, false, Boolean.FALSE, stockStatusDualPrice, stockStatusDualPriceCurrency, false, productIsNewHomeEnabled);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 50 and 77 map to the two setters; any other id returns false.
    if (50 == variableId) {
      setProduct((HomeViewModel2) variable);
    } else if (77 == variableId) {
      setStockStatus((Item) variable);
    } else {
      return false;
    }
    return true;
  }
}
