/*
 * Declares the binding for a media banner. It keeps an overlay view, the FrameLayout that holds
 * the player, a thumbnail image and a media3 PlayerView. A concrete subclass supplies four
 * variable setters, for the banner model, the playback data, the mute flag and the video item;
 * this base observes no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {
    // variables
    public Boolean mutedFlag;
    public final View overlayView;
    public final FrameLayout playerContainer;
    public final ImageView thumbnailView;
    public final PlayerView playerView;

    public PlayerBinding(Object bindingComponent, View rootView, View overlayView, FrameLayout playerContainer, ImageView thumbnailView, PlayerView playerView) {
        super(bindingComponent, rootView, 0);
        this.overlayView = overlayView;
        this.playerContainer = playerContainer;
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
    }

    public abstract void setViewModel(HeaderBanner ViewModel);

    public abstract void setPlaybackState(MediaBannerData ViewModel);

    public abstract void setMuted(Boolean Muted);

    public abstract void setVideoItem(HomeViewModel2 Item);
}
