package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;

public abstract class VideoPlayerBinding5 extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final ImageView imageView;

    public HomeViewModel2 model;
    public final PlayerView playerView;

    /**
     * The setters are abstract and the fields below are public and writable. Only imageView and
     * playerView are fixed at construction.
     */
    public abstract void setExpanded(Boolean isExpanded);

    public abstract void setModel(HomeViewModel2 model);

    public abstract void setPlaybackState(HeaderBanner state);

    public abstract void setSubtitle(String text);

    public abstract void setTitle(String text);

    public abstract void setVisible(Boolean visible);

    public String title;

    public String subtitle;

    public HeaderBanner playbackState;

    public Boolean isExpanded;

    public Boolean isVisible;

    public VideoPlayerBinding5(Object obj, View view, ImageView imageView, PlayerView playerView) {
        super(0, view, obj);
        this.imageView = imageView;
        this.playerView = playerView;
    }
}
