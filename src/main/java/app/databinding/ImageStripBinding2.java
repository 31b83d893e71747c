/*
 * Abstract binding that exposes seven ImageViews, image1 through image7, in the order the
 * constructor receives them; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding2 extends ViewDataBinding {
  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  public ImageStripBinding2(Object _bindingComponent, View _root,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
      ImageView image6, ImageView image7) {
    // No observable slots are reserved because nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
  }
}
