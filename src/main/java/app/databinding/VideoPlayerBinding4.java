/*
 * Abstract binding for a video card with a thumbnail, a container, a media3 PlayerView and title
 * and subtitle TextViews. It has three bound variables, a HomeViewModel2 item, a SingleMediaData
 * status and a HeaderBanner model, which subclasses store through the abstract setters and the
 * getters return.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {

  public app.home.HomeViewModel2 mItem;

  public app.home.HomeViewModel2 getItem() {
    return mItem;
  }
  public app.catalogue.model.SingleMediaData mStatus;

  public app.catalogue.model.SingleMediaData getStatus() {
    return mStatus;
  }
  public app.catalogue.model.HeaderBanner mModel;

  public app.catalogue.model.HeaderBanner getModel() {
    return mModel;
  }
  public final android.widget.ImageView thumbnail;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final androidx.media3.ui.PlayerView playerView;
  public final android.widget.TextView title;
  public final android.widget.TextView subtitle;

  public VideoPlayerBinding4(Object _bindingComponent, View _root
        ,android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout container
        ,androidx.media3.ui.PlayerView playerView, android.widget.TextView title
        ,android.widget.TextView subtitle
          ) {
      // No local observable field slots are reserved, so changes inside these objects are not
      // observed here.
      super(_bindingComponent, _root, 0);
      this.thumbnail = thumbnail;
      this.container = container;
      this.playerView = playerView;
      this.title = title;
      this.subtitle = subtitle;
    }

  public abstract void setStatus(app.catalogue.model.SingleMediaData status);

  public abstract void setItem(app.home.HomeViewModel2 item);

  public abstract void setModel(app.catalogue.model.HeaderBanner model);

}
