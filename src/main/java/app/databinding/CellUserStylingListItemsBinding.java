/*
 * Abstract binding for a user styling row: an icon, a title and subtitle, an action title and text
 * inside a ConstraintLayout, an arrow and two spacers. It has two variables, a UserStyleItemInfo
 * and a StylesViewModel, whose setters the subclass provides. getName and getActionContainer
 * return the subtitle view and the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.product.UserStyleItemInfo;
import app.storemode.viewmodel.StylesViewModel;

public abstract class CellUserStylingListItemsBinding extends ViewDataBinding {
  public UserStyleItemInfo mDetailModel;

  public UserStyleItemInfo getDetailModel() {
    return mDetailModel;
  }

  public StylesViewModel mPriceModel;

  public StylesViewModel getPriceModel() {
    return mPriceModel;
  }

  public final ImageView arrowView;

  public final ImageView iconView;

  public final Space bottomSpacer;

  public final ConstraintLayout contentLayout;

  public final Space spacer;

  public final TextView actionText;

  public final TextView actionTitle;

  public final TextView subtitleText;

  public final TextView titleText;

  public CellUserStylingListItemsBinding(Object handler, View root, TextView actionText, TextView actionTitle,
      ImageView arrowView, ImageView iconView, Space bottomSpacer, ConstraintLayout contentLayout,
      TextView subtitleText, TextView titleText, Space spacer) {
    // Passes 0 local fields, so the binding observes nothing. Parameters sharing a type can be
    // swapped without a type error: actionText, actionTitle, subtitleText and titleText are all
    // TextViews, and bottomSpacer and spacer are both Spaces.
    super(handler, root, 0);
    this.actionText = actionText;
    this.actionTitle = actionTitle;
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.bottomSpacer = bottomSpacer;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.spacer = spacer;
  }

  public abstract void setDetailModel(UserStyleItemInfo detailModel);

  public abstract void setPriceModel(StylesViewModel priceModel);

  // The user's name, whose width the max-width updater limits, and the row it sits in.
  public TextView getName() {
    return subtitleText;
  }

  public ConstraintLayout getActionContainer() {
    return contentLayout;
  }
}
