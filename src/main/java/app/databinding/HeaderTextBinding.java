/*
 * Binds a CmsProductHeading to a title and subtitle inside a ConstraintLayout. setPriceInfo adds
 * bit 2 and invalidateAll sets bit 8. executeBindings derives the layout's horizontal margin under
 * mask 9. Under mask 10 it derives the heading's text, style, colour, alignment and subtitle
 * spacing, and any heading field that is absent falls back to a default.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderType;
import app.catalogue.model.TextAlignment;
import app.catalogue.model.TextStyle;
import app.product.PdpBannerBusinessModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeaderTextBinding extends ItemTextBinding {
   public long dirtyFlags = -1L;

   public HeaderTextBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
   }

   private HeaderTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      this.layout.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setPriceInfo(PdpBannerBusinessModel.CmsProductHeading priceInfo) {
      this.mPriceInfo = priceInfo;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PdpBannerBusinessModel.CmsProductHeading heading = this.mPriceInfo;
      // 9 is 1|8, so in this class the margin is recomputed on a full rebind.
      long marginDirty = dirty & 9L;
      float subtitleTopMargin = 0.0F;
      float layoutMargin;
      if (marginDirty != 0L) {
         // safeUnbox returns false for a null Boolean, so rtl is false here and the margin
         // resolves to l_spacing.
         boolean rtl = ViewDataBinding.safeUnbox((Boolean) null);
         if (marginDirty != 0L) {
            if (rtl) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }

         Resources resources = this.layout.getResources();
         if (rtl) {
            layoutMargin = resources.getDimension(R.dimen.no_space);
         } else {
            layoutMargin = resources.getDimension(R.dimen.l_spacing);
         }
      } else {
         layoutMargin = 0.0F;
      }

      long headingDirty = dirty & 10L;
      String subTitle;
      TextAlignment alignment;
      boolean hasSubTitle;
      String title;
      int textColor;
      HeaderType headerType;
      // 10 is 2|8: a new heading, or a full rebind.
      if (headingDirty != 0L) {
         int colorRes;
         if (heading != null) {
            title = heading.getTitle();
            String htmlTag = heading.htmlTag;
            if (htmlTag != null) {
               // An absent tag, and a tag that fromHeaderTag does not recognise (returns null
               // for), both fall back to HeaderType.Large.
               headerType = HeaderType.Companion.fromHeaderTag(htmlTag);
               if (headerType == null) {
                  headerType = HeaderType.Large;
               }
            } else {
               headerType = HeaderType.Large;
            }

            subTitle = heading.subTitle;
            String color = heading.color;
            // Without a colour the text is primary_black, and without an alignment it is CENTER.
            if (color != null) {
               colorRes = TextStyle.Companion.colorResFor(color);
            } else {
               colorRes = R.color.primary_black;
            }

            String align = heading.align;
            if (align != null) {
               alignment = TextAlignment.Companion.fromAlignment(align);
            } else {
               alignment = TextAlignment.CENTER;
            }
         } else {
            alignment = null;
            subTitle = null;
            title = null;
            colorRes = 0;
            headerType = null;
         }

         // Only an empty string counts as "no subtitle". A null subTitle gives hasSubTitle true,
         // so only "" hides the view.
         boolean subTitleEmpty = subTitle != null ? subTitle.isEmpty() : false;
         Context context = getRoot().getContext();
         // One resolved colour is applied to both the title and the subtitle.
         textColor = ContextCompat.getColor(context, colorRes);
         hasSubTitle = !subTitleEmpty;
         if (headingDirty != 0L) {
            if (hasSubTitle) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         // For example, subTitle "Sale" shows the subtitle with an s_spacing top margin, while ""
         // hides it and uses no_space.
         if (hasSubTitle) {
            subtitleTopMargin = this.subtitleText.getResources().getDimension(R.dimen.s_spacing);
         } else {
            subtitleTopMargin = this.subtitleText.getResources().getDimension(R.dimen.no_space);
         }
      } else {
         alignment = null;
         subTitle = null;
         title = null;
         headerType = null;
         hasSubTitle = false;
         textColor = 0;
      }

      if ((dirty & 9L) != 0L) {
         ViewBindingsKt.setHorizontalMargins(this.layout, layoutMargin);
      }

      // All heading-derived properties are written together, so every value used here must be
      // computed in the mask-10 branch above.
      if ((dirty & 10L) != 0L) {
         ViewBindingsKt.setTopMargin(this.subtitleText, subtitleTopMargin);
         TextViewBindingAdapter.setText(this.subtitleText, subTitle);
         this.subtitleText.setTextColor(textColor);
         ViewBindingsKt.animateVisibility(this.subtitleText, hasSubTitle, null, null);
         ViewBindingsKt.setTextAlignment(this.titleText, alignment);
         this.titleText.setTextAppearance(headerType.getStyleRes());
         TextViewBindingAdapter.setText(this.titleText, title);
         this.titleText.setTextColor(textColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 8 covers both masks, so a full rebind refreshes the margin and the heading.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 26 is the id that setPriceInfo reports through notifyPropertyChanged.
      if (26 == variableId) {
         setPriceInfo((PdpBannerBusinessModel.CmsProductHeading) variable);
      } else {
         return false;
      }
      return true;
   }
}
