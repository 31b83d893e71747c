/*
 * Binds a banner with an image and a video player from six variables. mSubtitle is loaded into the
 * image as its URL, mTitle becomes the player's content description, and mExpanded decides whether
 * the image is enabled and clickable. A click passes mPlaybackState to mModel's onViewMoreClicked.
 * Each setter sets one bit in mDirtyFlags and requests a rebind, and executeBindings updates only
 * the parts whose masks those bits hit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class VideoPlayerBinding2 extends ViewHomeTopBannerBinding implements ClickListener.ClickHandler {
  /**
   * The bits are 0x1 subtitle, 0x2 model, 0x4 playback state, 0x8 expanded, 0x10 title, 0x20 full
   * rebind and 0x40 visible; the field holds -1 until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener mCallback2;

  public VideoPlayerBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private VideoPlayerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (PlayerView) bindings[1]);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is routed to onClick; executeBindings attaches this listener to the image.
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void setSubtitle(String value) {
    this.mSubtitle = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void setModel(HomeViewModel2 value) {
    this.mModel = value;
    synchronized (this) {
      // No mask in executeBindings includes 0x2; onClick reads mModel when it fires.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void setPlaybackState(HeaderBanner value) {
    this.mPlaybackState = value;
    synchronized (this) {
      // No mask in executeBindings includes 0x4; the value matters only as the argument onClick
      // passes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setExpanded(Boolean value) {
    this.mExpanded = value;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final void setTitle(String value) {
    this.mTitle = value;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setVisible(Boolean value) {
    this.mVisible = value;
    synchronized (this) {
      // No mask in executeBindings includes 0x40, so mVisible changes no view here.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // Reads both fields at click time; a null model makes the click do nothing, while a null
    // banner is passed through.
    HomeViewModel2 viewModel = this.mModel;
    HeaderBanner clickedBanner = this.mPlaybackState;
    if (viewModel != null) {
      viewModel.onViewMoreClicked(clickedBanner);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String imageUrl = this.mSubtitle;
    Boolean cardViewValue = this.mExpanded;
    String description = this.mTitle;
    long imageFlags = 0x21L & dirtyFlags;
    // Expanded (0x8) or a full rebind (0x20).
    long cardViewFlags = 0x28L & dirtyFlags;
    boolean enabled;
    if (cardViewFlags != 0L) {
      // Inverts expanded with null counting as false: null or false gives true, and true gives
      // false.
      enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(cardViewValue));
    } else {
      enabled = false;
    }
    long descriptionFlags = dirtyFlags & 0x30L;
    if (cardViewFlags != 0L) {
      imageView.setEnabled(enabled);
      // setOnClick installs mCallback2 and sets clickable to enabled, so an expanded banner's
      // image ignores taps; this reruns on every change to expanded.
      ViewBindingAdapter.setOnClick(imageView, mCallback2, enabled);
    }
    if (imageFlags != 0L) {
      // Subtitle (0x1) or a full rebind; a null subtitle is loaded as a null URL.
      ViewBindingsKt.loadProductImage(this.imageView, imageUrl, false, null, false, true, null);
    }
    // Title (0x10) or a full rebind; the SDK check passes on API level 4 and above.
    if (descriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.playerView.setContentDescription(description);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Each mask (0x21, 0x28, 0x30) includes 0x20, so a full rebind runs all three blocks.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type throws ClassCastException.
    if (55 == variableId) {
      setSubtitle((String) variable);
    } else if (167 == variableId) {
      setModel((HomeViewModel2) variable);
    } else if (29 == variableId) {
      setPlaybackState((HeaderBanner) variable);
    } else if (31 == variableId) {
      setExpanded((Boolean) variable);
    } else if (2 == variableId) {
      setTitle((String) variable);
    } else if (46 == variableId) {
      setVisible((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
