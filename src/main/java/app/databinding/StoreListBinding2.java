/*
 * Binds a store list screen to a cart model and a shop model. The screen has an included progress
 * bar and an included product/action layout. Setters set dirty bits, and onFieldChange turns
 * changes in observed fields into bits by their local field id. executeBindings registers the
 * shop's loading observable in slot 2, pushes the cart into the action layout and the loading
 * state into the progress bar, then runs both included bindings. invalidateAll and
 * hasPendingBindings also pass into both included bindings and use them without a null check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;

import app.product.detail.ProductDetailViewModel;
import app.flow.StoreSearchViewModel;
import app.productdetail.ProductDetailViewModel2;
import viewmodel.UseCaseViewModel;

public final class StoreListBinding2 extends FragmentStoreListBinding {
  /**
   * Eight slots in all: slot 0 is the root NestedScrollView, slot 1 the ConstraintLayout, slots 2
   * and 3 the includes and slots 4 to 7 the id-only views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    String[] layouts = {"view_progressbar", "view_store_list_product"};
    // Include slots 2 and 3 follow the order of the layout arrays. The constructor casts slot 2 to
    // ProgressBarBinding and slot 3 to ActionBinding2, so both lists must keep the same order.
    sIncludes.setIncludes(1, layouts, new int[] {2, 3},
        new int[] {R.layout.view_progressbar, R.layout.view_store_list_product});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.collapsingToolbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  public StoreListBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StoreListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts depend on the slot layout above; moving a view or include changes which object
    // each parameter receives.
    super(bindingComponent, root, (AppBarLayout) bindings[4], (ActionBinding2) bindings[3],
        (ProgressBarBinding) bindings[2], (RecyclerView) bindings[7], (NestedScrollView) bindings[0],
        (Toolbar) bindings[6]);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ViewDataBinding storeListProduct = this.actionLayout;
    if (storeListProduct != null) {
        // Links each included binding to this one as its container.
        setContainedBinding(storeListProduct);
    }
    ViewDataBinding progressBar = this.progressBar;
    if (progressBar != null) {
        setContainedBinding(progressBar);
    }
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is in masks 0x54 and 0x48, so a full refresh pushes both cart and loading.
        mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated as well, so the executeBindingsOn calls rewrite them
    // fully.
    progressBar.invalidateAll();
    actionLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in either included binding makes the whole screen count as pending.
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    if (actionLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setCart(ProductDetailViewModel Cart) {
    this.mCart = Cart;
    synchronized(this) {
      // Bit 0x8 is in mask 0x48, so the next pass calls setActionModel with the new cart.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }
  @Override
  public final void setShop(StoreSearchViewModel Shop) {
    this.mShop = Shop;
    synchronized(this) {
      // Bit 0x10 is in mask 0x54, so a new shop is reread and its loading observable
      // re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  @Override
  public final void setBanner(ProductDetailViewModel2 Banner) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id given to updateRegistration; executeBindings registers the
    // shop's loading observable as id 2.
    switch (localFieldId) {
      case 0 :
        return onChangeCart((ActionBinding2) object, fieldId);
      case 1 :
        return onChangeTitleProgressBar((ProgressBarBinding) object, fieldId);
      case 2 :
        return onChangeTitleShopLoading((UseCaseViewModel.LoadingCounter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCart(ActionBinding2 Cart, int fieldId) {
    // A field id of 0 means the observed object as a whole changed; other field ids are ignored
    // and return false.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitleProgressBar(ProgressBarBinding TitleProgressBar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitleShopLoading(UseCaseViewModel.LoadingCounter TitleShopLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            // Bit 0x4 is in mask 0x54, so the next pass rereads the loading value and passes it to
            // the progress bar.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final ProductDetailViewModel cart = mCart;
    final UseCaseViewModel shop = mShop;
    boolean titleShopLoadingActiveCount = false;

    // Mask 0x54 covers the loading change (0x4), a new shop (0x10) and a full refresh (0x40).
    if ((dirtyFlags & 0x54L) != 0) {
        ObservableBoolean titleShopLoading = null;
        if (shop != null) {
            // read shop.loading
            titleShopLoading = shop.getLoadingCounter();
        }
        // Re-registers slot 2 on every pass through this branch; passing null drops the earlier
        // listener, so a null or replaced shop stops updates from the old observable.
        updateRegistration(2, titleShopLoading);

        if (titleShopLoading != null) {
            // Stays false when there is no shop or no observable.
            titleShopLoadingActiveCount = titleShopLoading.get();
        }
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.actionLayout.setActionModel(cart);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        // Uses the same mask as the read, so the default false is never pushed when loading was
        // not reread.
        this.progressBar.setLoading(titleShopLoadingActiveCount);
    }
    // The included bindings run after their values have been set, so they apply them in this same
    // pass.
    executeBindingsOn(this.progressBar);
    executeBindingsOn(this.actionLayout);
  }
  /* flag mapping
      flag 0 (0x1L): actionLayout
      flag 1 (0x2L): progressBar
      flag 2 (0x4L): shop.loading
      flag 3 (0x8L): cart
      flag 4 (0x10L): shop
      flag 6 (0x40L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value of the wrong type fails its cast.
    if (146 == variableId) {
      setCart((ProductDetailViewModel) variable);
    } else if (147 == variableId) {
      setShop((StoreSearchViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
