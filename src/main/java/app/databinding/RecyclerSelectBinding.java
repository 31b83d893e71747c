/*
 * Abstract binding for a screen with one RecyclerView and an accounts view model set through
 * setHeader. inflate() builds it from the order status list layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.AccountsViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class RecyclerSelectBinding extends ViewDataBinding {
    public static final int NONE;
    public AccountsViewModel mHeader;
    public final RecyclerView orderStatusList;

    static {
        NONE = 0;
    }

    public RecyclerSelectBinding(Object bindingCreator, View root, RecyclerView list) {
        super(bindingCreator, root, 0);
        this.orderStatusList = list;
    }

    public abstract void setHeader(AccountsViewModel Header);

    public static RecyclerSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component means the default data binding component is used. attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_status_list, root, attachToRoot, null);
    }
}
