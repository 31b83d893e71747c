/*
 * Binds a label string, a selected Boolean, a HeaderBanner and a HomeViewModel2 to a single title
 * TextView inside a ConstraintLayout. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then applies the text and the
 * enabled and clickable state for whichever groups are dirty. Taps on the title go through
 * mCallback1 to onClick, which passes the current category to the product view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import callback.ClickListener;
import app.home.HomeViewModel2;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SelectableItemBinding extends ProductLabelBinding implements
    ClickListener.ClickHandler {
  public final ClickListener mCallback1;

  /**
   * Bit layout: 1 category, 2 selected, 4 product, 8 text, 16 full rebind from invalidateAll; -1
   * keeps every bit set until the constructor replaces it.
   */
  public long mDirtyFlags = -1L;

  public SelectableItemBinding(final View root, final DataBindingComponent bindingComponent) {
    // With a null id map, only tagged views fill the two slots; slot 1 becomes the superclass's
    // titleView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SelectableItemBinding(final View root, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 16 is in both group masks, so the next pass rebinds text
        // and click state.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setCategory(final HeaderBanner Category) {
    // executeBindings tests neither bit 1 nor bit 4; category and product are read only when the
    // title is clicked.
    this.mCategory = Category;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public void setSelected(final Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public void setText(final String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(154);
    requestRebind();
  }

  @Override
  public void setProduct(final HomeViewModel2 Product) {
    this.mProduct = Product;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public void onClick(final View callbackArg, final int sourceId) {
    // localize variables for thread safety
    // category
    final HeaderBanner category = this.mCategory;
    // product
    final HomeViewModel2 product = this.mProduct;
    // product != null
    final boolean productJavaLangObjectNull = (product) != (null);

    // sourceId is ignored because mCallback1 is the only listener, and with no product set a tap
    // does nothing.
    if (productJavaLangObjectNull) {

      product.onViewMoreClicked(category);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field currentIsVisible
    final Boolean currentIsVisible = this.mSelected;
    // field currentLabel
    final String currentLabel = this.mText;
    // isVisible changed
    final boolean productIsVisible = (dirtyFlags & 0x12L) != 0;
    // label changed
    final boolean productLabel = (dirtyFlags & 0x18L) != 0;
    // variable productIsVisibleBoxedBoolNotBoolean
    boolean productIsVisibleBoxedBoolNotBoolean = false;

    if (productIsVisible) {
      // variable productIsVisibleBoxedBool
      final boolean productIsVisibleBoxedBool = ViewDataBinding.safeUnbox(currentIsVisible);

      // read !isVisible
      productIsVisibleBoxedBoolNotBoolean = ViewDataBinding.safeUnbox(!productIsVisibleBoxedBool);
    }
    if (productIsVisible) {
      // api target 1

      this.titleView.setEnabled(productIsVisibleBoxedBoolNotBoolean);
      // setOnClick attaches mCallback1 and sets clickable to the same value, so a selected item
      // ignores taps.
      ViewBindingAdapter.setOnClick(this.titleView, mCallback1, productIsVisibleBoxedBoolNotBoolean);
    }
    if (productLabel) {
      // api target 1

      TextViewBindingAdapter.setText(this.titleView, currentLabel);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false and change nothing, and a value of the wrong type fails at the
    // cast.
    if (29 == variableId) {
      setCategory((HeaderBanner) variable);
    } else if (59 == variableId) {
      setSelected((Boolean) variable);
    } else if (154 == variableId) {
      setText((String) variable);
    } else if (163 == variableId) {
      setProduct((HomeViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
