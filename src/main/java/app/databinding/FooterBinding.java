/*
 * Declares the view fields and the view model and loading variables shared by bindings of a
 * product detail layout with a footer action button. Subclasses implement the setters that store
 * the variables and schedule a rebind. The constructor passes 6 to ViewDataBinding as the number
 * of local field ids under which subclasses may register observables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.productdetail.ProductDetailViewModel2;

public abstract class FooterBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final TextView message;
  public final ThreeImageBinding2 headerSection;
  public final ConstraintLayout content;
  public final ListItemBinding summaryBlock;
  public final FrameLayout footer;

  public final Button actionButton;
  public ProductDetailViewModel2 mViewModel;

  public ProductDetailViewModel2 getViewModel() {
    return mViewModel;
  }
  /**
   * Boxed, so it stays null until setLoading is called.
   */
  public Boolean mLoading;

  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * The arguments arrive in layout order and are stored one-to-one in the final fields.
   */
  public FooterBinding(Object _bindingComponent, View _root, FrameLayout container, TextView
      message, ThreeImageBinding2 headerSection, ConstraintLayout content, ListItemBinding
      summaryBlock, FrameLayout footer, Button actionButton) {
    super(_bindingComponent, _root, 6);
    this.container = ((FrameLayout)container);
    this.message = ((TextView)message);
    this.headerSection = ((ThreeImageBinding2)headerSection);
    this.content = ((ConstraintLayout)content);
    this.summaryBlock = ((ListItemBinding)summaryBlock);
    this.footer = ((FrameLayout)footer);
    this.actionButton = ((Button)actionButton);
  }

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);

  public abstract void setLoading(Boolean loading);

}
