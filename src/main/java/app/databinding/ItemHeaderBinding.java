/*
 * Declares the abstract base for a header layout binding. It keeps the title, description, divider
 * and icon views passed in by a concrete subclass, and stores the primary text, secondary text,
 * count and click action values. Every setter is left abstract for that subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final TextView descriptionText;

    public final View divider;

    public final ImageView iconView;

    public final TextView titleText;

    public String mPrimaryText;

    public String getPrimaryText() {
        return mPrimaryText;
    }

    public String mSecondaryText;

    public String getSecondaryText() {
        return mSecondaryText;
    }

    public Integer mCount;

    public Integer getCount() {
        return mCount;
    }

    public Runnable clickAction;

    public ItemHeaderBinding(Object obj, View view, TextView titleText, View divider, TextView descriptionText, ImageView iconView) {
        // Zero tells ViewDataBinding that this base tracks no observable fields of its own.
        super(obj, view, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
    }

    public abstract void setClickHandler(Runnable clickHandler);

    public abstract void setCount(Integer num);

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);
}
