/*
 * Binds a list item layout to a ProductStylingList item, a ProductStyleType status and a
 * ProductDetailViewModel2: the subtitle and view-more button text come from the item's string
 * resources, and the status sets the top margin and title visibility. Setters only OR bits 1, 2
 * and 4 into mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * updates views in groups gated by masks 9 (item) and 10 (status), with bit 8 meaning full
 * invalidation. No view depends on the view model; onClick reads it when the view-more button is
 * clicked, sends the click and emits a StylingParam on its action stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import kotlin.jvm.internal.Intrinsics;
import app.product.ProductStyleType;
import app.product.ProductStylingList;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;

public final class SizeGuideItemBinding extends FlowerListBinding implements ClickListener.ClickHandler {
   /**
    * Maps views that have ids but no expressions to slots 5 to 7 of the mapped array; the static
    * block fills it.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final Button viewMoreButton;
   public final ClickListener viewMoreListener;

   public SizeGuideItemBinding(View root, DataBindingComponent bindingComponent) {
      // Eight slots: 0 to 4 are tagged views and 5 to 7 are found by id through sViewsWithIds;
      // slot 6 is the RecyclerView passed to the base class.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private SizeGuideItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[6], (RelativeLayout) bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.viewMoreButton = (Button)bindings[4];
      this.viewMoreButton.setTag(null);
      this.mRootLayout.setTag(null);
      this.mTitleText.setTag(null);
      this.mSubtitleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // This is the only listener, with source id 1; onClick ignores the id.
      this.viewMoreListener = new ClickListener(this, 1);
      // Sets only bit 8, which masks 9 and 10 both contain, so the first pass binds every view and
      // attaches the click listener.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field callbacks never mark anything dirty.
      return false;
   }

   @Override
   public final void setItem(ProductStylingList item) {
      this.mItem = item;
      synchronized(this) {
         // Bit 1 is the item, 2 the status and 4 the view model; 77, 159 and 163 are the matching
         // variable ids.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void setItemStatus(ProductStyleType itemStatus) {
      this.mItemStatus = itemStatus;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(159);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ProductDetailViewModel2 viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // No executeBindings mask contains bit 4, so a new view model starts a pass that changes
         // no view.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Both values are read at click time, so the event reflects the latest ones set.
      ProductStyleType itemStatus = this.mItemStatus;
      ProductDetailViewModel2 viewModel = this.mViewModel;
      if (viewModel != null) {
         // The click throws if no status was set, and no event is sent.
         Intrinsics.checkNotNullParameter(itemStatus, "type");
         // BOOK and HINT each record a view-more click under their own category; any other status
         // sends no event but still emits the action.
         switch(itemStatus) {
         case BOOK:
            viewModel.getAnalyticsScreen().sendUaEvent("styling", "click_view_more", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            break;
         case HINT:
            viewModel.getAnalyticsScreen().sendUaEvent("renleria", "click_view_more", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            break;
         default:
            break;
         }

         String productId = viewModel.getProductId();
         // A missing product id throws UninitializedPropertyAccessException; the throw null after
         // it is never reached.
         if (productId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productId");
            throw null;
         }

         String returnValue = viewModel.getReturnState().get();
         String analyticsLabel = viewModel.getAnalyticsLabel();
         // The action carries the product id, return state, analytics label and status, and is
         // emitted on the view model's action stream.
         ProductDetailViewModel2.StylingParam action = new ProductDetailViewModel2.StylingParam(productId, returnValue, analyticsLabel, itemStatus);
         viewModel.getActionStream().onNext(action);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductStylingList item = this.mItem;
      ProductStyleType itemStatus = this.mItemStatus;
      // Mask 9 is the item (1) or full invalidation (8).
      long itemDirty = dirtyFlags & 9L;
      boolean hasItem = false;
      int moreVisibility = 0;
      if (itemDirty != 0L) {
         if (item != null) {
            hasItem = true;
         } else {
            hasItem = false;
         }

         if (itemDirty != 0L) {
            if (hasItem) {
               // hasItem true sets 32 and 2048, which gate the title and view-more text lookups
               // below; false sets 16 and 1024 instead.
               dirtyFlags |= 32L | 2048L;
            } else {
               dirtyFlags |= 16L | 1024L;
            }
         }

         boolean expandable;
         if (item != null) {
            expandable = item.isExpandable();
         } else {
            expandable = false;
         }

         if ((9L & dirtyFlags) != 0L) {
            if (expandable) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         // 0 and 8 are View.VISIBLE and View.GONE, so a null or non-expandable item hides the
         // view-more button.
         if (expandable) {
            moreVisibility = 0;
         } else {
            moreVisibility = 8;
         }
      }

      // Mask 10 is the status (2) or full invalidation (8).
      long statusDirty = dirtyFlags & 10L;
      boolean isHint = false;
      float topMargin = 0.0F;
      if (statusDirty != 0L) {
         if (itemStatus == ProductStyleType.HINT) {
            isHint = true;
         } else {
            isHint = false;
         }

         if (statusDirty != 0L) {
            if (isHint) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         if (isHint) {
            // Only HINT gets the m_spacing margin; every other status, null included, keeps 0.
            topMargin = this.mRootLayout.getResources().getDimension(R.dimen.m_spacing);
         }
      }

      String moreTitle = null;
      if ((dirtyFlags & 2048L) != 0L) {
         int moreTitleRes = 0;
         if (item != null) {
            moreTitleRes = item.getMoreTitleRes();
         }

         // Reached only when the item is non-null, so the id comes from the item rather than the 0
         // default.
         moreTitle = this.getRoot().getContext().getString(moreTitleRes);
      }

      String title = null;
      if ((dirtyFlags & 32L) != 0L) {
         int titleRes = 0;
         if (item != null) {
            titleRes = item.getTitleRes();
         }

         title = this.getRoot().getContext().getString(titleRes);
      }

      if ((dirtyFlags & 9L) != 0L) {
         if (!hasItem) {
            // Without an item both texts become empty strings; outside mask 9 they are null but
            // are not applied.
            title = "";
         }

         if (!hasItem) {
            moreTitle = "";
         }
      } else {
         title = null;
         moreTitle = null;
      }

      if ((dirtyFlags & 8L) != 0L) {
         // The listener never changes, so it is attached only on full invalidation.
         this.viewMoreButton.setOnClickListener(this.viewMoreListener);
      }

      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.viewMoreButton, moreTitle);
         this.viewMoreButton.setVisibility(moreVisibility);
         // The item's title resource fills mSubtitleText; mTitleText gets no text here, and only
         // its visibility is bound, by status.
         TextViewBindingAdapter.setText(this.mSubtitleText, title);
      }

      if ((dirtyFlags & 10L) != 0L) {
         // A HINT item gets the extra top margin and shows mTitleText; any other status sets
         // margin 0 and hides it.
         ViewBindingsKt.setTopMargin(this.mRootLayout, topMargin);
         ViewBindingsKt.animateVisibility(this.mTitleText, isHint, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.header_layout, 5);
      viewsWithIds.put(R.id.content_layout, 6);
      viewsWithIds.put(R.id.space, 7);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (77 == variableId) {
         setItem((ProductStylingList) variable);
      } else if (159 == variableId) {
         setItemStatus((ProductStyleType) variable);
      } else if (163 == variableId) {
         setViewModel((ProductDetailViewModel2) variable);
      } else {
         return false;
      }
      return true;
   }
}
