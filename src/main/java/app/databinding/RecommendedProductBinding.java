/*
 * Binds a recommended-product tile to an Item and a RecommendationViewModel and turns its clicks
 * into favorite and analytics actions. setDetail and setCartItem set dirty bits 0x1 and 0x2,
 * invalidateAll sets the full-pass bit 0x8, and executeBindings refreshes only the views whose
 * mask overlaps the bits it takes. The two ClickListener instances call back into onClick with ids
 * 1 and 2. Both branches read the same item and view model fields, so clicks do nothing until a
 * view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.catalogue.model2.CollectionProductIds;
import app.checkout.combine.RecommendationViewModel;
import app.config2.ApiVersion;
import app.product.Item;
import app.product.ProductFlag2;
import app.product.mapper.FavoriteListUseCase;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import recommendation.RecommendationPage;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedProductBinding
  extends ProductItemBinding11
  implements ClickListener.ClickHandler
{
  /**
   * Only the content container needs an id lookup; it sits at slot 8, the last of the nine slots
   * that mapBindings fills.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ClickListener favoriteClickListener;
  public final ClickListener rootClickListener;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdsMap.put(R.id.product_content_container, 8);
  }
  
  public RecommendedProductBinding(View paramView, DataBindingComponent paramComponent)
  {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 9, null, viewIdsMap));
  }
  
  // Receives the views mapped once by the public constructor.
  private RecommendedProductBinding(View paramView, DataBindingComponent paramComponent, Object[] bindings)
  {
    // Slots 1 to 7 go to the superclass in its parameter order and slot 0 becomes rootLayout
    // below; the container in slot 8 is found but not kept.
    super(paramView, (ImageView)bindings[1], (TextView)bindings[4], (AutoFitChipImagesView)bindings[3], (FavoriteCheckBox)bindings[2], (FlagView)bindings[7], (FlagView)bindings[5], (PriceView)bindings[6], paramComponent);
    this.chipImages.setTag(null);
    this.favoriteBox.setTag(null);
    this.newFlag.setTag(null);
    this.saleFlag.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.thumbnail.setTag(null);
    this.nameView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // The integer given to each ClickListener is the id onClick receives, so 1 and 2 must match
    // the branches there.
    this.rootClickListener = new ClickListener(this, 1);
    this.favoriteClickListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  // Id 1 is a click on the whole item, id 2 a click on the favorite box.
  @Override
  public final void onClick(View paramView, int paramInt)
  {
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        RecommendationViewModel viewModel = this.mCartItem;
        Item item = this.mDetail;
        // Without a view model the tap is ignored; the item, however, must be non-null or
        // checkNotNullParameter throws.
        if (viewModel != null)
        {
          Intrinsics.checkNotNullParameter(item, "item");
          // A null isFavorite counts as not favorite. The add-or-remove decision uses the bound
          // item, not the check box's own checked state.
          boolean favorite = Intrinsics.areEqual(item.isFavorite(), Boolean.TRUE);
          String priceGroup = item.getColorCode();
          String productId = item.getL1Id();
          if (!favorite)
          {
            FavoriteListUseCase favoriteUseCase = viewModel.favoriteListUseCase;
            String category = item.getProductId();
            // Each nullable string is replaced by an empty string before addFavorite; getL2Id is
            // passed through as it is.
            String categoryValue = category == null ? "" : category;
            String name = item.getName();
            String nameValue = name == null ? "" : name;
            String productIdValue = productId == null ? "" : productId;
            String priceGroupValue = priceGroup == null ? "" : priceGroup;
            favoriteUseCase.addFavorite(categoryValue, nameValue, productIdValue, priceGroupValue, null, null, item.getL2Id(), true);
            // The wishlist event is sent only when getL2Id is non-null, and only after addFavorite
            // has run, so an unset recommendationPageType throws after the favorite is already
            // added.
            if (item.getL2Id() != null)
            {
              Float price = item.getPrice();
              double value;
              if (price != null) {
                value = price.floatValue();
              } else {
                // A missing price is reported as 0.0, and the same value is sent as both price and
                // total; a price of 19.5f is sent as 19.5 for each.
                value = 0.0;
              }
              AnalyticsTracker3 eventTracker = viewModel.firebaseAnalyticsManager;
              String sku = item.getL2Id();
              String itemName = name == null ? "" : name;
              Double priceValue = value;
              Double totalValue = value;
              RecommendationPage pageType = viewModel.recommendationPageType;
              if (pageType == null)
              {
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("recommendationPageType");
                throw null;
              }
              eventTracker.sendAddToWishlist(sku, itemName, priceValue, totalValue, null, pageType.getGaCategory(), category == null ? "" : category, productId == null ? "" : productId);
            }
          }
          else
          {
            // Removal builds the id record with getL1Id and getColorCode defaulting to empty
            // strings, while getL2Id and getProductId pass through as they are.
            CollectionProductIds ids = new CollectionProductIds(productId == null ? "" : productId, priceGroup == null ? "" : priceGroup, null, null, item.getL2Id(), false, item.getProductId());
            viewModel.favoriteListUseCase.deleteFavorite(ids);
          }
        }
      }
    }
    else
    {
      RecommendationViewModel viewModel = this.mCartItem;
      Item item = this.mDetail;
      if (viewModel != null)
      {
        // On a tile click both analytics calls run first and the item is pushed to itemClicked
        // last; if recommendationPageType was never set, the first read throws and nothing is
        // emitted.
        Intrinsics.checkNotNullParameter(item, "item");
        AnalyticsTracker analyticsTracker = viewModel.analyticsManager;
        RecommendationPage pageType = viewModel.recommendationPageType;
        if (pageType == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("recommendationPageType");
          throw null;
        }
        String gaCategory = pageType.getGaCategory();
        // recommendationPageType is read again before each use, and each read has its own
        // uninitialized check.
        RecommendationPage actionPageType = viewModel.recommendationPageType;
        if (actionPageType == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("recommendationPageType");
          throw null;
        }
        analyticsTracker.sendEvent(gaCategory, actionPageType.getGaAction(), item.getProductId(), 0L, item.getL2Id(), null, null, null, null, null, null, null, null, null);
        AnalyticsTracker3 eventTracker = viewModel.firebaseAnalyticsManager;
        RecommendationPage eventPageType = viewModel.recommendationPageType;
        if (eventPageType == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("recommendationPageType");
          throw null;
        }
        String eventCategory = eventPageType.getGaCategory();
        RecommendationPage eventActionPageType = viewModel.recommendationPageType;
        if (eventActionPageType == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("recommendationPageType");
          throw null;
        }
        eventTracker.sendUaEvent(eventCategory, eventActionPageType.getGaAction(), item.getProductId(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        viewModel.itemClicked.onNext(item);
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Item item = this.mDetail;
    RecommendationViewModel viewModel = this.mCartItem;
    // 0xB is the item, view model and full-pass bits together. Every later mask (0x9, 0xA, 0x8) is
    // a subset of it, so when this is zero no view is updated and the defaults in the else branch
    // never reach a view.
    long priceDirty = dirty & 0xBL;
    boolean enabled;
    String mainImageUrl;
    String currency;
    List<ProductFlag2> flags;
    String dualPriceCurrency;
    boolean bffVersion2;
    int priceColor;
    List<String> colorChips;
    boolean favorite;
    String name;
    boolean priceDisplayFlag;
    Float dualPrice;
    Boolean discounted;
    Float price;
    if (priceDirty != 0L)
    {
      if (item != null)
      {
        flags = item.getFlags();
        dualPriceCurrency = item.getDualPriceCurrency();
        dualPrice = item.getDualPrice();
        discounted = item.getDiscounted();
        currency = item.getCurrency();
        price = item.getPrice();
      }
      else
      {
        dualPrice = null;
        discounted = null;
        currency = null;
        price = null;
        flags = null;
        dualPriceCurrency = null;
      }
      // Without a view model both price feature flags default to false.
      if (viewModel != null)
      {
        enabled = viewModel.featureFlagsConfiguration.isEnabled();
        priceDisplayFlag = viewModel.featureFlagEnabled;
      }
      else
      {
        enabled = false;
        priceDisplayFlag = false;
      }
      // safeUnbox turns a null discounted into false, so such an item gets the black price color;
      // true selects red.
      boolean isDiscounted = ViewDataBinding.safeUnbox(discounted);
      if (priceDirty != 0L)
      {
        // The extra bits live only in this local copy of dirty, and no mask below tests them.
        dirty |= isDiscounted ? 32L : 16L;
      }
      priceColor = ViewDataBinding.getColorFromResource(this.priceView, isDiscounted ? R.color.primary_red : R.color.primary_black);
      // 0x9 is the item and full-pass bits, so a view-model change alone (dirty 0x2) skips the
      // item's text, image, chips and flags.
      if ((dirty & 0x9L) != 0L)
      {
        Boolean isFavorite;
        if (item != null)
        {
          colorChips = item.getColorChip();
          isFavorite = item.isFavorite();
          name = item.getName();
          mainImageUrl = item.getMainImageUrl();
        }
        else
        {
          mainImageUrl = null;
          colorChips = null;
          name = null;
          isFavorite = null;
        }
        favorite = ViewDataBinding.safeUnbox(isFavorite);
      }
      else
      {
        mainImageUrl = null;
        colorChips = null;
        favorite = false;
        name = null;
      }
      // True only on a view-model or full pass with a view model whose API version is V2; a change
      // to the item alone leaves applyBffVersion2 uncalled.
      bffVersion2 = (dirty & 0xAL) != 0L && viewModel != null && viewModel.featureFlagsConfiguration.getApiVersion() == ApiVersion.V2;
    }
    else
    {
      bffVersion2 = false;
      name = null;
      price = null;
      currency = null;
      dualPrice = null;
      dualPriceCurrency = null;
      priceDisplayFlag = false;
      flags = null;
      favorite = false;
      colorChips = null;
      priceColor = 0;
      discounted = null;
      enabled = false;
      mainImageUrl = null;
    }
    if ((dirty & 0x9L) != 0L)
    {
      this.chipImages.setChipList(colorChips);
      CompoundButtonBindingAdapter.setChecked(this.favoriteBox, favorite);
      FlagView.bindFlags(this.newFlag, flags, Boolean.TRUE);
      FlagView.bindFlags(this.saleFlag, flags, Boolean.FALSE);
      ViewBindingsKt.loadProductImage(this.thumbnail, mainImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
      TextViewBindingAdapter.setText(this.nameView, name);
    }
    // Listeners are attached only on the full pass, which invalidateAll triggers from the
    // constructor.
    if ((dirty & 0x8L) != 0L)
    {
      this.favoriteBox.setOnClickListener(this.favoriteClickListener);
      this.rootLayout.setOnClickListener(this.rootClickListener);
    }
    if ((dirty & 0xAL) != 0L) {
      FavoriteCheckBox.applyBffVersion2(this.favoriteBox, bffVersion2);
    }
    // The price and its color are applied together whenever any of the three input bits is set.
    if ((dirty & 0xBL) != 0L)
    {
      PriceView.setPrice(this.priceView, price, currency, false, Boolean.FALSE, dualPrice, dualPriceCurrency, false, priceDisplayFlag);
      PriceView.applyPriceColor(this.priceView, priceColor, enabled, discounted, flags, null);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only the full-pass bit, which every mask in executeBindings contains, so all views
      // are refreshed and the listeners attached.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so change reports never mark anything dirty.
    return false;
  }
  
  @Override
  public final void setCartItem(RecommendationViewModel paramRecommendationViewModel)
  {
    this.mCartItem = paramRecommendationViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }
  
  @Override
  public final void setDetail(Item paramItem)
  {
    this.mDetail = paramItem;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }
  
  @Override
  public final void setFavorite(Boolean paramBoolean) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 121 and 77 are the same ones that setCartItem and setDetail pass to
    // notifyPropertyChanged; any other id returns false.
    if (121 == variableId) {
      setCartItem((RecommendationViewModel) variable);
    } else if (77 == variableId) {
      setDetail((Item) variable);
    } else {
      return false;
    }
    return true;
  }
}
