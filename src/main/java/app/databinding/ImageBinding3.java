/*
 * Abstract base binding that holds a primary and a secondary ImageView plus a placeholder
 * Drawable. Subclasses implement setPlaceholder(), and getPlaceholder() returns mPlaceholder. It
 * passes 0 to ViewDataBinding, so it reserves no observable slots.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {
  public Drawable mPlaceholder;

  public Drawable getPlaceholder() {
    return mPlaceholder;
  }
  public final ImageView primaryImage;
  public final ImageView secondaryImage;

  public ImageBinding3(final Object _bindingComponent, final View _root, final ImageView primaryImage,
      final ImageView secondaryImage) {
    super(_bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  public abstract void setPlaceholder(Drawable placeholder);
}
