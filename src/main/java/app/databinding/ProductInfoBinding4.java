/*
 * Binds a product info card. A NewImagePlusTextData section fills the title, image, subtitle,
 * price, badge and note. A HomeViewModel2 summary sets font padding and handles clicks, and an
 * expanded flag shows or hides the note. Each setter sets one dirtyFlags bit; executeBindings()
 * clears the flags and recomputes only the groups keyed by section, summary or expanded, with the
 * full-rebind bit counting in all three. No observable field is registered, so changes inside the
 * section object are seen only when a setter is called again.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LayoutType2;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductInfoBinding4 extends SummaryBinding implements ClickListener.ClickHandler {
  /**
   * Places the text_info_container view, which has an id but no binding tag, in slot 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: section, bit 1: summary, bit 2: detail, bit 3: expanded, bit 4: full rebind
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout infoLayout;

  public final ConstraintLayout container;

  // listeners
  public final ClickListener clickListener;

  static {
    sViewsWithIds.put(R.id.text_info_container, 8);
  }

  public ProductInfoBinding4(View root, DataBindingComponent bindingComponent) {
    // Nine slots are mapped, and the last one holds the text container.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ProductInfoBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[3]);
    LinearLayout textInfoContainer = (LinearLayout) bindings[8];
    this.title.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.price.setTag(null);
    this.infoLayout = (ConstraintLayout) bindings[0];
    this.infoLayout.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.badge.setTag(null);
    this.note.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    // Sets only the full-rebind bit, so the first pass fills every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field is registered, so only the setters and invalidateAll()
    // mark this binding dirty.
    return false;
  }

  @Override
  public final void setDetail(HeaderBanner detail) {
    // mDetail feeds only onClick, so its bit changes no view.
    this.mDetail = detail;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setSection(NewImagePlusTextData section) {
    this.mSection = section;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setExpanded(Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(162);
    requestRebind();
  }

  @Override
  public final void setSummary(HomeViewModel2 summary) {
    this.mSummary = summary;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int key) {
    // Reads the current summary and detail at click time. With no summary there is no action, and
    // a null detail is passed through.
    final HomeViewModel2 summary = mSummary;
    final HeaderBanner detail = mDetail;
    if (summary != null) {
      summary.onViewMoreClicked(detail);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final NewImagePlusTextData section = mSection;
    final HomeViewModel2 summary = mSummary;
    final Boolean expanded = mExpanded;
    // Masks: 0x11 is section or full rebind, 0x12 is summary or full, 0x18 is expanded or full.
    // For example, setExpanded alone gives 0x8, so only the note's visibility is redone.
    long sectionFlags = dirtyFlags & 0x11L;
    String titleText;
    String subtitleText;
    String priceText;
    int priceColor;
    float startSpace;
    int badgeColor;
    boolean showTitle;
    boolean showPrice;
    int badgeVisibility;
    String noteText;
    String imageUrl;
    boolean showBadge;
    String badgeText;
    if (sectionFlags != 0L) {
      Integer priceColorRes;
      LayoutType2 layoutType;
      Integer badgeColorRes;
      // With a null section every text and the image URL stay null and both color ids become 0.
      if (section != null) {
        imageUrl = section.getImageUrl();
        priceColorRes = section.getPriceColor();
        layoutType = section.getLayout();
        titleText = section.getTitle();
        noteText = section.getTextWithProductPrice();
        badgeColorRes = section.getFlagColor();
        subtitleText = section.getDescription();
        priceText = section.getPrice();
        badgeText = section.getFlag();
      } else {
        badgeText = null;
        badgeColorRes = null;
        subtitleText = null;
        priceText = null;
        titleText = null;
        noteText = null;
        imageUrl = null;
        priceColorRes = null;
        layoutType = null;
      }
      int priceColorId = ViewDataBinding.safeUnbox(priceColorRes);
      boolean singleMedia = layoutType == LayoutType2.SINGLE_MEDIA;
      int badgeColorId = ViewDataBinding.safeUnbox(badgeColorRes);
      if (sectionFlags != 0L) {
        dirtyFlags |= singleMedia ? 0x100L : 0x80L;
      }
      // Only an empty string counts as empty; a null title, price or badge is treated as present.
      // So a title of "" hides the view, while null keeps it shown with no text.
      boolean titleEmpty = titleText != null ? titleText.isEmpty() : false;
      boolean priceEmpty = priceText != null ? priceText.isEmpty() : false;
      boolean badgeEmpty;
      if (badgeText != null) {
        badgeEmpty = badgeText.isEmpty();
      } else {
        badgeEmpty = false;
      }
      if ((dirtyFlags & 0x11L) != 0L) {
        dirtyFlags |= badgeEmpty ? 0x40L : 0x20L;
      }
      Context context = getRoot().getContext();
      priceColor = ContextCompat.getColor(context, priceColorId);
      // SINGLE_MEDIA layouts get no_space and all other layouts get xs_spacing; the value is
      // applied as the info layout's bottom padding.
      startSpace = this.infoLayout.getResources()
          .getDimension(singleMedia ? R.dimen.no_space : R.dimen.xs_spacing);
      badgeColor = ContextCompat.getColor(getRoot().getContext(), badgeColorId);
      showTitle = !titleEmpty;
      showPrice = !priceEmpty;
      // The badge gets both a direct GONE or VISIBLE and an animated visibility, each from the
      // same emptiness test.
      badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
      showBadge = !badgeEmpty;
    } else {
      startSpace = 0.0F;
      priceColor = 0;
      badgeColor = 0;
      subtitleText = null;
      priceText = null;
      showTitle = false;
      titleText = null;
      showBadge = false;
      badgeText = null;
      showPrice = false;
      badgeVisibility = 0;
      imageUrl = null;
      noteText = null;
    }
    long summaryFlags = dirtyFlags & 0x12L;
    boolean newHomeEnabled;
    // Without a summary, the font-padding flag falls back to false.
    if (summaryFlags != 0L && summary != null) {
      newHomeEnabled = summary.isNewHomeEnabled;
    } else {
      newHomeEnabled = false;
    }
    long expandedFlags = dirtyFlags & 0x18L;
    boolean showNote;
    if (expandedFlags != 0L) {
      // safeUnbox makes a null expanded count as collapsed, which hides the note.
      showNote = ViewDataBinding.safeUnbox(expanded);
    } else {
      showNote = false;
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.title, titleText);
      ViewBindingsKt.animateVisibility(this.title, showTitle, null, null);
      ViewBindingsKt.loadProductImage(this.icon, imageUrl, false, null, false, false, null);
      TextViewBindingAdapter.setText(this.subtitle, subtitleText);
      TextViewBindingAdapter.setText(this.price, priceText);
      this.price.setTextColor(priceColor);
      ViewBindingsKt.animateVisibility(this.price, showPrice, null, null);
      ViewBindingAdapter.setPaddingBottom(this.infoLayout, startSpace);
      TextViewBindingAdapter.setText(this.badge, badgeText);
      this.badge.setTextColor(badgeColor);
      this.badge.setVisibility(badgeVisibility);
      ViewBindingsKt.animateVisibility(this.badge, showBadge, null, null);
      // The note text follows the section, but its visibility follows expanded, so the two update
      // independently.
      TextViewBindingAdapter.setText(this.note, noteText);
    }
    if (summaryFlags != 0L) {
      // Font padding on the price and badge is tied to the new-home setting.
      this.price.setIncludeFontPadding(newHomeEnabled);
      this.badge.setIncludeFontPadding(newHomeEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      // Attached once, on the full rebind; the handler reads the current variables at click time.
      this.container.setOnClickListener(clickListener);
    }
    if (expandedFlags != 0L) {
      ViewBindingsKt.animateVisibility(this.note, showNote, null, null);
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
      // Bit 4 lies in all three masks, so a full rebind recomputes everything.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the ones the setters notify; unknown ids return false.
    if (29 == variableId) {
      setDetail((HeaderBanner) variable);
    } else if (77 == variableId) {
      setSection((NewImagePlusTextData) variable);
    } else if (162 == variableId) {
      setExpanded((Boolean) variable);
    } else if (167 == variableId) {
      setSummary((HomeViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
