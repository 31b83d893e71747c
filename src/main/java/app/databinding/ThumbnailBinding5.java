/*
 * Abstract binding for a thumbnail ImageView, a ConstraintLayout container and a caption TextView,
 * bound to a FilterCategory photo that subclasses store through setPhoto and getPhoto returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding5 extends ViewDataBinding {

  public app.filter.FilterCategory mPhoto;

  public app.filter.FilterCategory getPhoto() {
    return mPhoto;
  }
  public final android.widget.ImageView thumbnail;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.TextView caption;

  public ThumbnailBinding5(Object _bindingComponent, View _root
        ,android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout container
        ,android.widget.TextView caption
          ) {
      // No local observable field slots are reserved.
      super(_bindingComponent, _root, 0);
      this.thumbnail = thumbnail;
      this.container = container;
      this.caption = caption;
    }

  public abstract void setPhoto(app.filter.FilterCategory photo);

}
