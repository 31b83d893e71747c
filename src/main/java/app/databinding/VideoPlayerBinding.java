/*
 * Binds a video banner: the muted flag drives the animated visibility of an overlay, and a full
 * rebind resets the content descriptions of the thumbnail and player views. setMuted is the only
 * setter that stores a value; it marks bit 128, notifies id 130 and requests a rebind.
 * invalidateAll sets bit 256, which both masks in executeBindings include, so the first pass does
 * both updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;

public final class VideoPlayerBinding extends PlayerBinding {

    /**
     * Maps the untagged contentContainer view to slot 4.
     */
    public static final SparseIntArray sVViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sVViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentContainer, 4);
    }

    public long dirtyFlags = -1L;

    public VideoPlayerBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: root at 0, player at 1, thumbnail at 2, overlay at 3, container at 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sVViewsWithIds));
    }

    private VideoPlayerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[2], (PlayerView) bindings[1]);
        this.overlayView.setTag(null);
        this.thumbnailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit, matched by both masks 320 and 384.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.PlayerBinding
    public final void setViewModel(HeaderBanner headerBanner) {
    }

    @Override // app.databinding.PlayerBinding
    public final void setPlaybackState(MediaBannerData playbackState) {
    }

    @Override // app.databinding.PlayerBinding
    public final void setMuted(Boolean muted) {
        this.mutedFlag = muted;
        synchronized (this) {
            // Set under the lock executeBindings uses to read and clear, so it is kept for the
            // next pass.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override // app.databinding.PlayerBinding
    public final void setVideoItem(HomeViewModel2 videoItem) {
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setMuted call during the pass is bound
            // on the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mutedFlag;
        // Mask 320 is 256 | 64; of the bits set in this class only 256 matches, so the
        // descriptions are reset on full rebinds.
        long descriptionDirty = j & 320;
        // Mask 384 is 256 | 128; e.g. setMuted(true) gives j = 128, so the overlay is shown, while
        // a null flag unboxes to false and hides it.
        if ((j & 384) != 0) {
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if ((j & 384) != 0) {
            View view = this.overlayView;
            ViewBindingsKt.animateVisibility(view, z, null, null);
        }
        if (descriptionDirty != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.thumbnailView.setContentDescription(null);
            this.playerView.setContentDescription(null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 130 is accepted; any other id returns false.
        if (130 == variableId) {
            setMuted((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
