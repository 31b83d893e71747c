/*
 * Abstract binding for a product-page media cell: a thumbnail ImageView, a media3 PlayerView and a
 * ConstraintLayout, plus a position and a ProductDetailViewModel2 variable. getProductImage,
 * getProductVideo and getVideoLoadFailed return the same three views under the names callers use.
 * inflate builds the cell_product_image layout through the data-binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class CellProductImageBinding extends ViewDataBinding {
   public static final int DEFAULT = 0;
   public final ImageView thumbnail;
   public final ConstraintLayout container;
   public final PlayerView playerView;
   public Integer mPosition;

   public Integer getPosition() {
      return mPosition;
   }
   public ProductDetailViewModel2 mViewModel;

   public ProductDetailViewModel2 getViewModel() {
      return mViewModel;
   }

   public CellProductImageBinding(Object bindingComponent, View root, ImageView thumbnail, PlayerView playerView, ConstraintLayout container) {
      // Passes 1 as the local-field count, reserving one observable slot for the concrete binding.
      super(bindingComponent, root, 1);
      this.thumbnail = thumbnail;
      this.playerView = playerView;
      this.container = container;
   }

   public ImageView getProductImage() {
      return thumbnail;
   }

   public PlayerView getProductVideo() {
      return playerView;
   }

   public ConstraintLayout getVideoLoadFailed() {
      return container;
   }

   public abstract void setPosition(Integer position);

   public abstract void setViewModel(ProductDetailViewModel2 viewModel);

   /**
    * A null binding component selects the default one. The result comes from the generic return of
    * inflateInternal, so the layout must generate this binding class or the assignment fails with
    * a cast error.
    */
   public static CellProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_image, root, attachToRoot, null);
   }
}
