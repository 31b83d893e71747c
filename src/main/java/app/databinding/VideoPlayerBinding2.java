package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.databinding2.BarcodeCardBindingBase;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class VideoPlayerBinding2 extends BarcodeCardBindingBase implements ii.c_2.a_2 {
  public long mDirtyFlags = -1L;

  public final ii.c_2 mCallback2;

  public VideoPlayerBinding2(View root, DataBindingComponent bindingComponent) {
    // Array size 3 covers indices 0 to 2, the highest read in the next constructor; a new index
    // needs a larger size.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private VideoPlayerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (PlayerView) bindings[1]);
    this.brightnessView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((PlayerView) this.barcodeView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback2 = new ii.c_2(this, 1);
    // Replaces the initial -1 (all bits set) with only the full-rebind bit 0x20, so the first o()
    // pass sets every view.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void a(View view, int sourceId) {
    HomeViewModel2 viewModel = (HomeViewModel2) (Object) iconKanaView;
    HeaderBanner clickedBanner = (HeaderBanner) (Object) banner;
    // A null view model makes the click a no-op.
    if (viewModel != null) {
      viewModel.onViewMoreClicked(clickedBanner);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock; a setter that runs after this keeps its bit set
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String imageUrl = (String) (Object) iconEnView;
    Boolean cardViewValue = (Boolean) (Object) cardView;
    String description = (String) (Object) contentDescription;
    // Each mask pairs one property bit with the full-rebind bit 0x20: 0x21 image, 0x28 enabled
    // state, 0x30 description.
    long imageFlags = 0x21L & dirtyFlags;
    long cardViewFlags = 0x28L & dirtyFlags;
    boolean enabled;
    if (cardViewFlags != 0L) {
      enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(cardViewValue));
    } else {
      enabled = false;
    }
    long descriptionFlags = dirtyFlags & 0x30L;
    if (cardViewFlags != 0L) {
      brightnessView.setEnabled(enabled);
      // The enabled state and the click callback change in the same pass, both driven by enabled.
      ViewBindingAdapter.setOnClick(brightnessView, mCallback2, enabled);
    }
    if (imageFlags != 0L) {
      ViewBindingsKt.loadProductImage(this.brightnessView, imageUrl, false, null, false, true, null);
    }
    if (descriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      ((PlayerView) this.barcodeView).setContentDescription(description);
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
      // Assigns rather than ORs; nothing pending is lost because every mask in o() includes 0x20.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
