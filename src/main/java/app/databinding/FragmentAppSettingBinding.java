/*
 * Binds the app settings screen: a RecyclerView and a toolbar taken in the constructor, with no
 * bound variables. inflate builds it from fragment_app_setting, forwarding root and attachToRoot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentAppSettingBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    /**
     * The list argument is stored as recyclerView.
     */
    public FragmentAppSettingBinding(Object bindingCreator, View root, RecyclerView list, Toolbar toolbar) {
        super(bindingCreator, root, 0);
        this.recyclerView = list;
        this.toolbar = toolbar;
    }

    public static FragmentAppSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_setting, root, attachToRoot, null);
    }
}
