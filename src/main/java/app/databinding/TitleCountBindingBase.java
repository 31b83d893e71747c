/*
 * Abstract base with three bindable variables (count, item and title) that are kept in public
 * fields and set through abstract setters. It holds no views and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCountBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public Integer mCount;

    public HomeViewModel2 mItem;

    public String mTitle;

    /**
     * Takes the view first and the component object second, the reverse of ViewDataBinding's
     * constructor.
     */
    public TitleCountBindingBase(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setCount(Integer count);

    public abstract void setItem(HomeViewModel2 homeViewModel2);

    public abstract void setTitle(String title);
}
