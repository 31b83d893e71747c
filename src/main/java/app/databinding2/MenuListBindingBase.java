/*
 * Base for the menu list binding: it holds the title variable with its getter, plus the title
 * TextView and the RecyclerView, and leaves setMenuTitle to the subclass, which also marks the
 * binding dirty. It registers no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class MenuListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public String mMenuTitle;

    public String getMenuTitle() {
        return mMenuTitle;
    }
    public final TextView titleView;
    public final RecyclerView menuList;

    public MenuListBindingBase(View root, TextView titleView, RecyclerView menuList, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.titleView = titleView;
        this.menuList = menuList;
    }

    public abstract void setMenuTitle(String str);
}
