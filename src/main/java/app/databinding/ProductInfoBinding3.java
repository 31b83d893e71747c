/*
 * Binds a product card from four variables. A NewImagePlusTextData price supplies the image,
 * texts, colours, visibilities and margins; a HomeViewModel2 product sets font padding and handles
 * clicks; a Boolean expanded sets the card's top padding; and a HeaderBanner details is passed to
 * the product on click. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the view groups whose
 * masks they touch.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductInfoBinding3 extends ProductItemBindingBase implements callback.ClickListener.ClickHandler {
  /**
   * Views that have an id but no binding expressions; mapBindings places them at indexes 9 and 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vertical_guideline, 9);
    sViewsWithIds.put(R.id.text_info_container, 10);
  }

  public final ConstraintLayout mboundView0;
  public final ConstraintLayout mboundView1;

  public final callback.ClickListener mCallback5;

  public ProductInfoBinding3(View root, DataBindingComponent bindingComponent) {
    // 11 is the size of the bindings array: indexes 0 to 8 hold the tagged views, and 9 and 10
    // hold the id-only views from sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ProductInfoBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each index must line up with the superclass constructor's parameter order, or the wrong view
    // is stored or the cast throws ClassCastException.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.badgeView.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.labelView.setTag(null);
    // mboundView0 takes the top padding driven by expanded, and mboundView1 takes the click
    // listener; only this class holds them.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.priceView.setTag(null);
    this.discountView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back to onClick, which does not read it.
    mCallback5 = new callback.ClickListener(this, 1);
    // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
    // click listener.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setProduct(HomeViewModel2 product) {
    this.mProduct = product;
    synchronized (this) {
      // Bit 0x2 reruns only the font-padding block; clicks need no rebind because onClick reads
      // mProduct when it fires.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void setDetails(HeaderBanner details) {
    this.mDetails = details;
    synchronized (this) {
      // No block of executeBindings tests 0x8, so a new details value changes no view; it matters
      // only when onClick passes it to the product.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setExpanded(Boolean expanded) {
    this.mExpanded = expanded;
    synchronized (this) {
      // Bit 0x4 reruns only the top-padding block.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public final void setPrice(NewImagePlusTextData price) {
    this.mPrice = price;
    synchronized (this) {
      // Bit 0x1 reruns the block that fills texts, image, colours, visibilities and margins.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // Reads both fields at click time, so the latest values apply without reattaching the
    // listener. A null product makes the click do nothing, while a null details is passed through.
    HomeViewModel2 product = this.mProduct;
    HeaderBanner details = this.mDetails;
    if (product != null) {
      product.onViewMoreClicked(details);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a setter running during this pass marks bits
    // for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NewImagePlusTextData price = this.mPrice;
    HomeViewModel2 product = this.mProduct;
    Boolean expanded = this.mExpanded;
    // Nonzero when price changed (0x1) or a full rebind is pending (0x10).
    long priceFlags = dirtyFlags & 0x11L;
    float labelMargin;
    String subtitle;
    boolean discountVisible;
    float discountMargin;
    String label;
    String title;
    int subtitleColor;
    boolean labelVisible;
    boolean priceVisible;
    String imageUrl;
    boolean subtitleVisible;
    String badge;
    boolean badgeVisible;
    int priceColor;
    String priceText;
    if (priceFlags != 0L) {
      Integer subtitleColorRes;
      String discount;
      Integer priceColorRes;
      // With no price every value is null, so all texts are cleared and the image is loaded with a
      // null URL.
      if (price != null) {
        imageUrl = price.getImageUrl();
        subtitleColorRes = price.getFlagColor();
        discount = price.getPriceSecond();
        badge = price.getFlag();
        priceColorRes = price.getPriceColor();
        title = price.getTitle();
        subtitle = price.getDescription();
        label = price.getTextWithProductPrice();
        priceText = price.getPrice();
      } else {
        priceText = null;
        title = null;
        subtitle = null;
        label = null;
        priceColorRes = null;
        subtitleColorRes = null;
        discount = null;
        badge = null;
        imageUrl = null;
      }
      // safeUnbox turns a null colour resource into 0 instead of throwing on unboxing.
      int subtitleColorId = ViewDataBinding.safeUnbox(subtitleColorRes);
      int priceColorId = ViewDataBinding.safeUnbox(priceColorRes);
      // A null string counts as not empty, so its view stays visible; for example, a null
      // description gives subtitleEmpty false and subtitleVisible true.
      boolean discountEmpty = discount != null ? discount.isEmpty() : false;
      boolean badgeEmpty = badge != null ? badge.isEmpty() : false;
      boolean subtitleEmpty = subtitle != null ? subtitle.isEmpty() : false;
      boolean labelEmpty = label != null ? label.isEmpty() : false;
      boolean priceEmpty;
      if (priceText != null) {
        priceEmpty = priceText.isEmpty();
      } else {
        priceEmpty = false;
      }
      Context context = getRoot().getContext();
      subtitleColor = ContextCompat.getColor(context, subtitleColorId);
      priceColor = ContextCompat.getColor(getRoot().getContext(), priceColorId);
      discountVisible = !discountEmpty;
      badgeVisible = !badgeEmpty;
      subtitleVisible = !subtitleEmpty;
      labelVisible = !labelEmpty;
      priceVisible = !priceEmpty;
      if (priceFlags != 0L) {
        dirtyFlags |= discountVisible ? 1024L : 512L;
      }
      if ((dirtyFlags & 0x11L) != 0L) {
        dirtyFlags |= subtitleVisible ? 256L : 128L;
      }
      // The discount gets a bottom margin only when it is shown, and the label gets an xxs_spacing
      // top margin only when the subtitle is shown.
      discountMargin = discountView.getResources()
          .getDimension(discountVisible ? R.dimen.xxs_spacing : R.dimen.no_spacer);
      if (subtitleVisible) {
        labelMargin = labelView.getResources().getDimension(R.dimen.xxs_spacing);
      } else {
        labelMargin = labelView.getResources().getDimension(R.dimen.no_space);
      }
    } else {
      // These placeholders satisfy definite assignment. The views that use them are updated only
      // under the same 0x11 test, so these values never reach a view.
      labelMargin = 0.0F;
      priceVisible = false;
      labelVisible = false;
      title = null;
      subtitleColor = 0;
      subtitle = null;
      label = null;
      priceColor = 0;
      badge = null;
      badgeVisible = false;
      subtitleVisible = false;
      imageUrl = null;
      discountVisible = false;
      discountMargin = 0.0F;
      priceText = null;
    }
    boolean includeFontPadding;
    // Product changed (0x2) or a full rebind; a null product gives false.
    if ((dirtyFlags & 0x12L) != 0L && product != null) {
      includeFontPadding = product.isNewHomeEnabled;
    } else {
      includeFontPadding = false;
    }
    long expandedFlags = dirtyFlags & 0x14L;
    float bottomPadding;
    if (expandedFlags != 0L) {
      // A null expanded unboxes to false, so the card gets m_spacing.
      boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
      if (expandedFlags != 0L) {
        dirtyFlags |= isExpanded ? 64L : 32L;
      }
      // When expanded, the card gets no top padding; otherwise it gets m_spacing.
      if (isExpanded) {
        bottomPadding = mboundView0.getResources().getDimension(R.dimen.no_space);
      } else {
        bottomPadding = mboundView0.getResources().getDimension(R.dimen.m_spacing);
      }
    } else {
      bottomPadding = 0.0F;
    }
    // 0x1 price, 0x2 product, 0x4 expanded, 0x8 details, 0x10 full rebind
    if ((dirtyFlags & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.badgeView, badge);
      ViewBindingsKt.animateVisibility(this.badgeView, badgeVisible, null, null);
      ViewBindingsKt.loadProductImage(this.imageView, imageUrl, false, null, false, false, null);
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      this.subtitleView.setTextColor(subtitleColor);
      ViewBindingsKt.animateVisibility(this.subtitleView, subtitleVisible, null, null);
      ViewBindingsKt.setTopMargin(this.labelView, labelMargin);
      TextViewBindingAdapter.setText(this.labelView, label);
      ViewBindingsKt.animateVisibility(this.labelView, labelVisible, null, null);
      TextViewBindingAdapter.setText(this.priceView, priceText);
      this.priceView.setTextColor(priceColor);
      ViewBindingsKt.animateVisibility(this.priceView, priceVisible, null, null);
      ViewBindingsKt.setBottomMargin(this.discountView, discountMargin);
      // Reads the second price from price again because discount is scoped to the block above; a
      // null price clears the text.
      TextViewBindingAdapter.setText(this.discountView, price != null ? price.getPriceSecond() : null);
      // The discount reuses the price colour.
      this.discountView.setTextColor(priceColor);
      ViewBindingsKt.animateVisibility(this.discountView, discountVisible, null, null);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      this.subtitleView.setIncludeFontPadding(includeFontPadding);
      this.labelView.setIncludeFontPadding(includeFontPadding);
      this.priceView.setIncludeFontPadding(includeFontPadding);
      this.discountView.setIncludeFontPadding(includeFontPadding);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      ViewBindingAdapter.setPaddingTop(this.mboundView0, bottomPadding);
    }
    // invalidateAll sets exactly 0x10, and every mask here (0x11, 0x12, 0x14, 0x10) contains it,
    // so a full rebind runs every block, including this one-time listener install.
    if ((0x10L & dirtyFlags) != 0L) {
      this.mboundView1.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; any bits overwritten are still covered because each block's mask
      // includes 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches by variable id to the typed setters, and returns false for any other id; a value
    // of the wrong type throws ClassCastException.
    if (167 == variableId) {
      setProduct((HomeViewModel2) variable);
    } else if (29 == variableId) {
      setDetails((HeaderBanner) variable);
    } else if (62 == variableId) {
      setExpanded((Boolean) variable);
    } else if (77 == variableId) {
      setPrice((NewImagePlusTextData) variable);
    } else {
      return false;
    }
    return true;
  }
}
