/*
 * Binds a cart-added dialog layout to a cart view model and a recommendation view model. Each
 * observable read from the product is registered in one of eight listener slots; a change in slot
 * n sets bit 1<<n in mDirtyFlags, setting the recommendation or product sets 0x100 or 0x200, and
 * invalidateAll sets 0x400. executeBindings reads only the values whose own bits, or the bits of
 * values they depend on, are set, derives branch bits from 0x800 up on its local copy, and pushes
 * prices, text, a drawable and visibility into the views. Four click listeners route back to
 * onClick, which toggles the selection or emits navigation events on the product.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.combine.RecommendationViewModel;
import app.config2.SingletonHolder;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget;
import com.dorritor.sg.catalogue.R;
import ui.CartViewModel;

public final class ProductDetailBinding24 extends DialogCartAddedBinding implements ClickListener.ClickHandler {
  /**
   * Indices 13 to 20 belong to views reached only by id; the list at index 17 is handed to the
   * base class.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Callback id 1 goes on the divider and toggles selection, 2 on the cart button, 3 on the
   * add-to-cart button and 4 on the badge; the id, not the field order, picks the onClick case.
   */
  public final ClickListener mCallback3;

  public final ClickListener mCallback4;

  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  /**
   * Bits 0x1 to 0x80 follow listener slots 0 to 7 (quantity, currency, regular price, pick-up
   * price, loading, selected, add-all visibility, sale price), 0x100 and 0x200 the two variables
   * and 0x400 a full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_to_cart_text, 13);
    sViewsWithIds.put(R.id.root_scrollview, 14);
    sViewsWithIds.put(R.id.subtotal_text, 15);
    sViewsWithIds.put(R.id.tv_flower_heading, 16);
    sViewsWithIds.put(R.id.rv_flower_details, 17);
    sViewsWithIds.put(R.id.check_layout, 18);
    sViewsWithIds.put(R.id.check_label, 19);
    sViewsWithIds.put(R.id.buttons_layout, 20);
  }

  public ProductDetailBinding24(View root, DataBindingComponent bindingComponent) {
    // The layout maps 21 views and has no included layouts, hence the null includes argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ProductDetailBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((PriceView) bindings[5]), ((TextView) bindings[4]), ((View) bindings[7]), ((ImageView) bindings[8]), ((Button) bindings[11]), ((View) bindings[1]), ((ConstraintLayout) bindings[6]), ((ImageView) bindings[12]), ((TextView) bindings[2]), ((PriceView) bindings[3]), ((Button) bindings[10]), ((RecommendationItemWidget) bindings[9]), ((RecyclerView) bindings[17]));
    this.regularPrice.setTag((Object)null);
    this.title.setTag((Object)null);
    this.divider.setTag((Object)null);
    this.image.setTag((Object)null);
    this.addToCart.setTag((Object)null);
    this.separator.setTag((Object)null);
    this.caption.setTag((Object)null);
    this.badge.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    this.subtitle.setTag((Object)null);
    this.salePrice.setTag((Object)null);
    this.cartButton.setTag((Object)null);
    this.recommendationWidget.setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    // Starts with only the 0x400 bit, so the first pass wires the listeners and reads every value.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches the first argument of an updateRegistration call in
    // executeBindings, so a registered observable's change reaches the handler for its own dirty
    // bit.
    switch (localFieldId) {
        case 0 :
            return onChangeProductViewModelMinimumQuantity((ObservableInt) object, fieldId);
        case 1 :
            return onChangeProductViewModelCurrencyCode((ObservableField) object, fieldId);
        case 2 :
            return onChangeProductViewModelRegularPrice((ObservableFloat) object, fieldId);
        case 3 :
            return onChangeProductViewModelPickUpRegularPrice((ObservableFloat) object, fieldId);
        case 4 :
            return onChangeProductViewModelLoadingData((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeProductViewModelSelected((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeProductViewModelIsAddAllToCartVisible((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeProductViewModelSalePrice((ObservableFloat) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProductViewModelMinimumQuantity(ObservableInt ProductViewModelMinimumQuantity,
      int fieldId) {
    // As in every handler below, only field id 0, the whole-value change an observable sends, sets
    // the bit; returning true asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelCurrencyCode(
      ObservableField ProductViewModelCurrencyCode, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelRegularPrice(
      ObservableFloat ProductViewModelRegularPrice, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelPickUpRegularPrice(
      ObservableFloat ProductViewModelPickUpRegularPrice, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelLoadingData(
      ObservableBoolean ProductViewModelLoadingData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelSelected(
      ObservableBoolean ProductViewModelSelected, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelIsAddAllToCartVisible(
      ObservableBoolean ProductViewModelIsAddAllToCartVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeProductViewModelSalePrice(
      ObservableFloat ProductViewModelSalePrice, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setRecommendation(RecommendationViewModel Recommendation) {
    this.mRecommendation = Recommendation;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(120);
    requestRebind();
  }

  @Override
  public final void setProduct(CartViewModel Product) {
    this.mProduct = Product;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int pid) {
    // Each case reads mProduct at click time and does nothing when it is null.
    switch(pid) {
      case 1: {
        // product != null
        boolean productJavaLangObjectNull = false;
        // product
        CartViewModel product = this.mProduct;
        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {
          // toggles the selection
          ObservableBoolean productSelected = (product).selected;
          // Flipping the observable fires slot 5, which sets 0x20, so the next pass swaps the
          // divider's background and updates the image's visibility.
          productSelected.set(!productSelected.get());
        }
        break;
      }
      case 3: {
        // product != null
        boolean productJavaLangObjectNull = false;
        // product
        CartViewModel product = this.mProduct;
        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {
          // A selected product first commits the chosen time slot; the checkout event fires either
          // way.
          if ((product).selected.get()) {
            ((product).getDateTimeSlotRepository()).applySelection();
          }
          ((product).getNavigateToCheckout())
          .onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
      case 4: {
        // product != null
        boolean productJavaLangObjectNull = false;
        // product
        CartViewModel product = this.mProduct;
        productJavaLangObjectNull = (product) != (null);
        // The badge click runs the same steps as the add-to-cart click.
        if (productJavaLangObjectNull) {
          if ((product).selected.get()) {
            ((product).getDateTimeSlotRepository()).applySelection();
          }
          ((product).getNavigateToCheckout())
          .onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
      case 2: {
        // product != null
        boolean productJavaLangObjectNull = false;
        // product
        CartViewModel product = this.mProduct;
        productJavaLangObjectNull = (product) != (null);
        // Same selection step as case 3, but the event goes to the cart route instead of checkout.
        if (productJavaLangObjectNull) {
          if ((product).selected.get()) {
            ((product).getDateTimeSlotRepository()).applySelection();
          }
          ((product).getNavigateToCart())
          .onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and gets its own later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RecommendationViewModel recommendation = this.mRecommendation;
    CartViewModel product = this.mProduct;
    float productViewModelIsPickUpSellablePrice = 0f;
    float productViewModelRegularPriceGet;
    boolean productViewModelIsPickUpSellable;
    boolean productViewModelSelectedGet;
    boolean productViewModelIsDualPrice;
    int productViewModelSalePriceColor;
    boolean productViewModelIsTaxIncluded;
    boolean productViewModelIsAddAllToCartVisibleGet;
    boolean productViewModelLoadingDataGet;
    java.lang.String productViewModelCurrencyCodeGet;
    java.lang.String productViewModelAddedItemString;
    Drawable productViewModelSelectedDrawable;
    ObservableFloat productViewModelSalePrice;
    float productViewModelSalePriceGet;

      // 0x6ff holds every bit except the recommendation-only 0x100; when none is set every derived
      // value takes its default below.
      if ((dirtyFlags & 0x6ffL) != 0) {

              // The product count, 0 when the product or observable is null, is formatted into the
              // added-items string; a count of 3 is passed to the resource as the integer 3.
              if ((dirtyFlags & 0x601L) != 0) {

                  // read product.minimumQuantity
                  ObservableInt productViewModelMinimumQuantity;
                  if (product != null) {
                      productViewModelMinimumQuantity = product.getProductCount();
                  }
                  else {
                      productViewModelMinimumQuantity = null;
                  }
                  updateRegistration(0, productViewModelMinimumQuantity);

                  int productViewModelMinimumQuantityGet = productViewModelMinimumQuantity != null ? productViewModelMinimumQuantity.get() : 0;

                  productViewModelAddedItemString = subtitle.getResources().getString(R.string.text_added_items, Integer.valueOf(productViewModelMinimumQuantityGet));
              }
              else {
                  productViewModelAddedItemString = null;
              }
              // Currency and the tax and dual-price flags feed all three prices, so this runs on
              // the currency bit or any price bit (0x4, 0x8, 0x80); a sale-price change alone
              // (0x80) still re-reads the currency for formatting.
              if ((dirtyFlags & 0x68eL) != 0) {

                  ObservableField productViewModelCurrencyCode;
                  if (product != null) {
                      // read product.currencyCode
                      productViewModelCurrencyCode = product.getCurrency();
                      productViewModelIsTaxIncluded = product.isTaxIncluded;
                      productViewModelIsDualPrice = product.isDualPrice;
                  }
                  else {
                      productViewModelCurrencyCode = null;
                      productViewModelIsTaxIncluded = false;
                      productViewModelIsDualPrice = false;
                  }
                  updateRegistration(1, productViewModelCurrencyCode);

                  productViewModelCurrencyCodeGet = productViewModelCurrencyCode != null ? (java.lang.String) productViewModelCurrencyCode.get() : null;
              }
              else {
                  productViewModelIsTaxIncluded = false;
                  productViewModelIsDualPrice = false;
                  productViewModelCurrencyCodeGet = null;
              }
              // The regular-price view shows the subtotal, or 0 with no product.
              if ((dirtyFlags & 0x606L) != 0) {

                  ObservableFloat productViewModelRegularPrice;
                  if (product != null) {
                      productViewModelRegularPrice = product.getSubtotal();
                  }
                  else {
                      productViewModelRegularPrice = null;
                  }
                  updateRegistration(2, productViewModelRegularPrice);

                  productViewModelRegularPriceGet = productViewModelRegularPrice != null? productViewModelRegularPrice.get(): 0f;
              }
              else {
                  productViewModelRegularPriceGet = 0f;
              }
              // Chooses the source of the sale-price view: a pick-up-sellable product sets
              // 0x10000, any other product or a null one sets 0x8000, and the matching price is
              // read further down.
              if ((dirtyFlags & 0x68aL) != 0) {

                  if (product != null) {
                      // read product.isPickUpSellable
                      productViewModelIsPickUpSellable = product.isPickUpSellable;
                  }
                  else {
                      productViewModelIsPickUpSellable = false;
                  }
                  if ((dirtyFlags & 0x68aL) != 0) {
                      if (productViewModelIsPickUpSellable) {
                          dirtyFlags |= 0x10000L;
                      }
                      else {
                          dirtyFlags |= 0x8000L;
                      }
                  }
              }
              else {
                  productViewModelIsPickUpSellable = false;
              }
              if ((dirtyFlags & 0x610L) != 0) {

                  ObservableBoolean productViewModelLoadingData;
                  if (product != null) {
                      // read product.loadingData
                      productViewModelLoadingData = product.getHasAlteration();
                  }
                  else {
                      productViewModelLoadingData = null;
                  }
                  updateRegistration(4, productViewModelLoadingData);

                  productViewModelLoadingDataGet = productViewModelLoadingData != null? productViewModelLoadingData.get(): false;
              }
              else {
                  productViewModelLoadingDataGet = false;
              }
              if ((dirtyFlags & 0x620L) != 0) {

                  ObservableBoolean productViewModelSelected;
                  if (product != null) {
                      // read product.selected
                      productViewModelSelected = product.selected;
                  }
                  else {
                      productViewModelSelected = null;
                  }
                  updateRegistration(5, productViewModelSelected);

                  // A null product counts as unselected and gets the unselected check-box
                  // drawable.
                  productViewModelSelectedGet = productViewModelSelected != null? productViewModelSelected.get(): false;
                  if ((dirtyFlags & 0x620L) != 0) {
                      if (productViewModelSelectedGet) {
                          dirtyFlags |= 0x4000L;
                      }
                      else {
                          dirtyFlags |= 0x2000L;
                      }
                  }
                      // read product.selected ? R.drawable.bg_check_box_selected : R.drawable.bg_check_box_un_selected
                      productViewModelSelectedDrawable = AppCompatResources.getDrawable(
                          divider.getContext(), productViewModelSelectedGet ? R.drawable.bg_check_box_selected : R.drawable.bg_check_box_un_selected);
              }
              else {
                  productViewModelSelectedDrawable = null;
                  productViewModelSelectedGet = false;
              }
              if ((dirtyFlags & 0x640L) != 0) {

                  // read product.isAddAllToCartVisible
                  ObservableBoolean productViewModelIsAddAllToCartVisible = product != null ? product.isAddAllToCartVisible : null;
                  updateRegistration(6, productViewModelIsAddAllToCartVisible);

                  productViewModelIsAddAllToCartVisibleGet = productViewModelIsAddAllToCartVisible != null ? productViewModelIsAddAllToCartVisible.get() : false;
              }
              else {
                  productViewModelIsAddAllToCartVisibleGet = false;
              }
              if ((dirtyFlags & 0x680L) != 0) {

                  if (product != null) {
                      // read product.salePrice
                      productViewModelSalePrice = product.getTotal();
                  }
                  else {
                      productViewModelSalePrice = null;
                  }
                  updateRegistration(7, productViewModelSalePrice);

                  // A total of 0 or less, including a missing one, picks teal; a positive total
                  // picks black, so 0.0 gives teal and 19.9 black.
                  productViewModelSalePriceGet = productViewModelSalePrice != null? productViewModelSalePrice.get(): 0f;
                  boolean productViewModelSalePriceIsPositive = (productViewModelSalePriceGet) > 0f;
                  if ((dirtyFlags & 0x680L) != 0) {
                      if (productViewModelSalePriceIsPositive) {
                          dirtyFlags |= 0x1000L;
                      }
                      else {
                          dirtyFlags |= 0x800L;
                      }
                  }
                      // read product.salePrice > 0 ? R.color.primary_black : R.color.secondary_teal
                      productViewModelSalePriceColor = ViewDataBinding.getColorFromResource(salePrice, (productViewModelSalePriceIsPositive) ? (R.color.primary_black) : (R.color.secondary_teal));
              }
              else {
                  productViewModelSalePriceGet = 0f;
                  productViewModelSalePrice = null;
                  productViewModelSalePriceColor = 0;
              }
          }
      else {
          productViewModelSalePriceGet = 0f;
          productViewModelRegularPriceGet = 0f;
          productViewModelSalePrice = null;
          productViewModelSelectedDrawable = null;
          productViewModelAddedItemString = null;
          productViewModelCurrencyCodeGet = null;
          productViewModelSelectedGet = false;
          productViewModelLoadingDataGet = false;
          productViewModelSalePriceColor = 0;
          productViewModelIsAddAllToCartVisibleGet = false;
          productViewModelIsPickUpSellable = false;
          productViewModelIsTaxIncluded = false;
          productViewModelIsDualPrice = false;
      }

      // 0x10000: the pick-up price is shown, 0x8000: the sale price is shown
      float productViewModelPickUpRegularPriceGet;
      // Slot 3 is registered only here, on passes where the product is pick-up sellable.
      if ((dirtyFlags & 0x10000L) != 0) {

              ObservableFloat productViewModelPickUpRegularPrice;
              if (product != null) {
                  productViewModelPickUpRegularPrice = product.pickUpRegularPrice;
              }
              else {
                  productViewModelPickUpRegularPrice = null;
              }
              updateRegistration(3, productViewModelPickUpRegularPrice);

              productViewModelPickUpRegularPriceGet = productViewModelPickUpRegularPrice != null? productViewModelPickUpRegularPrice.get(): 0f;
      }
      else {
              productViewModelPickUpRegularPriceGet = 0f;
      }
      // If the sale-price bit was clear, say only the currency changed, the value above is still
      // 0, so the total is read and registered again here to give the sale-price view a real
      // number.
      if ((dirtyFlags & 0x8000L) != 0) {

              if (product != null) {
                  productViewModelSalePrice = product.getTotal();
              }
              updateRegistration(7, productViewModelSalePrice);

              if (productViewModelSalePrice != null) {
                  productViewModelSalePriceGet = productViewModelSalePrice.get();
              }
      }
      // A pick-up-sellable product with a pick-up price of 12.5 shows 12.5 in the sale-price view;
      // otherwise the total is shown.
      if ((dirtyFlags & 0x68aL) != 0) {

              // read product.isPickUpSellable ? product.pickUpRegularPrice : product.salePrice
              productViewModelIsPickUpSellablePrice = productViewModelIsPickUpSellable ? productViewModelPickUpRegularPriceGet : productViewModelSalePriceGet;
      }
    if ((dirtyFlags & 0x606L) != 0) {
        // Each bit in 0x606 is also in 0x68e, so the currency and the tax and dual-price flags are
        // fresh whenever this runs.
        PriceView.setPrice(regularPrice, productViewModelRegularPriceGet, productViewModelCurrencyCodeGet, true, productViewModelIsTaxIncluded, null, null, false, productViewModelIsDualPrice);
    }
    // Listeners and the regular price color are set once per full rebind. The callbacks read
    // this.mProduct at click time, so a new product needs no rewiring.
    if ((dirtyFlags & 0x400L) != 0) {

        PriceView.applyPriceColor(regularPrice, ViewDataBinding.getColorFromResource(regularPrice, R.color.primary_black), null, null, null, null);
        this.divider.setOnClickListener(mCallback1);
        this.addToCart.setOnClickListener(mCallback3);
        this.badge.setOnClickListener(mCallback4);
        this.cartButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      // The loading observable drives the visibility of both the regular price and the title.
      ViewBindingsKt.animateVisibility(this.regularPrice, productViewModelLoadingDataGet, null, null);
      ViewBindingsKt.animateVisibility(this.title, productViewModelLoadingDataGet, null, null);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      this.divider.setBackground(productViewModelSelectedDrawable);
      ViewBindingsKt.animateVisibility(this.image, productViewModelSelectedGet, null, null);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      // The add-all-to-cart observable drives the separator, caption and badge together.
      ViewBindingsKt.animateVisibility(this.separator, productViewModelIsAddAllToCartVisibleGet, null, null);
      ViewBindingsKt.animateVisibility(this.caption, productViewModelIsAddAllToCartVisibleGet, null, null);
      ViewBindingsKt.animateVisibility(this.badge, productViewModelIsAddAllToCartVisibleGet, null, null);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        // Redrawn only on a quantity change, a new product or a full rebind.
        TextViewBindingAdapter.setText(subtitle, productViewModelAddedItemString);
    }
    if ((dirtyFlags & 0x68aL) != 0) {
        // 0x68a is also inside 0x68e, so the chosen price is formatted with the current currency.
        PriceView.setPrice(salePrice, productViewModelIsPickUpSellablePrice, productViewModelCurrencyCodeGet, false, productViewModelIsTaxIncluded, null, null, false, productViewModelIsDualPrice);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // The colour comes from the total even when the pick-up price is the value shown.
        PriceView.applyPriceColor(salePrice, productViewModelSalePriceColor, null, null, null, null);
    }
    if ((dirtyFlags & 0x500L) != 0) {
        // The widget is updated only on a new recommendation or a full rebind; product changes do
        // not touch it.
        this.recommendationWidget.setItemRecommendationViewModel(recommendation);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (120 == variableId) {
      setRecommendation((RecommendationViewModel) variable);
    } else if (163 == variableId) {
      setProduct((CartViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
