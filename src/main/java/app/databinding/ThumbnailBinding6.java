/*
 * Binds one thumbnail ImageView to a HomeStylingItem2. On each rebind after setItem or
 * invalidateAll, executeBindings reads the item's image URL and loads it as a thumbnail product
 * image. It then animates the view's visibility, showing the view unless the URL is empty. setItem
 * stores the item, sets bit 1, notifies property 77 and requests a rebind; the constructor sets
 * the full-rebind bit 4 through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeViewModel2;
import app.product.HomeStylingItem2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailBinding6 extends ThumbnailItemBinding  {
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 4.
   */
  public long pendingFlags = -1L;

  public ThumbnailBinding6(View rootView, DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
  }

  private ThumbnailBinding6(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    thumbnail.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    // The first rebind runs with a null item, which loads a null URL and leaves the thumbnail
    // visible.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setHandler(HomeViewModel2 Handler) {
  }

  @Override
  public final void setItem(HomeStylingItem2 Item) {
    this.mItem = Item;
    synchronized(this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    HomeStylingItem2 item = mItem;
    java.lang.String itemImageUrl = null;
    boolean itemImageUrlIsEmpty = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemImageUrlIsEmpty = false;

    // 5 is bit 1 (item) plus bit 4 (full rebind).
    if ((dirtyFlags & 5L) != 0) {
        if (item != null) {
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
        }
        // A null item or null URL leaves itemImageUrlIsEmpty false, so the visibility value is
        // true. An empty string "" gives true here, and the thumbnail is hidden.
        if (itemImageUrl != null) {
          // read item.imageUrl.isEmpty()
          itemImageUrlIsEmpty = itemImageUrl.isEmpty();
        }
        // read !item.imageUrl.isEmpty()
        androidxDatabindingViewDataBindingSafeUnboxItemImageUrlIsEmpty = !itemImageUrlIsEmpty;
    }
    if ((dirtyFlags & 5L) != 0) {
      ViewBindingsKt.loadProductImage(this.thumbnail, itemImageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
      ViewBindingsKt.animateVisibility(this.thumbnail, androidxDatabindingViewDataBindingSafeUnboxItemImageUrlIsEmpty, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 77 is handled; any other id returns false.
    if (77 == variableId) {
      setItem((HomeStylingItem2) variable);
    } else {
      return false;
    }
    return true;
  }
}
