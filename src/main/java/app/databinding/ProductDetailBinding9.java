/*
 * Binds a product detail row from a UserStyleItemInfo. Its image URL sets the right icon's
 * visibility, image and clickability. Its user info fills a left chip image, a height subtitle
 * with conditional start padding, a name and a size. A feature flag read through
 * ProductDetailViewModel2 goes to setGoneIf for the title view. The three setters raise bits 0x1,
 * 0x2 and 0x4, and 0x8 marks a full rebind; executeBindings() recomputes the product views only
 * under 0x9 and the title only under 0xc. Stock drives no view and is only forwarded, with the
 * product, to trackStylingClick() when the right icon is tapped.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product.ProductStyleType;
import app.product.UserStyleItemInfo;
import app.productdetail.ProductDetailViewModel2;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductDetailBinding9 extends ProductInfoBinding2 implements ClickListener.ClickHandler {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // Untagged views placed after the tagged slots 0 to 6 of the nine-slot array; slot 7 is also
    // passed to the base.
    VIEW_ID_MAP.put(R.id.model_info_layout, 7);
    VIEW_ID_MAP.put(R.id.size, 8);
  }
  public final ClickListener callback;
  /**
   * Replaced by 0x8 in the constructor's invalidateAll() before any pass runs.
   */
  public long dirtyFlags = -1;

  public ProductDetailBinding9(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private ProductDetailBinding9(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4],
        (ImageView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[7], (TextView) bindings[3],
        (TextView) bindings[6]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.priceView.setTag(null);
    this.detailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // A single click id; onClick does not read it, since the right icon is the only view given
    // this listener.
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both masks in executeBindings(), so the whole row is rebound.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so changes inside product or viewModel objects show up only
    // when a setter is called again.
    return false;
  }

  @Override
  public final void setProduct(UserStyleItemInfo product) {
    this.product = product;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setStock(ProductStyleType stock) {
    this.stock = stock;
    synchronized(this) {
      // Bit 0x2 appears in neither mask in executeBindings(), so a new stock changes only what the
      // next click sends.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(159);
    requestRebind();
  }

  @Override
  public final void setViewModel(ProductDetailViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.product.UserStyleItemInfo product = this.product;
    app.productdetail.ProductDetailViewModel2 viewModel = this.viewModel;
    java.lang.String productProductImageUrl = null;
    int productProductImageUrlIsEmptyViewVISIBLEViewINVISIBLE = 0;
    boolean productProductImageUrlIsEmpty = false;
    float productProductInfoDisplayHeightNoSpaceXxsSpacing = 0f;
    java.lang.String productProductInfoSize = null;
    java.lang.String productProductInfoName = null;
    java.lang.String productProductInfoImage = null;
    app.product.UserInfos productProductInfo = null;
    boolean notViewModelFeatureFlagsFeatureEnabled = false;
    java.lang.String productProductInfoDisplayHeight = null;
    boolean viewModelFeatureFlagsFeatureEnabled = false;

    // 0x9 = product set or full rebind; with a null product the URL counts as empty, so the right
    // icon gets INVISIBLE and every text gets null.
    if ((dirtyFlags & 0x9L) != 0) {



          // read product.imageUrl
          productProductImageUrl = (product != null) ? product.getImageUrl() : null;
          // read TextUtils.isEmpty(product.imageUrl)
          productProductImageUrlIsEmpty = TextUtils.isEmpty(productProductImageUrl);
        if((dirtyFlags & 0x9L) != 0) {
          if(productProductImageUrlIsEmpty) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
          // read product.userInfo
          productProductInfo = (product != null) ? product.getUserInfo() : null;


          // read TextUtils.isEmpty(product.imageUrl) ? View.INVISIBLE : View.VISIBLE
          productProductImageUrlIsEmptyViewVISIBLEViewINVISIBLE = ((productProductImageUrlIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
          // read !TextUtils.isEmpty(product.imageUrl)
          productProductImageUrlIsEmpty = !productProductImageUrlIsEmpty;


        // Null user info leaves size, image, height and name null, so all three texts are set to
        // null and the chip gets a null image source.
        if(productProductInfo != null) {
          // read product.userInfo.size
          productProductInfoSize = productProductInfo.size;
          // read product.userInfo.image
          productProductInfoImage = productProductInfo.image;
          // read product.userInfo.displayHeight
          productProductInfoDisplayHeight = productProductInfo.getDisplayHeight();
          // read product.userInfo.name
          productProductInfoName = productProductInfo.name;
        }


          // read "-" == product.userInfo.displayHeight
          boolean productProductInfoDisplayHeightNo = false;
          // Uses equals, so any string with the value "-" matches, while a null height gives
          // false.
          productProductInfoDisplayHeightNo = "-".equals(productProductInfoDisplayHeight);
        if((dirtyFlags & 0x9L) != 0) {
          if(productProductInfoDisplayHeightNo) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


          // read "-" == product.userInfo.displayHeight ? R.dimen.xxs_spacing : R.dimen.no_space
          productProductInfoDisplayHeightNoSpaceXxsSpacing = ((productProductInfoDisplayHeightNo) ? (
        subtitleView.getResources().getDimension(R.dimen.xxs_spacing)) : (
        subtitleView.getResources().getDimension(R.dimen.no_space)));
    }
    // 0xc = view model set or full rebind; a null view model yields false for the flag, so its
    // negation, true, is what setGoneIf receives for the title.
    if ((dirtyFlags & 0xcL) != 0) {


          // read viewModel.featureFlags.isFeatureEnabled()
          viewModelFeatureFlagsFeatureEnabled = (viewModel != null) ? viewModel.getFeatureFlags().isFeatureEnabled() : false;
          // read !viewModel.featureFlags.isFeatureEnabled()
          notViewModelFeatureFlagsFeatureEnabled = !viewModelFeatureFlagsFeatureEnabled;
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        // api target 1

        app.ui.ViewBindingsKt.setGoneIf(this.titleView, notViewModelFeatureFlagsFeatureEnabled);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.subtitleView, productProductInfoDisplayHeight);
        // A height of "-" pads the subtitle's start by xxs_spacing; any other value, or null, pads
        // it by no_space. Both dimensions are read from resources on each pass.
        ViewBindingAdapter.setPaddingStart(this.subtitleView, productProductInfoDisplayHeightNoSpaceXxsSpacing);
        app.ui.ViewBindingsKt.loadProductImage(this.leftIcon, productProductInfoImage, false, app.ui.ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null);
        this.rightIcon.setVisibility(productProductImageUrlIsEmptyViewVISIBLEViewINVISIBLE);
        app.ui.ViewBindingsKt.loadProductImage(this.rightIcon, productProductImageUrl, false, app.ui.ProductImageType.THUMBNAIL, false, false, null);
        // The empty-URL flag was inverted above, so here it is true only for a non-empty URL: an
        // empty URL leaves the icon unclickable, and a non-empty one routes taps to onClick.
        ViewBindingAdapter.setOnClick(this.rightIcon, this.callback, productProductImageUrlIsEmpty);
        TextViewBindingAdapter.setText(this.priceView, productProductInfoName);
        TextViewBindingAdapter.setText(this.detailText, productProductInfoSize);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // product
    app.product.UserStyleItemInfo product = this.product;
    // stock
    app.product.ProductStyleType stock = this.stock;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.productdetail.ProductDetailViewModel2 viewModel = this.viewModel;



    // A null view model drops the tap; otherwise the current product and stock are sent, either of
    // which may still be null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.trackStylingClick(product, stock);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 77, 159 and 163 go to product, stock and view model; any other id returns false.
    if (77 == variableId) {
      setProduct((UserStyleItemInfo) variable);
    } else if (159 == variableId) {
      setStock((ProductStyleType) variable);
    } else if (163 == variableId) {
      setViewModel((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
