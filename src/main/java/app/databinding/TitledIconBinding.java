package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitledIconBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView icon;

    public final ImageView arrow;

    public String title;

    public abstract void setTitle(String title);

    /**
     * icon and arrow share the ImageView type, so swapping them at a call site still compiles.
     */
    public TitledIconBinding(Object _bindingComponent, View _root,
            ImageView icon,
            ImageView arrow) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.arrow = arrow;
    }



}
