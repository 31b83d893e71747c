/*
 * Base that keeps the recycler list of a dialog layout and inflates that layout through the data
 * binding library.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public RecyclerBindingBase(View root, RecyclerView optionList,
                               Object bindingComponent) {
        super(bindingComponent, root, defaultFlags);
        // Only the list is kept, and the layout's other views are not stored here.
        this.optionList = optionList;
    }

    public final RecyclerView optionList;

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component. The call is generic, so its result is returned as this base
        // type.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_dialog_card_register, root, attachToRoot, null);
    }
}
