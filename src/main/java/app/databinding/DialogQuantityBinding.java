/*
 * Wraps the quantity dialog's single list view. inflate builds it from dialog_quantity without a
 * parent, so the caller attaches the root view itself.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.dorritor.sg.catalogue.R;

public abstract class DialogQuantityBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;
    public final RecyclerView mList;

    static {
        NONE = 0;
    }

    public DialogQuantityBinding(Object bindingCreator, View root, RecyclerView list) {
        super(bindingCreator, root, 0);
        this.mList = list;
    }

    public static DialogQuantityBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quantity, null, false, null);
    }
}
