/*
 * Binds a product detail ticker row to a ProductDetailViewModel2. Its caption, pinned and saved
 * observables set the label text, the container's enabled state and the container's animated
 * visibility. Tapping the container reports an analytics event and emits the ticker's url, wrapped
 * in a ReviewUrlInfo, on basketUpdates. Tapping the image sets the saved state to false, which
 * then hides the row through the observable change. Each observable is registered in one of slots
 * 0 to 2 and maps to one dirty bit, so the next pass updates only the affected view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker3;
import app.cms.TickerBusinessModel;
import app.product3.ReviewUrlInfo;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TickerItemBindingImpl extends ImageOnlyBinding implements ClickListener.ClickHandler {
   /**
    * Only the right arrow is found by id, at slot 3, and it has no binding.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 is caption, 2 pinned, 4 saved, 8 the view model and 0x10 invalidateAll.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout container;
   public final TextView labelView;
   /**
    * Source id 2 handles the image and 1 handles the container.
    */
   public final ClickListener mCallback2;
   public final ClickListener mCallback1;

   static {
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.right_arrow, 3);
   }

   public TickerItemBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   // The views are looked up before the base binding is constructed.
   private TickerItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ImageView) bindings[1]);
      ImageView rightArrow = (ImageView) bindings[3];
      this.imageView.setTag(null);
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      this.labelView = (TextView) bindings[2];
      this.labelView.setTag(null);
      view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0, 1 or 2 with field id 0 sets bit 1, 2 or 4 and returns true, so a rebind is
      // scheduled. Other slots or field ids are ignored.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(ProductDetailViewModel2 viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 8 is in all three read masks (0x19, 0x1a and 0x1c), so a new model rereads and
         // re-registers every observable.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            ProductDetailViewModel2 model = this.mViewModel;
            if (model != null) {
               // Setting the saved state fires onFieldChange for slot 2, so the next pass animates
               // the container with visible set to false.
               model.isSavedState().set(Boolean.FALSE);
            }
         }
      } else {
         ProductDetailViewModel2 model = this.mViewModel;
         if (model != null) {
            TickerBusinessModel ticker = model.sizeSelector;
            // sizeSelector is a late-initialised property. Reading it before it is set throws
            // UninitializedPropertyAccessException naming pdpTickerItem.
            if (ticker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pdpTickerItem");
               throw null;
            }
            // The event uses the ticker's category and label with the action click_ticker. All
            // remaining optional arguments are null.
            model.getAnalyticsScreen().sendUaEvent(ticker.getGaCategory(), "click_ticker", ticker.getGaLabel(), null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null);
            // The url is emitted only after the analytics call returns.
            ReviewUrlInfo event = new ReviewUrlInfo(ticker.getUrl());
            model.basketUpdates.onNext(event);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ProductDetailViewModel2 model = this.mViewModel;
      String caption;
      boolean enabled;
      boolean visible;
      // 0x1f is every bit. Each mask below combines the model and full-rebind bits with one
      // observable bit.
      if ((0x1fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField captionField;
            if (model != null) {
               captionField = model.getCaptionState();
            } else {
               captionField = null;
            }
            this.updateRegistration(0, captionField);
            if (captionField != null) {
               caption = (String) captionField.get();
            } else {
               caption = null;
            }
         } else {
            caption = null;
         }
         if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField pinnedField;
            if (model != null) {
               pinnedField = model.isPinnedState();
            } else {
               pinnedField = null;
            }
            this.updateRegistration(1, pinnedField);
            // A null field or value unboxes to false, which leaves the container disabled.
            enabled = ViewDataBinding.safeUnbox(pinnedField != null ? (Boolean) pinnedField.get() : null);
         } else {
            enabled = false;
         }
         if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableField savedField;
            if (model != null) {
               savedField = model.isSavedState();
            } else {
               savedField = null;
            }
            this.updateRegistration(2, savedField);
            visible = ViewDataBinding.safeUnbox(savedField != null ? (Boolean) savedField.get() : null);
         } else {
            visible = false;
         }
      } else {
         caption = null;
         visible = false;
         enabled = false;
      }
      if ((0x10L & dirtyFlags) != 0L) {
         // Listeners are attached only on a full rebind.
         this.imageView.setOnClickListener(this.mCallback2);
         this.container.setOnClickListener(this.mCallback1);
      }
      if ((0x1aL & dirtyFlags) != 0L) {
         this.container.setEnabled(enabled);
      }
      if ((0x1cL & dirtyFlags) != 0L) {
         // Example: saved true shows the row, and false or null hides it. The change is animated
         // through animateVisibility, with null for the optional arguments.
         ViewBindingsKt.animateVisibility(this.container, visible, null, null);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.labelView, caption);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns 0x10, which every mask includes, so the next pass refreshes all views and
         // listeners.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 167 matches the id that setViewModel notifies. Other ids return false.
      if (167 == variableId) {
         setViewModel((ProductDetailViewModel2) variable);
      } else {
         return false;
      }
      return true;
   }
}
