/*
 * Abstract binding for five images arranged in two LinearLayout rows. It has three variables: a
 * HomeViewModel2, a CmsBannerCollectionData and a list of HeaderBanner items, each with an
 * abstract setter. The constructor only stores the seven views and reserves no observable field
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import app.catalogue.model.CmsBannerCollectionData;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
  public HomeViewModel2 mProduct;

  public CmsBannerCollectionData mColourModel;

  public List<HeaderBanner> mItems;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public ImageListBinding(Object _bindingComponent, View _root, ImageView imageOne,
                          ImageView imageTwo, ImageView imageThree, ImageView imageFour,
                          ImageView imageFive, LinearLayout firstRow, LinearLayout secondRow) {
    // Zero local field slots are reserved, so none of the three variables is observed for changes
    // through this class.
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  public abstract void setColourModel(CmsBannerCollectionData colourModel);

  public abstract void setItems(List<HeaderBanner> items);

  public abstract void setProduct(HomeViewModel2 product);
}
