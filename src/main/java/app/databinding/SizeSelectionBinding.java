/*
 * Shows the size selection section of a product detail view from three ObservableFields on
 * ProductDetailViewModel2: the selected size's gender-and-name text, the maximum stock and a
 * footer message. Each field is registered in its own slot, so a change sets only its own dirty
 * bit, and executeBindings re-reads and reapplies just the views that depend on that field.
 * Replacing the view model or invalidating refreshes all three. The size RecyclerView is handed to
 * the base class and receives no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.product.ProductSizeItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SizeSelectionBinding extends ProductDetailBinding13 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 selected size, 2 maximum stock, 4 footer, 8 view model, 16 full invalidation; the
    * constructor's invalidateAll replaces the initial -1 with 16.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 4 and 5 come from these ids; slots 0 to 3 are tagged views whose tags the
      // constructor clears.
      sViewsWithIds.put(R.id.sizeColon, 4);
      sViewsWithIds.put(R.id.sizeRecycler, 5);
   }

   public SizeSelectionBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
   }

   private SizeSelectionBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[5], component);
      TextView sizeColon = (TextView) bindings[4];
      this.firstText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.thirdText.setTag(null);
      this.secondText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot indexes match the updateRegistration calls in executeBindings: 0 selected size, 1
      // maximum stock, 2 footer; any other slot returns false, and only fieldId 0 marks a change.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            ObservableField footerState = (ObservableField) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableField maxStockState = (ObservableField) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableField selectedSizeState = (ObservableField) object;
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
         // Bit 8 is in all three field masks, so a new view model re-reads and re-registers every
         // field.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductDetailViewModel2 viewModel = this.mViewModel;
      String genderAndName;
      int maxStock;
      String footer;
      boolean footerVisible;
      // 0x1f is any input bit; each inner mask adds one field bit to view model and invalidation:
      // 0x19 size, 0x1a stock, 0x1c footer.
      if ((0x1fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField selectedSizeState;
            if (viewModel != null) {
               selectedSizeState = viewModel.getSelectedSizeState();
            } else {
               selectedSizeState = null;
            }
            // Registering each field in its slot makes later set calls on it reach onFieldChange;
            // a null field drops the previous registration.
            this.updateRegistration(0, selectedSizeState);
            ProductSizeItem selectedSize;
            if (selectedSizeState != null) {
               selectedSize = (ProductSizeItem) selectedSizeState.get();
            } else {
               selectedSize = null;
            }
            if (selectedSize != null) {
               // A missing view model, field or selected size leaves the text null.
               genderAndName = selectedSize.getGenderAndName();
            } else {
               genderAndName = null;
            }
         } else {
            genderAndName = null;
         }

         if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField maxStockState;
            if (viewModel != null) {
               maxStockState = viewModel.getMaxStockState();
            } else {
               maxStockState = null;
            }
            this.updateRegistration(1, maxStockState);
            // safeUnbox turns a missing or null stock value into 0.
            maxStock = ViewDataBinding.safeUnbox(maxStockState != null ? (Integer) maxStockState.get() : null);
         } else {
            maxStock = 0;
         }

         if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableField footerState;
            if (viewModel != null) {
               footerState = viewModel.getFooterState();
            } else {
               footerState = null;
            }
            this.updateRegistration(2, footerState);
            if (footerState != null) {
               footer = (String) footerState.get();
            } else {
               footer = null;
            }
            // Only an empty footer hides the view: an empty string gives false, while a null
            // footer counts as not empty and gives true with no text.
            footerVisible = !(footer != null ? footer.isEmpty() : false);
         } else {
            footer = null;
            footerVisible = false;
         }
      } else {
         footer = null;
         genderAndName = null;
         footerVisible = false;
         maxStock = 0;
      }

      if ((dirtyFlags & 0x1cL) != 0L) {
         // Text and visibility are applied together whenever the footer input changed.
         TextViewBindingAdapter.setText(this.firstText, footer);
         ViewBindingsKt.animateVisibility(this.firstText, footerVisible, null, null);
      }

      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.thirdText, genderAndName);
      }

      if ((dirtyFlags & 0x1aL) != 0L) {
         this.secondText.setText(maxStock);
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
         // Only bit 16 is set, and every mask includes it, so the next pass refreshes all three
         // views.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 163 is accepted; other ids return false.
      if (163 == variableId) {
         setViewModel((ProductDetailViewModel2) variable);
      } else {
         return false;
      }
      return true;
   }
}
