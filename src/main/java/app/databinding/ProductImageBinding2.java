/*
 * Binds a styling thumbnail. The model's image URL is loaded into the icon view; an empty URL
 * makes the icon invisible and unclickable. A click sends two analytics events and pushes the
 * model to the view model's price update stream. Setters mark their bit and request a rebind, and
 * executeBindings consumes the bits under the lock. The view model has its own bit but no view
 * property reads it, so it only matters in onClick, which reads both fields fresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.product.DefaultStyleItem2;
import app.product.ProductStylingItem;
import app.product.ProductStyleType;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductImageBinding2 extends ImageItemBinding implements ClickListener.ClickHandler {

  public final ClickListener clickHandler;
  // 0x1: model, 0x2: viewModel, 0x4: rebind everything
  public long dirtyFlags = -1;

  public ProductImageBinding2(View root, DataBindingComponent bindingComponent) {
    // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the icon ImageView
    // handed to the superclass.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ProductImageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ClickListener forwards clicks to onClick with id 1. It is attached through setOnClick in
    // executeBindings, not here.
    this.clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(DefaultStyleItem2 model) {
    this.mModel = model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ProductDetailViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void onClick(View view, int n) {
    final DefaultStyleItem2 model = this.mModel;

    final DefaultStyleItem2 product = model;

    final ProductDetailViewModel2 viewModel = this.mViewModel;
    // With no view model the click does nothing. With one, a null model fails the parameter check
    // below before any event is sent.
    if (viewModel != null) {
      // Kotlin's null check throws if the model is null, naming the parameter item.
      Intrinsics.checkNotNullParameter(product, "item");
      AnalyticsTracker analytics = viewModel.getAnalytics2();
      String styleId = product.getStyleId();
      // the label goes in dimension 9 and the style id in dimension 15
      analytics.sendEvent("Styling", "Click_Styling", "StylingBook", 1L, null, null, viewModel.getAnalyticsLabel(), null, null, null, null, null, styleId,
          null);
      // The origin is read at click time.
      viewModel.getAnalyticsScreen().sendUaEvent("styling", "click_styling", product.getStyleId(), null, null, viewModel.getReturnState().get(), null, null, null, null, null, null,
          null, null, null, null, null, null);
      // The model is sent as a book-style selection.
      Pair<ProductStylingItem, ProductStyleType> selection = new Pair<>(product, ProductStyleType.BOOK);
      viewModel.getPriceUpdateStream().onNext(selection);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DefaultStyleItem2 model = this.mModel;
    // 0x5 is the model bit or the full-rebind bit; the view model bit 0x2 alone skips all view
    // updates.
    final long modelDirty = dirtyFlags & 0x5L;
    int iconVisibility = 0;
    String modelIconUrl = null;
    boolean modelIconUrlNotEmpty;

    if (modelDirty != 0) {
        if (model != null) {
            modelIconUrl = model.getImageUrl();
        }
        // TextUtils.isEmpty treats null like an empty string, so a null model or a null URL counts
        // as empty.
        boolean modelIconUrlEmpty = TextUtils.isEmpty(modelIconUrl);
        if (modelDirty != 0) {
            dirtyFlags |= modelIconUrlEmpty ? 0x10L : 0x8L;
        }
        // Example: a model without an image URL gives INVISIBLE, a null URL for the loader and a
        // disabled click. A non-empty URL keeps visibility 0, which is VISIBLE, and enables the
        // click.
        if (modelIconUrlEmpty) {
            iconVisibility = View.INVISIBLE;
        }
        modelIconUrlNotEmpty = !modelIconUrlEmpty;
    } else {
        modelIconUrlNotEmpty = false;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.iconView.setVisibility(iconVisibility);
        ViewBindingsKt.loadProductImage(this.iconView, modelIconUrl, false, ProductImageType.THUMBNAIL, false, false, null);
        // The third argument sets whether the view is clickable, so an empty URL leaves the icon
        // unclickable.
        ViewBindingAdapter.setOnClick(this.iconView, clickHandler, modelIconUrlNotEmpty);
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
      setModel((DefaultStyleItem2) variable);
    } else if (163 == variableId) {
      setViewModel((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
