/*
 * Abstract data-binding base for an expandable row with a thumbnail, a title, an arrow and a
 * container. It holds a ColorFilterOption detail and an expanded flag, and subclasses implement
 * the setters that bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.filter.ColorFilterOption;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractExpandBinding extends ViewDataBinding {
    
    /**
     * Boxed, so it may be null, and no getter exists for it.
     */
    public Boolean expanded;
    public final ImageView thumbnail;
    public final ConstraintLayout container;
    public final ImageView expandArrow;
    public final TextView titleText;
    /**
     * Read by getDetail; it stays null until assigned.
     */
    public ColorFilterOption mDetail;

    public ColorFilterOption getDetail() {
        return mDetail;
    }
    
    public abstract void setRecommendations(final RenleRiaFilterViewModel p0);
    
    public abstract void setDetail(final ColorFilterOption p0);
    
    public abstract void setExpandedState(final Boolean p0);
    
    public AbstractExpandBinding(final Object o, final View view, final ImageView thumbnail, final TextView titleText, final ConstraintLayout container, final ImageView expandArrow) {
        // No local observable fields are registered for this layout.
        super(o, view, 0);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.container = container;
        this.expandArrow = expandArrow;
    }
}
