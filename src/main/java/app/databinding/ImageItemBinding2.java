/*
 * Abstract base for a binding that shows one image for a BannerType item with a
 * MembershipViewModel presenter. It holds the ImageView and both variables, and reserves one local
 * field id for an observable that a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  public BannerType mItem;

  public BannerType getItem() {
    return mItem;
  }
  public MembershipViewModel mPresenter;

  public MembershipViewModel getPresenter() {
    return mPresenter;
  }
  public final ImageView image;
  public ImageItemBinding2(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 1);
    this.image = image;
  }
  public abstract void setItem(BannerType item);

  public abstract void setPresenter(MembershipViewModel presenter);
}
