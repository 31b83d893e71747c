/*
 * Draws one product tile in a product detail list. The name label, a frame behind a second icon,
 * the first icon's visibility and the label's transparency depend on the ProductPldItem, an
 * optional Boolean flag and the view model's currently selected item. Setters and the observed
 * selection field set bits in mDirtyFlags. executeBindings derives availability, whether a
 * selection exists, whether its code matches this product's code and whether to dim, then applies
 * only the views whose inputs changed. The label turns white only when the tile is the selected
 * product and that product is available.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import app.product.ProductPldItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectableTileBinding extends ImageActionBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Input bits: 1 selected item changed, 2 product, 4 flag, 8 view model, 16 full invalidation;
    * higher bits record derived branches, and of these 0x400, 0x1000 and 0x4000 are read again
    * later.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 4 comes from this id; slots 0 to 3 are tagged views whose tags the constructor
      // clears.
      sViewsWithIds.put(R.id.baseLayout, 4);
   }

   public SelectableTileBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
   }

   private SelectableTileBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
      FrameLayout baseLayout = (FrameLayout) bindings[4];
      ((FrameLayout) bindings[0]).setTag(null);
      this.icon.setTag(null);
      this.secondIcon.setTag(null);
      this.labelText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // Slot 0 is the view model's selected-item field; bit 1 only feeds the 0x1b mask, so only
      // the selection match, second icon and text color are recomputed.
      ObservableField selectedState = (ObservableField) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setProduct(ProductPldItem product) {
      this.mProduct = product;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void setFlag(Boolean checked) {
      this.mFlag = checked;
      synchronized (this) {
         // Bit 4 only feeds the 0x16 mask, which covers the dimming of the icon and label.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(81);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ProductDetailViewModel2 viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 8 feeds 0x1b and 0x18, so the selection and the font padding setting are read
         // again.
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

      ProductPldItem product = this.mProduct;
      Boolean checked = this.mFlag;
      ProductDetailViewModel2 viewModel = this.mViewModel;
      boolean notAvailable;
      Drawable background;
      String name;
      boolean available;
      // 0x16 means product, flag or invalidation changed; a null product counts as unavailable.
      if ((dirtyFlags & 0x16L) != 0L) {
         if (product != null) {
            available = product.isAvailable();
         } else {
            available = false;
         }
         if ((dirtyFlags & 0x12L) != 0L) {
            if (available) {
               dirtyFlags |= 0x100L;
            } else {
               dirtyFlags |= 0x80L;
            }
         }
         notAvailable = !available;
         if ((dirtyFlags & 0x16L) != 0L) {
            if (notAvailable) {
               dirtyFlags |= 0x4000L;
            } else {
               dirtyFlags |= 0x2000L;
            }
         }
         // The frame behind the second icon is filled black for an available product and
         // outline-only otherwise; without a product or invalidation change it stays null and is
         // not applied.
         long productFlags = dirtyFlags & 0x12L;
         background = productFlags != 0L
               ? AppCompatResources.getDrawable(this.secondIcon.getContext(),
               available ? R.drawable.frame_selected_black : R.drawable.frame_selected_black_no_fill) : null;
         if (productFlags != 0L && product != null) {
            name = product.getName();
         } else {
            name = null;
         }
      } else {
         available = false;
         notAvailable = false;
         background = null;
         name = null;
      }

      // 0x1b means selection, view model, product or invalidation changed.
      long selectionFlags = dirtyFlags & 0x1bL;
      boolean includeFontPadding;
      ProductPldItem selected;
      int hasSelected;
      if (selectionFlags != 0L) {
         // Font padding follows the view model's debug setting and is false without a view model.
         includeFontPadding = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel.isDebug() : false;
         ObservableField selectedState;
         if (viewModel != null) {
            selectedState = viewModel.getSelectedPldState();
         } else {
            selectedState = null;
         }
         // Registering slot 0 routes later changes of the selected item to onFieldChange; a null
         // field drops the old registration.
         this.updateRegistration(0, selectedState);
         if (selectedState != null) {
            selected = (ProductPldItem) selectedState.get();
         } else {
            selected = null;
         }
         if (selected != null) {
            hasSelected = 1;
         } else {
            hasSelected = 0;
         }
         if (selectionFlags != 0L) {
            if (hasSelected != 0) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }
      } else {
         includeFontPadding = false;
         hasSelected = 0;
         selected = null;
      }

      boolean sameCode;
      // Only runs when a selection exists; codes are compared by content, so two different item
      // objects with equal codes match.
      if ((dirtyFlags & 0x400L) != 0L) {
         String selectedCode;
         if (selected != null) {
            selectedCode = selected.getCode();
         } else {
            selectedCode = null;
         }
         String code = product != null ? product.getCode() : null;
         if (selectedCode != null) {
            sameCode = selectedCode.contentEquals(code);
         } else {
            sameCode = false;
         }
      } else {
         sameCode = false;
      }

      boolean dimmed;
      // The flag only matters for an unavailable product: a null or false flag gives dimmed true,
      // and true gives false.
      if ((dirtyFlags & 0x4000L) != 0L) {
         dimmed = !ViewDataBinding.safeUnbox(checked);
      } else {
         dimmed = false;
      }

      long matchFlags = dirtyFlags & 0x1bL;
      if (matchFlags != 0L) {
         if (hasSelected == 0) {
            sameCode = false;
         }
         if (matchFlags != 0L) {
            if (sameCode) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
      } else {
         sameCode = false;
      }

      long alphaFlags = dirtyFlags & 0x16L;
      float alpha;
      // For example, an unavailable product with a null flag gives dimmed true and label alpha
      // 0.3, while an available product always gets alpha 1.0; the icon's visibility follows
      // dimmed.
      if (alphaFlags != 0L) {
         if (!notAvailable) {
            dimmed = false;
         }
         if (alphaFlags != 0L) {
            dirtyFlags |= dimmed ? 65536L : 32768L;
         }
         alpha = dimmed ? 0.3F : 1.0F;
      } else {
         alpha = 0.0F;
         dimmed = false;
      }

      // On a match, availability is read again, because the first block does not run when only the
      // selection changed.
      if ((dirtyFlags & 0x1000L) != 0L) {
         if (product != null) {
            available = product.isAvailable();
         }
         if ((dirtyFlags & 0x12L) != 0L) {
            dirtyFlags |= available ? 256L : 128L;
         }
      }

      long colorFlags = dirtyFlags & 0x1bL;
      int textColor;
      if (colorFlags != 0L) {
         // White text needs both a matching selection and an available product; a selected but
         // unavailable product gets black text.
         if (!sameCode) {
            available = false;
         }
         if (colorFlags != 0L) {
            dirtyFlags |= available ? 64L : 32L;
         }
         textColor = ViewDataBinding.getColorFromResource(this.labelText, available ? R.color.primary_white : R.color.primary_black);
      } else {
         textColor = 0;
      }

      if ((0x16L & dirtyFlags) != 0L) {
         ViewBindingsKt.animateVisibility(this.icon, dimmed, null, null);
         // View.setAlpha needs API 11, so older builds skip it.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.labelText.setAlpha(alpha);
         }
      }

      if ((dirtyFlags & 0x12L) != 0L) {
         this.secondIcon.setBackground(background);
         TextViewBindingAdapter.setText(this.labelText, name);
      }

      if ((dirtyFlags & 0x1bL) != 0L) {
         // The second icon's visibility follows whether this tile matches the selected item.
         ViewBindingsKt.animateVisibility(this.secondIcon, sameCode, null, null);
         this.labelText.setTextColor(textColor);
      }

      // Font padding is applied only on a view model change or invalidation.
      if ((dirtyFlags & 0x18L) != 0L) {
         this.labelText.setIncludeFontPadding(includeFontPadding);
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
         // Only bit 16 is set, and it is in every input mask, so the next pass recomputes every
         // view.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 77 sets the product, 81 the flag and 163 the view model; unknown ids return false.
      if (77 == variableId) {
         setProduct((ProductPldItem) variable);
      } else if (81 == variableId) {
         setFlag((Boolean) variable);
      } else if (163 == variableId) {
         setViewModel((ProductDetailViewModel2) variable);
      } else {
         return false;
      }
      return true;
   }
}
