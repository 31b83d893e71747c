/*
 * Binds a styling thumbnail. The media model's title is passed to loadProductImage as a thumbnail,
 * and an empty or null title makes the image invisible and unclickable. Tapping the image calls
 * trackStylingClick on the button item with the current media and list models. Only the media
 * setter's bit 0x1 and invalidateAll's 0x8 trigger view updates. The list and button setters set
 * 0x2 and 0x4, which no mask checks, because those models are read only at tap time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product.ProductStyleType;
import app.product.ProductStylingItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ThumbnailBinding2 extends BaseMediaBinding implements ClickListener.ClickHandler {

  public final ClickListener mCallback121;

  /**
   * All bits are set until the constructor's invalidateAll() narrows the value to 8.
   */
  public long mDirtyFlags = -1L;

  public ThumbnailBinding2(View root, DataBindingComponent bindingComponent) {
    // There are two slots: 0 is the ConstraintLayout root and 1 the image passed to the
    // superclass.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ThumbnailBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // onClick ignores source id 1 because this is its only listener.
    this.mCallback121 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 matches the 0x9 mask, so a full invalidation reloads the image and its click state.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setMediaViewModel(ProductStylingItem mediaViewModel) {
        this.mMediaViewModel = mediaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
  }

  @Override
  public final void setListViewModel(ProductStyleType listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        requestRebind();
  }

  @Override
  public final void setButtonItem(ProductDetailViewModel2 buttonItem) {
        this.mButtonItem = buttonItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // mediaViewModel
    ProductStylingItem mediaViewModel = this.mMediaViewModel;
    // listViewModel
    ProductStyleType listViewModel = this.mListViewModel;
    // buttonItem
    ProductDetailViewModel2 buttonItem = this.mButtonItem;
    // buttonItem != null
    boolean buttonItemJavaLangObjectNull = false;

    // A null button item makes the tap do nothing; null media or list models are passed through as
    // they are.
    buttonItemJavaLangObjectNull = (buttonItem) != null;
    if (buttonItemJavaLangObjectNull) {
      buttonItem.trackStylingClick(mediaViewModel, listViewModel);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      int bindingImageAndroidIntVISIBLEAndroidIntINVISIBLE = 0;
        boolean mediaViewModelGetTitleAndroidTextTextUtilsIsEmpty = false;
        java.lang.String mediaViewModelGetTitle = null;
        ProductStylingItem mediaViewModel = null;
        boolean androidTextTextUtilsIsEmptyMediaViewModelGetTitle = false;
        mediaViewModel = this.mMediaViewModel;

        if((dirtyFlags & 0x9L) != 0) {
                if(mediaViewModel != null) {
                        mediaViewModelGetTitle = mediaViewModel.getTitle();
                }
                // TextUtils.isEmpty treats null and empty alike, so a null media model and an
                // empty title give the same result. Example: a non-empty title gives VISIBLE and
                // clickable, while an empty one gives INVISIBLE and not clickable.
                androidTextTextUtilsIsEmptyMediaViewModelGetTitle = TextUtils.isEmpty(mediaViewModelGetTitle);
                mediaViewModelGetTitleAndroidTextTextUtilsIsEmpty = !androidTextTextUtilsIsEmptyMediaViewModelGetTitle;
                if((dirtyFlags & 0x9L) != 0) {
                        if(androidTextTextUtilsIsEmptyMediaViewModelGetTitle) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                        // INVISIBLE rather than GONE keeps the thumbnail's space in the layout.
                        bindingImageAndroidIntVISIBLEAndroidIntINVISIBLE = androidTextTextUtilsIsEmptyMediaViewModelGetTitle ? View.INVISIBLE : View.VISIBLE;
        }

    if ((dirtyFlags & 0x9L) != 0) {
        this.image.setVisibility(bindingImageAndroidIntVISIBLEAndroidIntINVISIBLE);
            // This runs even when the title is null or empty, so loadProductImage receives that
            // value as well.
            ViewBindingsKt.loadProductImage(this.image, mediaViewModelGetTitle, false, ProductImageType.THUMBNAIL, false, false, null);
            // the image is only clickable when it has something to show
            ViewBindingAdapter.setOnClick(this.image, mCallback121, mediaViewModelGetTitleAndroidTextTextUtilsIsEmpty);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 77, 159 and 163 route to the media, list and button setters; any other id returns false.
    if (77 == variableId) {
      setMediaViewModel((ProductStylingItem) variable);
    } else if (159 == variableId) {
      setListViewModel((ProductStyleType) variable);
    } else if (163 == variableId) {
      setButtonItem((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
