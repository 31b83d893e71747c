/*
 * Binds a Boolean flag to the visibility of a ConstraintLayout that wraps a RecyclerView, and
 * gives the layout a horizontal margin. setFlag adds bit 8 and invalidateAll sets bit 16.
 * executeBindings applies the margin under mask 18 and the visibility under mask 24. onAction and
 * setModel have empty bodies, so a model passed in is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class RecyclerListBinding3 extends ActionListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      // Places R.id.recycler_view in slot 1. Slot 0 is the root layout.
      sViewsWithIds.put(R.id.recycler_view, 1);
   }

   public RecyclerListBinding3(View view, DataBindingComponent bindingComponent) {
       this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   private RecyclerListBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (RecyclerView)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onAction() {
   }

   @Override
   public final void setFlag(Boolean flag) {
      this.mFlag = flag;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(165);
      this.requestRebind();
   }

   @Override
   public final void setModel(ProductDetailViewModel2 model) {
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean flag = this.mFlag;
      long marginDirty = dirty & 18L;
      float margin;
      if (marginDirty != 0L) {
         // safeUnbox returns false for a null Boolean, so rtl is false here and the margin
         // resolves to l_spacing.
         boolean rtl = ViewDataBinding.safeUnbox((Boolean) null);
         if (marginDirty != 0L) {
            if (rtl) {
               dirty |= 64L;
            } else {
               dirty |= 32L;
            }
         }

         if (rtl) {
            margin = this.rootLayout.getResources().getDimension(R.dimen.no_space);
         } else {
            margin = this.rootLayout.getResources().getDimension(R.dimen.l_spacing);
         }
      } else {
         margin = 0.0F;
      }

      // 24 is 8|16: a new flag, or a full rebind.
      long flagDirty = dirty & 24L;
      boolean visible = false;
      boolean flagIsNull;
      if (flagDirty != 0L) {
         if (flag == null) {
            flagIsNull = true;
         } else {
            flagIsNull = false;
         }

         if (flagDirty != 0L) {
            if (flagIsNull) {
               dirty |= 256L;
            } else {
               dirty |= 128L;
            }
         }
      } else {
         flagIsNull = false;
      }

      long visibilityDirty = dirty & 24L;
      // The null check guards the unboxing, so a null flag hides the layout instead of throwing.
      // For example, true shows it, while false or null hides it.
      if (visibilityDirty != 0L && !flagIsNull) {
         visible = flag;
      }

      // 18 is 2|16, so in this class the margin is set on a full rebind.
      if ((dirty & 18L) != 0L) {
         ViewBindingsKt.setHorizontalMargins(this.rootLayout, margin);
      }

      if (visibilityDirty != 0L) {
         ViewBindingsKt.animateVisibility(this.rootLayout, visible, null, null);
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
         // Bit 16 lies in both masks, so a full rebind reapplies the margin and the visibility.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 165 is the id that setFlag reports through notifyPropertyChanged.
      if (165 == variableId) {
         setFlag((Boolean) variable);
      } else {
         return false;
      }
      return true;
   }
}
