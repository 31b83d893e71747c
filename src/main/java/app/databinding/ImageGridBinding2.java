/*
 * Holds twenty-four ImageViews and two ImageBinding3 fields for one layout. It has no bound
 * variables and no logic beyond storing the references it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final ImageView imageView8;
  public final ImageView imageView9;
  public final ImageView imageView10;
  public final ImageView imageView11;
  public final ImageView imageView12;
  public final ImageView imageView13;
  public final ImageView imageView14;
  public final ImageView imageView15;
  public final ImageView imageView16;
  public final ImageView imageView17;
  public final ImageView imageView18;
  public final ImageView imageView19;
  public final ImageView imageView20;
  public final ImageView imageView21;
  /**
   * These two fields hold ImageBinding3 objects instead of views, and they sit between imageView21
   * and imageView22 in both field order and parameter order.
   */
  public final ImageBinding3 imageBinding1;
  public final ImageBinding3 imageBinding2;
  public final ImageView imageView22;
  public final ImageView imageView23;
  public final ImageView imageView24;

  /**
   * All 26 arguments are positional and 24 of them share the ImageView type. Swapping two of them
   * still compiles but stores the wrong view in a field, so callers must pass them in exactly the
   * order of the fields above.
   */
  public ImageGridBinding2(Object _bindingComponent, View _root,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20,
      ImageView imageView21, ImageBinding3 imageBinding1, ImageBinding3 imageBinding2,
      ImageView imageView22, ImageView imageView23, ImageView imageView24) {
    // Reserves two observable-field slots for subclass registrations, although this class defines
    // no bound variables of its own.
    super(_bindingComponent, _root, 2);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageBinding1 = imageBinding1;
    this.imageBinding2 = imageBinding2;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
  }
}
