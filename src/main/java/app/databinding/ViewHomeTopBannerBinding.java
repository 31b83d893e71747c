/*
 * Abstract binding base for view_home_top_banner: an image view and a media3 PlayerView with six
 * variables, namely model, title, subtitle, playback state, expanded and visible. The concrete
 * binding implements the six setters, and the getters read public fields that this class never
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ViewHomeTopBannerBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final ImageView imageView;

    public HomeViewModel2 mModel;

    public HomeViewModel2 getModel() {
        return mModel;
    }
    public final PlayerView playerView;

    /**
     * The Boolean setters take a boxed value, so null is a possible input distinct from false.
     */
    public abstract void setExpanded(Boolean isExpanded);

    public abstract void setModel(HomeViewModel2 model);

    public abstract void setPlaybackState(HeaderBanner state);

    public abstract void setSubtitle(String text);

    public abstract void setTitle(String text);

    public abstract void setVisible(Boolean visible);

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public String mSubtitle;

    public String getSubtitle() {
        return mSubtitle;
    }

    public HeaderBanner mPlaybackState;

    public HeaderBanner getPlaybackState() {
        return mPlaybackState;
    }

    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }

    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }

    public ViewHomeTopBannerBinding(Object obj, View view, ImageView imageView, PlayerView playerView) {
        // Zero observable local fields, so this base registers no variable for change
        // notifications.
        super(obj, view, 0);
        this.imageView = imageView;
        this.playerView = playerView;
    }

    public static ViewHomeTopBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; the generic return of inflateInternal supplies the cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top_banner, root, attachToRoot, null);
    }
}
