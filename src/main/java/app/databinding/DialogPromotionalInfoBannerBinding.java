/*
 * Binds a promotional info banner with an icon, an arrow and a title string set through the
 * abstract setTitle. getTitle returns mTitle, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.dorritor.sg.catalogue.R;

public abstract class DialogPromotionalInfoBannerBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView icon;

    public final ImageView arrow;

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public DialogPromotionalInfoBannerBinding(Object _bindingComponent, View _root,
            ImageView icon,
            ImageView arrow) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.arrow = arrow;
    }

    /**
     * Takes no parent: the layout is inflated with a null root and is not attached, so the caller
     * must add the getRoot() view to a parent itself.
     */
    public static DialogPromotionalInfoBannerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promotional_info_banner, null, false, null);
    }
}
