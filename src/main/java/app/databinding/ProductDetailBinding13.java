/*
 * Stores three text views and a recycler view of a product detail layout, with a
 * ProductDetailViewModel2 read through getViewModel and set by a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding13 extends ViewDataBinding {
  public final TextView firstText;
  
  public final TextView secondText;
  
  public final TextView thirdText;
  
  public ProductDetailViewModel2 mViewModel;

  
  public ProductDetailViewModel2 getViewModel() {
  
    
  return mViewModel;
  
  }
  
  public final RecyclerView recyclerView;
  
  public ProductDetailBinding13(View root, TextView firstText, TextView secondText,
    TextView thirdText, RecyclerView recyclerView, Object component) {
    // The component, last among this constructor's parameters, goes first to ViewDataBinding; 3 is
    // the number of observable slots.
    super(component, root, 3);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(ProductDetailViewModel2 vm);
}
