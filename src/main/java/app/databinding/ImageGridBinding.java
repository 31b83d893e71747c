/*
 * Abstract binding that holds five ImageViews for a grid layout, with no variables and zero
 * observable slots. The constructor takes the images in order from first to fifth, and callers
 * must pass them in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
   public final ImageView fifthImage;
   public final ImageView firstImage;
   public final ImageView fourthImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;

   public ImageGridBinding(Object bindingComponent, View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage) {
      super(bindingComponent, view, 0);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
   }
}
