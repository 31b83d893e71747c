/*
 * Binds a product detail layout of thirteen mapped views to a ProductDetailViewModel2 and a
 * Selected flag, keeping the views in step with the view model's observable booleans and fields.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Each observable is registered under a local field id whose dirty bit is 1 shifted left
 * by that id, while bit 1024 is Selected, 4096 the view model and 8192 a full invalidation. Three
 * ClickListener instances route clicks on the size button container, the action button and the
 * notice view back into onClick, which sends analytics and emits navigation events through the
 * view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import app.product3.ProductRouteOne;
import app.product3.ProductRouteTwo;
import app.product.ProductBusinessModel;
import app.product.ProductPldItem;
import app.productdetail.ProductDetailViewModel2;
import app.productdetail.VerticalPosition;
import app.ui.ViewBindingsKt;

public final class ProductDetailBinding4 extends FlowerProductBinding implements ClickListener.ClickHandler {
   // One bit per observable field or variable that still has to be rebound.
   public long mDirtyFlags = -1L;
   /**
    * These four views belong to this class rather than the base class and come from slots 10, 7, 8
    * and 9; the icon shows when a size is selected and the value text shows when none is.
    */
   public final ImageView sizeIcon;
   public final TextView sizeLabel;
   public final View sizeDivider;
   public final TextView sizeValue;
   /**
    * Source ids 1, 2 and 3 tell onClick which listener fired: the first is attached to
    * mButtonContainer, the second to mActionButton and the third to mNoticeView.
    */
   public final ClickListener firstClickListener;
   public final ClickListener secondClickListener;
   public final ClickListener thirdClickListener;

   public ProductDetailBinding4(View root, DataBindingComponent bindingComponent) {
       // mapBindings walks the root and returns a 13-slot array of the tagged layout views,
       // indexed by binding position; the null table means no view is found by plain id.
       this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
   }

   private ProductDetailBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot order matters: slot 0 is the root ConstraintLayout, slots 1 to 6, 11 and 12 go to the
      // base-class views, and slots 7 to 10 are the size row kept here.
      super(bindingComponent, root, (TextView)bindings[5], (Button)bindings[11], (LinearLayout)bindings[6], (TextView)bindings[2], (TextView)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (TextView)bindings[3], (TextView)bindings[12]);
      // Clearing each tag removes the binding-position marker that mapBindings relied on.
      this.mTitleView.setTag(null);
      this.mActionButton.setTag(null);
      this.sizeIcon = (ImageView)bindings[10];
      this.sizeIcon.setTag(null);
      this.sizeLabel = (TextView)bindings[7];
      this.sizeLabel.setTag(null);
      this.sizeDivider = (View)bindings[8];
      this.sizeDivider.setTag(null);
      this.sizeValue = (TextView)bindings[9];
      this.sizeValue.setTag(null);
      this.mButtonContainer.setTag(null);
      this.mPriceView.setTag(null);
      this.mQuantityView.setTag(null);
      this.mCartLayout.setTag(null);
      this.mRecyclerView.setTag(null);
      this.mStockView.setTag(null);
      this.mNoticeView.setTag(null);
      // Storing the binding under R.id.dataBinding lets it be found again from the root view.
      root.setTag(R.id.dataBinding, this);
      this.firstClickListener = new ClickListener(this, 1);
      this.secondClickListener = new ClickListener(this, 2);
      this.thirdClickListener = new ClickListener(this, 3);
      // Sets only bit 8192; every view mask in executeBindings contains it, so the first pass
      // binds every view.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each case ORs in 1 shifted left by the local id (field 8 gives 256). fieldId 0 is the
      // whole-object change that set() on ObservableBoolean and ObservableField reports; any other
      // fieldId returns false, so nothing is marked dirty.
      switch(localFieldId) {
      case 0: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            // The lock makes the OR atomic against executeBindings taking and clearing the flags.
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      }
      case 1: {
         ObservableField observable = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      }
      case 2: {
         ObservableField observable = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
            return true;
         }
         return false;
      }
      case 3: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
            return true;
         }
         return false;
      }
      case 4: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }
            return true;
         }
         return false;
      }
      case 5: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
            return true;
         }
         return false;
      }
      case 6: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }
            return true;
         }
         return false;
      }
      case 7: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 128L;
            }
            return true;
         }
         return false;
      }
      case 8: {
         ObservableField observable = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 256L;
            }
            return true;
         }
         return false;
      }
      case 9: {
         ObservableBoolean observable = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 512L;
            }
            return true;
         }
         return false;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setViewModel(ProductDetailViewModel2 viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 4096 dirties every binding derived from the view model; 163 is the same variable id
         // that setVariable routes here.
         this.mDirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void setSelected(Boolean selected) {
      // A null value is stored as is; executeBindings unboxes it to false.
      this.mSelected = selected;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(165);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      ProductDetailViewModel2 viewModel;
      // Each branch does nothing while no view model is set.
      switch(sourceId) {
      case 1:
         viewModel = this.mViewModel;
         if (viewModel != null) {
            // A size assist click is recorded once on each tracker, with the highlighted state
            // sent as 1 or 0; the code then clears the hidden state, marks the assist as seen and
            // emits ProductRouteOne.
            viewModel.getAnalytics2().sendEvent("Products", "click_my_size_assist", null, 1L, null, null, viewModel.getAnalyticsLabel(), null, null, null, null, null, null, null);
            viewModel.getAnalyticsScreen().sendUaEvent("product_detail", "click_my_size_assist", viewModel.getReturnState().get(), null, null, null, null, null, null, null, viewModel.isHighlightedState().get() ? 1 : 0, null, null, null, null, null, null, null);
            viewModel.isHiddenState().set(false);
            viewModel.sizeAssistStore.markSeen();
            ProductRouteOne event = new ProductRouteOne();
            viewModel.navigationEvents.onNext(event);
         }
         break;
      case 2:
         viewModel = this.mViewModel;
         if (viewModel != null) {
            AnalyticsTracker3 tracker = viewModel.getAnalyticsScreen();
            ProductBusinessModel product = viewModel.getProduct();
            // A null product sends a null L1 id instead of failing.
            tracker.sendUaEvent("l4", "click_length_guide", product != null ? product.getL1Id() : null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ProductRouteTwo route = new ProductRouteTwo();
            viewModel.navigationEvents.onNext(route);
         }
         break;
      case 3:
         viewModel = this.mViewModel;
         if (viewModel != null) {
            // The third listener, on the notice view, reports a size chart click from the top
            // position.
            viewModel.trackSizeChartClick(VerticalPosition.TOP);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared in one locked step, so a change that arrives while
         // views are being updated sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean selectedFlag = this.mSelected;
      ProductDetailViewModel2 viewModel = this.mViewModel;
      boolean selected;
      if ((dirtyFlags & 9216L) != 0L) {
         // safeUnbox turns a null Selected into false; mask 9216 is Selected (1024) or full
         // invalidation (8192).
         selected = ViewDataBinding.safeUnbox(selectedFlag);
      } else {
         selected = false;
      }

      String labelText;
      boolean debug;
      boolean busy;
      String colorStatus;
      boolean visible;
      boolean active;
      boolean hasColorStatus;
      boolean sizeSelected;
      ObservableBoolean sizeSelectedState;
      boolean promoVisible;
      boolean sizeNotSelected;
      boolean ratingVisible;
      String badgeName;
      // 13311 covers bits 0 to 9, the view model and full invalidation; when none of these is set,
      // every derived value takes its default in the else branch.
      if ((dirtyFlags & 13311L) != 0L) {
         if ((dirtyFlags & 12289L) != 0L) {
            if (viewModel != null) {
               sizeSelectedState = viewModel.isSelectedState();
            } else {
               sizeSelectedState = null;
            }

            // updateRegistration listens to the current observable under local id 0 and drops any
            // previous one, so a new view model moves the listener over; a null observable only
            // unregisters.
            this.updateRegistration(0, sizeSelectedState);
            if (sizeSelectedState != null) {
               sizeSelected = sizeSelectedState.get();
            } else {
               sizeSelected = false;
            }

            sizeNotSelected = !sizeSelected;
         } else {
            sizeSelected = false;
            sizeNotSelected = false;
            sizeSelectedState = null;
         }

         if ((dirtyFlags & 12290L) != 0L) {
            ObservableField<String> labelTextState;
            if (viewModel != null) {
               labelTextState = viewModel.getLabelTextState();
            } else {
               labelTextState = null;
            }

            this.updateRegistration(1, labelTextState);
            if (labelTextState != null) {
               labelText = labelTextState.get();
            } else {
               labelText = null;
            }
         } else {
            labelText = null;
         }

         if ((dirtyFlags & 12292L) != 0L) {
            ObservableField<String> colorStatusText;
            if (viewModel != null) {
               colorStatusText = viewModel.getColorStatusText();
            } else {
               colorStatusText = null;
            }

            this.updateRegistration(2, colorStatusText);
            if (colorStatusText != null) {
               colorStatus = colorStatusText.get();
            } else {
               colorStatus = null;
            }

            // Null text counts as present and only an empty string hides the title: null gives
            // true, "" gives false, "XL" gives true.
            hasColorStatus = !(colorStatus != null ? colorStatus.isEmpty() : false);
         } else {
            hasColorStatus = false;
            colorStatus = null;
         }

         if ((dirtyFlags & 12296L) != 0L) {
            ObservableBoolean ratingVisibleState;
            if (viewModel != null) {
               ratingVisibleState = viewModel.getRatingVisibleState();
            } else {
               ratingVisibleState = null;
            }

            this.updateRegistration(3, ratingVisibleState);
            if (ratingVisibleState != null) {
               ratingVisible = ratingVisibleState.get();
            } else {
               ratingVisible = false;
            }
         } else {
            ratingVisible = false;
         }

         if ((dirtyFlags & 12288L) != 0L && viewModel != null) {
            // isDebug is a plain getter, not an observable, so it only refreshes when the view
            // model is replaced or everything is invalidated.
            debug = viewModel.isDebug();
         } else {
            debug = false;
         }

         if ((dirtyFlags & 12304L) != 0L) {
            ObservableBoolean promoVisibleState;
            if (viewModel != null) {
               promoVisibleState = viewModel.getPromoVisibleState();
            } else {
               promoVisibleState = null;
            }

            this.updateRegistration(4, promoVisibleState);
            if (promoVisibleState != null) {
               promoVisible = promoVisibleState.get();
            } else {
               promoVisible = false;
            }
         } else {
            promoVisible = false;
         }

         // Visibility is re-read when its own state (bit 32) or the selection state (bit 1)
         // changes, because the container's clickability combines both values.
         long visibleDirty = dirtyFlags & 12321L;
         if (visibleDirty != 0L) {
            ObservableBoolean isVisibleState;
            if (viewModel != null) {
               isVisibleState = viewModel.isVisibleState();
            } else {
               isVisibleState = null;
            }

            this.updateRegistration(5, isVisibleState);
            if (isVisibleState != null) {
               visible = isVisibleState.get();
            } else {
               visible = false;
            }

            if (visibleDirty != 0L) {
               // The branch taken is recorded as an extra bit, 32768 when visible and 16384
               // otherwise; only 32768 leads to the second selection read below.
               if (visible) {
                  dirtyFlags |= 32768L;
               } else {
                  dirtyFlags |= 16384L;
               }
            }
         } else {
            visible = false;
         }

         if ((dirtyFlags & 12352L) != 0L) {
            ObservableBoolean isActiveState;
            if (viewModel != null) {
               isActiveState = viewModel.isActiveState();
            } else {
               isActiveState = null;
            }

            this.updateRegistration(6, isActiveState);
            if (isActiveState != null) {
               active = isActiveState.get();
            } else {
               active = false;
            }
         } else {
            active = false;
         }

         if ((dirtyFlags & 12544L) != 0L) {
            ObservableField<ProductPldItem> badgeState;
            if (viewModel != null) {
               badgeState = viewModel.badgeState;
            } else {
               badgeState = null;
            }

            this.updateRegistration(8, badgeState);
            ProductPldItem badge;
            if (badgeState != null) {
               badge = badgeState.get();
            } else {
               badge = null;
            }

            // Only the badge's name is shown; a null view model, field or item all give null text.
            if (badge != null) {
               badgeName = badge.getName();
            } else {
               badgeName = null;
            }
         } else {
            badgeName = null;
         }

         // 12928 covers the enabled state (128) and the busy state (512), so a change to either
         // re-reads busy, and busy decides whether enabled is read at all.
         long busyDirty = dirtyFlags & 12928L;
         if (busyDirty != 0L) {
            ObservableBoolean isBusyState;
            if (viewModel != null) {
               isBusyState = viewModel.isBusyState();
            } else {
               isBusyState = null;
            }

            this.updateRegistration(9, isBusyState);
            if (isBusyState != null) {
               busy = isBusyState.get();
            } else {
               busy = false;
            }

            if (busyDirty != 0L) {
               // 131072 when busy, 65536 otherwise; only 131072 leads to reading the enabled
               // state.
               if (busy) {
                  dirtyFlags |= 131072L;
               } else {
                  dirtyFlags |= 65536L;
               }
            }
         } else {
            busy = false;
         }
      } else {
         visible = false;
         busy = false;
         badgeName = null;
         active = false;
         hasColorStatus = false;
         labelText = null;
         sizeSelected = false;
         ratingVisible = false;
         debug = false;
         promoVisible = false;
         colorStatus = null;
         sizeSelectedState = null;
         sizeNotSelected = false;
      }

      // The selection state is only needed for the button when it is visible.
      if ((dirtyFlags & 32768L) != 0L) {
         if (viewModel != null) {
            sizeSelectedState = viewModel.isSelectedState();
         }

         // This is needed when only bit 32 changed: the earlier selection block was skipped and
         // sizeNotSelected stayed false. For example, dirty 32 with visible true and no size
         // selected ends with buttonEnabled true.
         this.updateRegistration(0, sizeSelectedState);
         if (sizeSelectedState != null) {
            sizeSelected = sizeSelectedState.get();
         }

         sizeNotSelected = !sizeSelected;
      }

      boolean enabled;
      if ((dirtyFlags & 131072L) != 0L) {
         ObservableBoolean isEnabledState;
         if (viewModel != null) {
            isEnabledState = viewModel.isEnabledState();
         } else {
            isEnabledState = null;
         }

         // The enabled state is read and registered under id 7 only while busy is true; when busy
         // is false, the container is hidden without consulting it.
         this.updateRegistration(7, isEnabledState);
         if (isEnabledState != null) {
            enabled = isEnabledState.get();
         } else {
            enabled = false;
         }
      } else {
         enabled = false;
      }

      long buttonEnabledDirty = dirtyFlags & 12321L;
      boolean buttonEnabled;
      if (buttonEnabledDirty != 0L) {
         // Container clicks are enabled only when it is visible and no size is selected: visible
         // true and selected false give true, and visible false gives false.
         buttonEnabled = visible ? sizeNotSelected : false;
      } else {
         buttonEnabled = false;
      }

      long buttonVisibleDirty = dirtyFlags & 12928L;
      // buttonVisible equals busy && enabled: busy false gives false, busy true with enabled true
      // gives true.
      boolean buttonVisible = buttonVisibleDirty != 0L ? busy ? enabled : false : false;
      if ((dirtyFlags & 12292L) != 0L) {
         TextViewBindingAdapter.setText(this.mTitleView, colorStatus);
         ViewBindingsKt.animateVisibility(this.mTitleView, hasColorStatus, null, null);
      }

      if ((dirtyFlags & 8192L) != 0L) {
         // The listener never changes, so it is attached only on full invalidation (8192).
         this.mActionButton.setOnClickListener(this.secondClickListener);
      }

      if ((dirtyFlags & 12352L) != 0L) {
         ViewBindingsKt.animateVisibility(this.mActionButton, active, null, null);
      }

      if ((dirtyFlags & 12289L) != 0L) {
         ViewBindingsKt.animateVisibility(this.sizeIcon, sizeSelected, null, null);
         ViewBindingsKt.animateVisibility(this.sizeValue, sizeNotSelected, null, null);
      }

      if ((12320L & dirtyFlags) != 0L) {
         // The size row and container take their enabled look from visible alone, through bit 32,
         // the view model or invalidation, independent of selection.
         this.sizeLabel.setEnabled(visible);
         this.sizeDivider.setEnabled(visible);
         this.sizeValue.setEnabled(visible);
         this.mButtonContainer.setEnabled(visible);
      }

      if ((dirtyFlags & 12288L) != 0L) {
         // The view model's debug flag turns font padding on for the size value and the notice
         // text.
         this.sizeValue.setIncludeFontPadding(debug);
         this.mNoticeView.setIncludeFontPadding(debug);
      }

      if ((dirtyFlags & 12290L) != 0L) {
         TextViewBindingAdapter.setText(this.sizeValue, labelText);
      }

      if (buttonEnabledDirty != 0L) {
         // setOnClick attaches firstClickListener and makes the container clickable only when
         // buttonEnabled is true.
         ViewBindingAdapter.setOnClick(this.mButtonContainer, this.firstClickListener, buttonEnabled);
      }

      if (buttonVisibleDirty != 0L) {
         ViewBindingsKt.animateVisibility(this.mButtonContainer, buttonVisible, null, null);
      }

      if ((9216L & dirtyFlags) != 0L) {
         // Selected shows or hides the price, quantity, list and stock views together.
         ViewBindingsKt.animateVisibility(this.mPriceView, selected, null, null);
         ViewBindingsKt.animateVisibility(this.mQuantityView, selected, null, null);
         ViewBindingsKt.animateVisibility(this.mRecyclerView, selected, null, null);
         ViewBindingsKt.animateVisibility(this.mStockView, selected, null, null);
      }

      if ((12544L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mStockView, badgeName);
      }

      if ((dirtyFlags & 12296L) != 0L) {
         // The rating state only makes the notice clickable; the promo state decides whether it is
         // shown.
         ViewBindingAdapter.setOnClick(this.mNoticeView, this.thirdClickListener, ratingVisible);
      }

      if ((dirtyFlags & 12304L) != 0L) {
         ViewBindingsKt.animateVisibility(this.mNoticeView, promoVisible, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means a binding pass is still due.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assignment replaces the flags instead of ORing, so earlier bits are dropped; 8192
         // alone is enough because every view mask includes it.
         this.mDirtyFlags = 8192L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 163 and 165 are the variable ids this layout binds; any other id returns false and changes
      // nothing.
      if (163 == variableId) {
         setViewModel((ProductDetailViewModel2) variable);
      } else if (165 == variableId) {
         setSelected((Boolean) variable);
      } else {
         return false;
      }
      return true;
   }
}
