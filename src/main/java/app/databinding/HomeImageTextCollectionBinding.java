/*
 * Binds a LinearLayout holding three included cell layouts to four variables: product, list and
 * item models plus a selected flag. Each setter stores its value, sets its own dirty bit, notifies
 * its property id and requests a rebind. executeBindings() then pushes only the changed variables
 * into header, emptyView and footerView, and runs the children's pending passes. invalidateAll()
 * forces a full push on this binding and on all three children. hasPendingBindings() reports work
 * pending here or in any child.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeImageTextCollectionBinding extends StoreListBinding {
   /**
    * Sized for four views; the static block registers the three included layouts at view indices
    * 1, 2 and 3 inside root index 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   public long dirtyFlags = -1L;

   static {
      String[] layoutNames = {"cell_new_home_image_plus_text_collection_header",
            "cell_new_home_image_plus_text_3_column_small_item", "cell_new_home_image_plus_text_3_column_item"};
      sIncludes.setIncludes(0, layoutNames, new int[]{1, 2, 3}, new int[]{R.layout.cell_new_home_image_plus_text_collection_header,
            R.layout.cell_new_home_image_plus_text_3_column_small_item,
            R.layout.cell_new_home_image_plus_text_3_column_item});
   }

   public HomeImageTextCollectionBinding(View root, DataBindingComponent bindingComponent) {
      // Index 0 of the mapped array is the LinearLayout root and indices 1 to 3 are the include
      // bindings registered in sIncludes.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
   }

   private HomeImageTextCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (SummaryBinding)bindings[1], (LinearLayout)bindings[0], (DetailBindingBase)bindings[3], (ProductItemBindingBase)bindings[2]);
      this.list.setTag((Object)null);
      // Each included binding is registered as a child so its rebind requests go through this
      // parent; the null checks skip any include absent from the inflated layout.
      ViewDataBinding included = this.header;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.emptyView;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.footerView;
      if(included != null) {
         setContainedBinding(included);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         SummaryBinding headerBinding = (SummaryBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }

            return true;
         }
         break;
      case 1:
         ProductItemBindingBase itemBinding = (ProductItemBindingBase)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         }
         break;
      case 2:
         DetailBindingBase detailBinding = (DetailBindingBase)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void setItemModel(HeaderBanner itemModel) {
      this.mItemModel = itemModel;
      synchronized(this) {
         // Bit 32 combined with the full-pass bit 128 forms the 0xa0 mask that executeBindings()
         // tests for the item model.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(29);
      this.requestRebind();
   }

   @Override
   public final void setListModel(NewImagePlusTextData listModel) {
      this.mListModel = listModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void setProductModel(HomeViewModel2 productModel) {
      this.mProductModel = productModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void setSelected(Boolean selected) {
      this.mSelected = selected;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(162);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeViewModel2 productModel = this.mProductModel;
      NewImagePlusTextData listModel = this.mListModel;
      HeaderBanner itemModel = this.mItemModel;
      Boolean selected = this.mSelected;
      // Each mask pairs one variable's bit with 128. After setListModel(), dirty is 16 and 0x90 &
      // 16 = 16, so only list-model bindings run; after invalidateAll(), dirty is 128 and every
      // mask matches.
      long productModelDirty = 0x88L & dirty;
      long listModelDirty = 0x90L & dirty;
      boolean enabled;
      // isFirstItem() feeds both emptyView.setEnabled and footerView.setExpanded; a null list
      // model falls back to false.
      if(listModelDirty != 0L && listModel != null) {
         enabled = listModel.isFirstItem();
      } else {
         enabled = false;
      }

      long itemModelDirty = 0xa0L & dirty;
      long selectedDirty = dirty & 0xc0L;
      if(productModelDirty != 0L) {
         this.header.setSummary(productModel);
         this.emptyView.setItem(productModel);
         this.footerView.setProduct(productModel);
      }

      if(listModelDirty != 0L) {
         this.header.setSection(listModel);
         this.emptyView.setEnabled(enabled);
         this.emptyView.setViewModel(listModel);
         this.footerView.setExpanded(enabled);
         this.footerView.setPrice(listModel);
      }

      if(itemModelDirty != 0L) {
         this.header.setDetail(itemModel);
         this.emptyView.setDetail(itemModel);
         this.footerView.setDetails(itemModel);
      }

      if(selectedDirty != 0L) {
         this.header.setExpanded(selected);
      }

      // Children run their own passes only after receiving the new values above.
      executeBindingsOn(this.header);
      executeBindingsOn(this.footerView);
      executeBindingsOn(this.emptyView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The children are asked only when this binding has no dirty bits; any child with pending
      // work keeps the whole binding pending.
      if(!this.header.hasPendingBindings() && !this.footerView.hasPendingBindings() && !this.emptyView.hasPendingBindings()) {
         return false;
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR, so pending variable bits are dropped. Every mask in
         // executeBindings() includes 0x80, so all variables are pushed again.
         this.dirtyFlags = 128L;
      }

      // Each child is invalidated as well, so its full set of bindings is reapplied on the next
      // pass.
      this.header.invalidateAll();
      this.footerView.invalidateAll();
      this.emptyView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // These ids match the ones each setter passes to notifyPropertyChanged(). An unknown id
      // returns false, and a value of the wrong type makes the cast throw ClassCastException.
      if (29 == variableId) {
         setItemModel((HeaderBanner) variable);
      } else if (77 == variableId) {
         setListModel((NewImagePlusTextData) variable);
      } else if (167 == variableId) {
         setProductModel((HomeViewModel2) variable);
      } else if (162 == variableId) {
         setSelected((Boolean) variable);
      } else {
         return false;
      }
      return true;
   }
}
