/*
 * Declares the views and variables of a bank account row: a name text, brand image, bank code
 * text, check image and selection indicator, plus the account, a selected flag and the list view
 * model. A subclass supplies the setters and the binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.CardListViewModel;
import membership.BankAccount;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final TextView nameText;
  @androidx.annotation.NonNull
  public final ImageView brandImage;
  @androidx.annotation.NonNull
  public final TextView bankCodeText;
  @androidx.annotation.NonNull
  public final ImageView checkImage;
  @androidx.annotation.NonNull
  public final View selectedIndicator;
  // variables
  public BankAccount mItemModel;

  public BankAccount getItemModel() {
    return mItemModel;
  }
  public boolean mSelected;

  public boolean getSelected() {
    return mSelected;
  }
  public CardListViewModel mViewModel;

  public CardListViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * textView, textView1, imageView1 and view0 fill nameText, bankCodeText, checkImage and
   * selectedIndicator, in that order.
   */
  public ProductItemBinding(Object component, View rootView, TextView textView, ImageView brandImage, TextView textView1, ImageView imageView1, View view0) {
    // Reserves two slots for observable fields that a subclass may watch.
    super(component, rootView, 2);
    this.nameText = textView;
    this.brandImage = brandImage;
    this.bankCodeText = textView1;
    this.checkImage = imageView1;
    this.selectedIndicator = view0;
  }
  public abstract void setItemModel(BankAccount ItemModel);
  public abstract void setSelected(boolean Selected);
  public abstract void setViewModel(CardListViewModel ViewModel);

}
