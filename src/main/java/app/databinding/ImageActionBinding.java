/*
 * Holds an icon, a second icon and a label text, along with a Boolean flag, a product item and a
 * product detail view model. The constructor stores the three views; the variables are read
 * through getters and written by a subclass through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.product.ProductPldItem;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {
    public Boolean mFlag;

    public Boolean getFlag() {
        return mFlag;
    }
    
    public final ImageView icon;
    
    public final TextView labelText;
    
    public ProductPldItem mProduct;

    
    public ProductPldItem getProduct() {
    
        
    return mProduct;
    
    }
    
    public final ImageView secondIcon;
    
    public ProductDetailViewModel2 mViewModel;

    
    public ProductDetailViewModel2 getViewModel() {
    
        
    return mViewModel;
    
    }
    
    public ImageActionBinding(Object component, View view, ImageView icon, ImageView secondIcon,
        TextView labelText) {
        // One local observable slot is reserved for a subclass to register.
        super(component, view, 1);
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.labelText = labelText;
    }
    
    /**
     * The getters return the m-fields, so implementations must assign them.
     */
    public abstract void setFlag(Boolean paramBoolean);
    
    public abstract void setProduct(ProductPldItem paramProductPldItem);
    
    public abstract void setViewModel(ProductDetailViewModel2 paramProductDetailViewModel2);
}
