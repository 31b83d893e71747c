package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification2.NotificationViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a progress row binding. Start and end values and the item are set later, while the
 * views, including a nested binding, are fixed.
 */
public abstract class AbstractProgressBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public Integer mStartValue;

    public Integer getStartValue() {
        return mStartValue;
    }
    public final TextView startText;
    public final Button actionButton;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView endText;
    public Integer mEndValue;

    public Integer getEndValue() {
        return mEndValue;
    }
    public final ViewOnlyBinding2 viewOnlyBinding;
    public NotificationViewModel mProgressItem;

    public NotificationViewModel getProgressItem() {
        return mProgressItem;
    }
    public final TextView title;
    public final ProgressBar progressBar;
    public final ImageView endIcon;
    
    public abstract void setStartValue(final Integer p0);
    
    public abstract void setProgressItem(final NotificationViewModel p0);
    
    public abstract void setEndValue(final Integer p0);
    
    /**
     * Nine views in a fixed order. startText and endText share a type, so swapping them would
     * still compile.
     */
    public AbstractProgressBinding(final Object o, final View view, final ImageView icon, final TextView title, final ViewOnlyBinding2 viewOnlyBinding, final ConstraintLayout container, final ProgressBar progressBar, final TextView startText, final TextView endText, final Button actionButton, final ImageView endIcon) {
        super(o, view, 5);
        this.icon = icon;
        this.title = title;
        this.viewOnlyBinding = viewOnlyBinding;
        this.container = container;
        this.progressBar = progressBar;
        this.startText = startText;
        this.endText = endText;
        this.actionButton = actionButton;
        this.endIcon = endIcon;
    }
}
