/*
 * Abstract binding base for a row with an action button, an icon image, a container and two text
 * views. It also holds the values a subclass binds to them: the icon, title, subtitle, divider and
 * icon flags, and three click slots. The constructor only stores the views. The abstract setters
 * leave storing and applying each value to the subclass, and the getters read the stored fields
 * back.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding5 extends ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout container;
    public Drawable mIcon;

    public Drawable getIcon() {
        return mIcon;
    }
    public final ImageView iconView;
    public View.OnClickListener primaryClickListener;
    /**
     * Boxed Boolean, so it may be null until assigned, as may mShowIcon.
     */
    public Boolean mShowDivider;

    public Boolean getShowDivider() {
        return mShowDivider;
    }
    public Boolean mShowIcon;

    public Boolean getShowIcon() {
        return mShowIcon;
    }
    public View.OnClickListener secondaryClickListener;
    public String mSubtitle;

    public String getSubtitle() {
        return mSubtitle;
    }
    public final TextView subtitleView;
    public View.OnClickListener tertiaryClickListener;
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
    public final TextView titleView;

    public ClickListener clickListener;
    public String critical;
    public Drawable iconDrawable;
    public String subtext;
    /**
     * The first TextView becomes titleView and the second subtitleView, so callers must pass them
     * in that order.
     */
    public ProductInfoBinding5(Object obj, View view, Button button, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = button;
        this.iconView = imageView;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setPrimaryClick(ClickListener clickListener);

    public abstract void setSecondaryClick(ClickListener clickListener);

    public abstract void setShowDivider(Boolean bool);

    public abstract void setShowIcon(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTertiaryClick(ClickListener clickListener);

    public abstract void setTitle(String str);
}
