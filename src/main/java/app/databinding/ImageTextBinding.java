/*
 * Abstract binding that pairs an ImageView and a TextView with a CategoryModel.ChildItem variable,
 * which getItemState reads from mItemState while subclasses implement setItemState. bind attaches
 * an existing view using R.layout.cell_product_sub_category_search.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.category.CategoryModel;
import com.dorritor.sg.catalogue.R;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    // variables
    public CategoryModel.ChildItem mItemState;

    public CategoryModel.ChildItem getItemState() {
        return mItemState;
    }
    public final TextView titleText;
    public final ImageView iconImage;

    public ImageTextBinding(View root_, ImageView iconImage, TextView titleText, Object nonbinding_component) {
        // Zero observed-field slots are reserved.
        super(nonbinding_component, root_, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setItemState(CategoryModel.ChildItem itemStates);

    public static ImageTextBinding bind(View view) {
        // Uses no binding component and casts the library's result to this type.
        return (ImageTextBinding) ViewDataBinding.bind(null, view, R.layout.cell_product_sub_category_search);
    }
}
