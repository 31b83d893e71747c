/*
 * Abstract binding for a product row. It holds name, subtitle, image, icon, container, label and
 * size views, with a status item and a product-detail view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.UserStyleItem2;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBinding extends ViewDataBinding {
    public UserStyleItem2 mStatus;
    public ProductDetailViewModel2 mItem;
    public final TextView mName;
    public final TextView mSubtitle;
    public final ImageView mImage;
    public final ImageView mIcon;
    public final ConstraintLayout mContainer;
    public final TextView mLabel;
    public final TextView mSize;

    public ProductBinding(Object bindingCreator, View root, TextView name, TextView subtitle, ImageView image,
            ImageView icon, ConstraintLayout container, TextView label, TextView badge) {
        // Registers no observable fields.
        super(bindingCreator, root, 0);
        this.mName = name;
        this.mSubtitle = subtitle;
        this.mImage = image;
        this.mIcon = icon;
        this.mContainer = container;
        this.mLabel = label;
        // The constructor's badge argument is stored as mSize, so callers pass the size view in
        // that position.
        this.mSize = badge;
    }

    public abstract void setStatus(UserStyleItem2 Status);

    public abstract void setItem(ProductDetailViewModel2 Item);
}
