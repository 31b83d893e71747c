/*
 * Abstract binding that holds a title TextView, a container layout and a SimilarProductsTableView,
 * tied to a ProductDetailViewModel2 variable. It reserves two observable slots for the subclass
 * that implements setViewModel. Views are passed to the constructor by position, in the order
 * title, container, table.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;
import com.dorritor.ja.catalogue.view.widget.SimilarProductsTableView;

public abstract class SimilarProductsBinding3 extends ViewDataBinding {
   public final ConstraintLayout container;
   public final SimilarProductsTableView productsTable;
   public final TextView titleText;
   public ProductDetailViewModel2 mViewModel;

   public ProductDetailViewModel2 getViewModel() {
      return mViewModel;
   }

   public SimilarProductsBinding3(Object bindingComponent, View view, TextView titleText, ConstraintLayout container, SimilarProductsTableView productsTable) {
      super(bindingComponent, view, 2);
      this.titleText = titleText;
      this.container = container;
      this.productsTable = productsTable;
   }

   public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
