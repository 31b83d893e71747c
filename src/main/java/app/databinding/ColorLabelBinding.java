/*
 * Abstract binding with one string variable, mLabel, and no view fields of its own; the static
 * inflate method builds it from the view_store_detail_time_content layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ColorLabelBinding extends ViewDataBinding {
    public static final int NONE;
    public String mLabel;

    static {
        NONE = 0;
    }

    public ColorLabelBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setLabel(String Label);

    /**
     * When attachToRoot is false the inflated view is not added to root, and the caller must
     * attach getRoot() itself.
     */
    public static ColorLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_detail_time_content, root, attachToRoot, null);
    }
}
