/*
 * Binds a NewVideoPlusTextData item, a HomeViewModel2, a HeaderBanner and a visibility Boolean to
 * a product card's text views, image, player view and click targets. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later snapshots and clears the flags, then updates only the view groups whose bits are set. Bit
 * 32, set by invalidateAll, is part of every group mask, so a full invalidation refreshes all
 * groups. The two ClickListener callbacks route back into onClick, which forwards the current
 * category to the product view model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewVideoPlusTextData;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductDetailBinding3 extends ProductItemBinding implements
    ClickListener.ClickHandler {
  /**
   * Registers two views found by id rather than by binding tag, placing them in slots 9 and 10 of
   * the 11-slot array from mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_guideline, 9);
    sViewsWithIds.put(R.id.text_info_container, 10);
  }

  public final ConstraintLayout mboundView1;

  /**
   * Forwards to onClick with source id 2; executeBindings attaches it to image.
   */
  public final ClickListener mCallback2;

  /**
   * Forwards to onClick with source id 1; it becomes mboundView1's click listener during a full
   * rebind.
   */
  public final ClickListener mCallback1;

  /**
   * Bit layout: 1 item, 2 product, 8 category, 16 visible, 32 full rebind. The start value -1
   * keeps every bit set until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailBinding3(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ProductDetailBinding3(final View root, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Slots 2 to 8 of the mapped views go to the superclass as its typed view fields, and slot 1
    // is kept here as mboundView1.
    super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[8], (ImageView) bindings[3], (TextView) bindings[7],
        (PlayerView) bindings[2], (TextView) bindings[4]);
    this.mainDescriptionText.setTag(null);
    this.descriptionText.setTag(null);
    this.description.setTag(null);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.price.setTag(null);
    this.video.setTag(null);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier per-variable bits are dropped; bit 32 alone is
        // enough because every group mask tests it.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setCategory(final HeaderBanner Category) {
    // No group in executeBindings tests bit 8, and only onClick reads mCategory, at click time. A
    // new category therefore changes the next click's argument without updating any view.
    this.mCategory = Category;
    synchronized(this) {
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public void setItem(final NewVideoPlusTextData Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public void setVisible(final Boolean Visible) {
    // The Boolean is stored in the superclass field isSelected, which executeBindings reads as
    // currentVisible for the webView visibility group.
    this.isSelected = Visible;
    synchronized(this) {
        mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(162);
    requestRebind();
  }

  @Override
  public void setProduct(final HomeViewModel2 Product) {
    this.mProduct = Product;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public void onClick(final View callbackArg, final int sourceId) {
    // Source id 2 comes from the image and id 1 from mboundView1, and each id matches exactly one
    // of the two switches. Both paths call onViewMoreClicked with the current category, or do
    // nothing when no product is set.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // product
        final HomeViewModel2 product = this.mProduct;
        // category
        final HeaderBanner category = this.mCategory;
        // product != null
        final boolean productJavaLangObjectNull = (product) != (null);

        if (productJavaLangObjectNull) {

          product.onViewMoreClicked(category);
        }
      }
    }
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // product
        final HomeViewModel2 product = this.mProduct;
        // category
        final HeaderBanner category = this.mCategory;
        // product != null
        final boolean productJavaLangObjectNull = (product) != (null);

        if (productJavaLangObjectNull) {

          product.onViewMoreClicked(category);
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are snapshotted and cleared under the lock, so a setter that runs during the rest
        // of this pass leaves fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field currentItem
    final NewVideoPlusTextData currentItem = this.mItem;
    // field productProduct
    final HomeViewModel2 productProduct = this.mProduct;
    // field currentVisible
    final Boolean currentVisible = this.isSelected;
    // Example: after only setItem the flags are 1, so 1 & 0x21 = 1 and the item views update,
    // while 1 & 0x22 = 0 leaves font padding untouched.
    final long itemDirty = dirtyFlags & 0x21L;
    String currentItemMainDescription;
    String currentItemDescription;
    String currentItemHeroDescription;
    String currentItemPrice;
    String currentItemViewMoreButtonCta;
    String currentItemAltDescription;
    String currentItemImageUrl;
    int heroBadgeTextColor;
    int mainDescriptionTextColor;
    boolean mainDescriptionVisible;
    boolean heroDescriptionVisible;
    boolean priceVisible;
    int resolvedBooleanIsVisible;

    if (itemDirty != 0) {
      Integer currentItemHeroBadgeColor;
      Integer currentItemMainDescriptionColor;
      // A null item leaves every string and color null, so texts are cleared and safeUnbox turns
      // both colors into 0.
      if (currentItem != null) {
        currentItemImageUrl = currentItem.getImageUrl();
        currentItemHeroBadgeColor = currentItem.getFlagColor();
        currentItemMainDescription = currentItem.getTitle();
        currentItemAltDescription = currentItem.getAltText();
        currentItemViewMoreButtonCta = currentItem.getViewItemButtonText();
        currentItemMainDescriptionColor = currentItem.getPriceColor();
        currentItemDescription = currentItem.getDescription();
        currentItemHeroDescription = currentItem.getFlag();
        currentItemPrice = currentItem.getPrice();
      } else {
        currentItemPrice = null;
        currentItemHeroDescription = null;
        currentItemViewMoreButtonCta = null;
        currentItemMainDescriptionColor = null;
        currentItemAltDescription = null;
        currentItemDescription = null;
        currentItemImageUrl = null;
        currentItemHeroBadgeColor = null;
        currentItemMainDescription = null;
      }
      final int currentItemHeroBadgeColorInt = ViewDataBinding.safeUnbox(currentItemHeroBadgeColor);
      final int currentItemMainDescriptionColorInt = ViewDataBinding.safeUnbox(currentItemMainDescriptionColor);
      // Only a non-null empty string counts as empty; null yields false, so that view still counts
      // as visible.
      final boolean mainDescriptionIsEmpty =
          currentItemMainDescription != null ? currentItemMainDescription.isEmpty() : false;
      final boolean heroDescriptionIsEmpty =
          currentItemHeroDescription != null ? currentItemHeroDescription.isEmpty() : false;
      final boolean priceIsEmpty;
      // Example: price "" gives priceIsEmpty true, so price is GONE and priceVisible is false;
      // price null gives false, so price is VISIBLE and priceVisible is true.
      if (currentItemPrice != null) {
        priceIsEmpty = currentItemPrice.isEmpty();
      } else {
        priceIsEmpty = false;
      }
      if (itemDirty != 0) {
        dirtyFlags |= priceIsEmpty ? 0x80L : 0x40L;
      }
      final Context context = this.getRoot().getContext();
      // The unboxed Integers are used as color resource ids and resolved against the root view's
      // context.
      heroBadgeTextColor = ContextCompat.getColor(context, currentItemHeroBadgeColorInt);
      mainDescriptionTextColor = ContextCompat.getColor(this.getRoot().getContext(), currentItemMainDescriptionColorInt);
      mainDescriptionVisible = !mainDescriptionIsEmpty;
      heroDescriptionVisible = !heroDescriptionIsEmpty;
      priceVisible = !priceIsEmpty;
      resolvedBooleanIsVisible = priceIsEmpty ? View.GONE : View.VISIBLE;
    } else {
      // These defaults are computed but not applied, because every view that uses them is written
      // only under the same 0x21 test.
      currentItemPrice = null;
      currentItemHeroDescription = null;
      heroBadgeTextColor = 0;
      currentItemViewMoreButtonCta = null;
      mainDescriptionTextColor = 0;
      mainDescriptionVisible = false;
      priceVisible = false;
      currentItemDescription = null;
      resolvedBooleanIsVisible = 0;
      heroDescriptionVisible = false;
      currentItemMainDescription = null;
      currentItemImageUrl = null;
      currentItemAltDescription = null;
    }
    final long productDirty = dirtyFlags & 0x22L;
    boolean productNewHomeFeatureFlag;
    // The flag is read only when product or full rebind is dirty; a null product yields false,
    // which turns off font padding on description and price.
    if (productDirty != 0 && productProduct != null) {
      // read product.newHomeFeatureFlag
      productNewHomeFeatureFlag = productProduct.isNewHomeEnabled;
    } else {
      productNewHomeFeatureFlag = false;
    }
    final long imageDirty = dirtyFlags & 0x24L;
    // the unboxed expression is null, so this is true whenever it is evaluated
    final boolean booleanIsVisible =
        imageDirty != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox((Boolean) null))) : false;
    final long visibleDirty = dirtyFlags & 0x30L;
    boolean productVisibleUnbox;
    // The visible group runs on bit 16 or 32, and a null Boolean unboxes to false.
    if (visibleDirty != 0) {
      productVisibleUnbox = ViewDataBinding.safeUnbox(currentVisible);
    } else {
      productVisibleUnbox = false;
    }
    // batch finished
    if ((dirtyFlags & 0x21L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.mainDescriptionText, currentItemMainDescription);
      ViewBindingsKt.animateVisibility(this.mainDescriptionText, mainDescriptionVisible, null, null);
      TextViewBindingAdapter.setText(this.descriptionText, currentItemDescription);
      TextViewBindingAdapter.setText(this.description, currentItemHeroDescription);
      // description shows the item's flag text in the flag color, while price uses the price
      // color.
      this.description.setTextColor(heroBadgeTextColor);
      ViewBindingsKt.animateVisibility(this.description, heroDescriptionVisible, null, null);
      ViewBindingsKt.loadProductImage(this.image, currentItemImageUrl, false, null, false, true, null);
      TextViewBindingAdapter.setText(this.price, currentItemPrice);
      this.price.setTextColor(mainDescriptionTextColor);
      // price gets both a direct visibility from the emptiness test and animateVisibility with the
      // matching boolean.
      this.price.setVisibility(resolvedBooleanIsVisible);
      ViewBindingsKt.animateVisibility(this.price, priceVisible, null, null);
      // webView receives the item's view-item button text here, while its visibility comes
      // separately from the visible group.
      TextViewBindingAdapter.setText(this.webView, currentItemViewMoreButtonCta);
      // The alt text becomes the player view's content description only when the reported build
      // SDK level is at least 4.
      if(ViewDataBinding.getBuildSdkInt() >= 4) {
          this.video.setContentDescription(currentItemAltDescription);
      }
    }
    if (productDirty != 0) {
      // api target 1

      this.description.setIncludeFontPadding(productNewHomeFeatureFlag);
      this.price.setIncludeFontPadding(productNewHomeFeatureFlag);
    }
    // imageDirty includes bit 32, so a full rebind enables the image and attaches mCallback2 with
    // the same clickable value.
    if (imageDirty != 0) {
      // api target 1

      this.image.setEnabled(booleanIsVisible);
      ViewBindingAdapter.setOnClick(this.image, mCallback2, booleanIsVisible);
    }
    // mboundView1's listener is attached only on a full rebind, because no setter sets bit 32.
    if ((dirtyFlags & 0x20L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback1);
    }
    if (visibleDirty != 0) {
      // api target 1

      ViewBindingsKt.animateVisibility(this.webView, productVisibleUnbox, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each known id goes to its setter; an unknown id returns false and changes nothing, and a
    // value of the wrong type fails at the cast.
    if (29 == variableId) {
      setCategory((HeaderBanner) variable);
    } else if (77 == variableId) {
      setItem((NewVideoPlusTextData) variable);
    } else if (162 == variableId) {
      setVisible((Boolean) variable);
    } else if (167 == variableId) {
      setProduct((HomeViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
