/*
 * Abstract data-binding base for a progress card with a code image or fallback image, code and
 * message texts, a progress bar, a brighten section, an action button and an included app-icon
 * binding. Subclasses implement the image size and progress item setters, and the getters return
 * the stored fields. setViewModel forwards to setProgressItem, so either variable name updates the
 * same NotificationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification2.NotificationViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public Integer mImageHeight;

    public Integer getImageHeight() {
        return mImageHeight;
    }
    public final TextView brightenText;
    public final Button actionButton;
    public final ImageView codeImage;
    public final ConstraintLayout brightenLayout;
    public final TextView messageText;
    public Integer mImageWidth;

    public Integer getImageWidth() {
        return mImageWidth;
    }
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    public final ViewOnlyBinding2 appIconLayout;
    public NotificationViewModel mViewModel;

    public NotificationViewModel getProgressItem() {
        return mViewModel;
    }
    public final TextView codeText;
    public final ProgressBar progressBar;
    public final ImageView fallbackImage;
    
    public abstract void setImageHeight(final Integer p0);
    
    public abstract void setProgressItem(final NotificationViewModel p0);
    
    public abstract void setImageWidth(final Integer p0);

    /**
     * Alias: callers that use the viewModel name reach the same abstract setter, and
     * getProgressItem returns what that setter stored.
     */
    public void setViewModel(NotificationViewModel viewModel) {
        setProgressItem(viewModel);
    }
    
    /**
     * Nine views in a fixed order. brightenText and messageText share a type, so swapping them would
     * still compile.
     */
    public AbstractProgressBinding(final Object o, final View view, final ImageView codeImage, final TextView codeText, final ViewOnlyBinding2 appIconLayout, final ConstraintLayout brightenLayout, final ProgressBar progressBar, final TextView brightenText, final TextView messageText, final Button actionButton, final ImageView fallbackImage) {
        // Five local observable field slots are reserved for the concrete subclass to register.
        super(o, view, 5);
        this.codeImage = codeImage;
        this.codeText = codeText;
        this.appIconLayout = appIconLayout;
        this.brightenLayout = brightenLayout;
        this.progressBar = progressBar;
        this.brightenText = brightenText;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.fallbackImage = fallbackImage;
    }
}
