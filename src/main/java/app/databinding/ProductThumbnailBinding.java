/*
 * Binds a product thumbnail: the product's image URL is loaded into the image view, and a tap on
 * the whole thumbnail sends the product into the store mode view model's event stream. Setters
 * mark a bit and request a rebind, and executeBindings consumes the bits under the lock. The click
 * listener is attached only on the full-rebind pass from invalidateAll. The detail view model is
 * read only at click time, so changing it marks 0x2 without changing any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.product.DefaultStyleItem2;
import app.storemode.viewmodel.StoreModeViewModel;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProductThumbnailBinding extends ProductBinding2 implements ClickListener.ClickHandler {
  // 0x1: product, 0x2: productDetail, 0x4: rebind everything
  public long dirtyFlags = -1;
  public final ConstraintLayout thumbnail;
  public final ClickListener clickHandler;

  public ProductThumbnailBinding(View root, DataBindingComponent bindingComponent) {
    // Index 0 is the root ConstraintLayout, kept as thumbnail, and index 1 is the image view
    // handed to the superclass.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ProductThumbnailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.imageView.setTag(null);
    this.thumbnail = (ConstraintLayout) bindings[0];
    this.thumbnail.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProduct(DefaultStyleItem2 product) {
    this.mProduct = product;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setDetail(StoreModeViewModel detail) {
    this.productDetail = detail;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Notifies the same id that setVariable maps to setDetail.
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void onClick(View view, int n) {
    final DefaultStyleItem2 item = this.mProduct;
    final StoreModeViewModel productDetail = this.productDetail;
    // Without a detail view model the tap is ignored. Otherwise a null product fails the Kotlin
    // null check before anything is emitted.
    if (productDetail != null) {
      Intrinsics.checkNotNullParameter(item, "item");
      productDetail.getEvents().onNext(item);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DefaultStyleItem2 product = this.mProduct;
    // 0x5 is the product bit or the full-rebind bit. When either is set and the product is null,
    // the loader is called with a null URL.
    final long productDirty = dirtyFlags & 0x5L;
    String productImageUrl = productDirty != 0 && product != null ? product.getImageUrl() : null;
    if (productDirty != 0) {
        ViewBindingsKt.loadProductImage(this.imageView, productImageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Set on the root container rather than the image, so the whole item responds to taps.
        this.thumbnail.setOnClickListener(this.clickHandler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (77 == variableId) {
      setProduct((DefaultStyleItem2) variable);
    } else if (163 == variableId) {
      setDetail((StoreModeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
