/*
 * Abstract binding for a single title text view. It holds a category parent item and an enabled
 * flag, which subclasses bind through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.category.CategoryModel;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableTextBinding extends ViewDataBinding {
    public static final int NONE;
    public CategoryModel.ParentItem mItem;
    public Boolean mEnabled;
    public final TextView mTitle;

    static {
        NONE = 0;
    }

    public SelectableTextBinding(Object bindingCreator, View root, TextView title) {
        super(bindingCreator, root, 0);
        this.mTitle = title;
    }

    public abstract void setItem(CategoryModel.ParentItem Item);

    public abstract void setEnabled(Boolean Enabled);
}
