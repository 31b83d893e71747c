/*
 * Binds a banner made of an image and a video player view. The image gets side margins from the
 * visible flag, is clickable only while not expanded, and loads from the string given to
 * setSubtitle, while the player's content description comes from setTitle. Each of the six setters
 * stores its value and marks its own dirty bit, and invalidateAll marks 0x40; no observables are
 * registered, so rebinds come only from these calls. A tap on the image calls the model's
 * onViewMoreClicked with the current playback state, both read at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

public final class VideoBinding2 extends ViewHomeTopBannerBinding implements ClickListener.ClickHandler {

  /**
   * Bits: 0x1 subtitle, 0x2 visible, 0x4 model, 0x8 playback state, 0x10 expanded, 0x20 title,
   * 0x40 full rebind.
   */
  public long mDirtyFlags = -1L;
  // clickHandlers
  public final ClickListener mcallback3;

  public VideoBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private VideoBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[2]
       ,(PlayerView) bindings[1]
      );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mcallback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  @Override
  public final void setPlaybackState(HeaderBanner playbackState) {
    this.mPlaybackState = playbackState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }
  @Override
  public final void setExpanded(Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  @Override
  public final void setVisible(Boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }
  @Override
  public final void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  /**
   * The model and playback-state bits appear in no mask in executeBindings; setting them requests
   * a rebind that changes no view, and onClick reads the stored values when tapped.
   */
  @Override
  public final void setModel(HomeViewModel2 model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int viewIdentifier) {
    HomeViewModel2 model = this.mModel;
    HeaderBanner playbackState = this.mPlaybackState;
    if (model != null) {
      model.onViewMoreClicked(playbackState);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local names swap: title holds mSubtitle, which becomes the image source, and
    // contentDescription holds mTitle.
    String title = this.mSubtitle;
    Boolean isVisible = this.mVisible;
    Boolean isExpanded = this.mExpanded;
    String contentDescription = this.mTitle;

    float horizontalMargin;
    if ((dirtyFlags & 0x42L) != 0) {
      // A null visible flag unboxes to false, which selects the no-margin dimension.
      boolean visible = ViewDataBinding.safeUnbox(isVisible);
      dirtyFlags |= visible ? 0x100L : 0x80L;
      Resources resources = imageView.getResources();
      horizontalMargin = resources.getDimension(visible
          ? R.dimen.home_banner_horizon_margin : R.dimen.home_banner_no_margin);
    } else {
      horizontalMargin = 0f;
    }

    // the image is clickable only while the player is not expanded
    boolean isExpandedNot;
    if ((dirtyFlags & 0x50L) != 0) {
      // A null expanded flag unboxes to false, so the image starts enabled and clickable.
      isExpandedNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isExpanded));
    } else {
      isExpandedNot = false;
    }

    if ((dirtyFlags & 0x42L) != 0) {
      ViewBindingsKt.setHorizontalMargins(this.imageView, horizontalMargin);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.imageView.setEnabled(isExpandedNot);
      // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
      ViewBindingAdapter.setOnClick(this.imageView, mcallback3, isExpandedNot);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      ViewBindingsKt.loadProductImage(this.imageView, title, false, null, false, true, null);
    }
    // Example: setTitle marks only 0x20, so this is the only step that runs on that rebind.
    if ((dirtyFlags & 0x60L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.playerView.setContentDescription(contentDescription);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      setTitle((String) variable);
    } else if (29 == variableId) {
      setPlaybackState((HeaderBanner) variable);
    } else if (31 == variableId) {
      setExpanded((Boolean) variable);
    } else if (46 == variableId) {
      setVisible((Boolean) variable);
    } else if (55 == variableId) {
      setSubtitle((String) variable);
    } else if (167 == variableId) {
      setModel((HomeViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
