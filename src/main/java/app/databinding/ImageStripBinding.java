/*
 * Abstract binding that keeps five ImageView references for an image strip and has no bound
 * variables. Its constructor passes 0 as the local observable field count because nothing is
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {

  /**
   * Final fields, each assigned once in the constructor, from first to fifth.
   */
  public final android.widget.ImageView firstImage;
  public final android.widget.ImageView secondImage;
  public final android.widget.ImageView thirdImage;
  public final android.widget.ImageView fourthImage;
  public final android.widget.ImageView fifthImage;

  public ImageStripBinding(Object _bindingComponent, View _root
        ,android.widget.ImageView firstImage, android.widget.ImageView secondImage
        ,android.widget.ImageView thirdImage, android.widget.ImageView fourthImage
        ,android.widget.ImageView fifthImage
          ) {
      super(_bindingComponent, _root, 0);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
    }

}
