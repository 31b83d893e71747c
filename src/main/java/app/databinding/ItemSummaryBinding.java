/*
 * Abstract base for a binding with a delete icon and title and subtitle TextViews, holding three
 * variables: a CategoryEvent item, a Boolean flag and a SuggestViewModel. Subclasses implement the
 * three setters, and the getters return the stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filter.CategoryEvent;
import filter.ui.SuggestViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public CategoryEvent mItem;

    public CategoryEvent getItem() {
        return mItem;
    }
    public SuggestViewModel viewModel;

    /**
     * Returns the viewModel field; setPrice is the abstract setter paired with it.
     */
    public SuggestViewModel getPrice() {
        return viewModel;
    }
    public Boolean mFlag;

    public Boolean getFlag() {
        return mFlag;
    }
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Root comes first and the binding component last; 0 observable fields are declared.
     */
    public ItemSummaryBinding(@NonNull final View root, final ImageView deleteIcon, final TextView titleText, final TextView subtitleText, @Nullable final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(final CategoryEvent item);

    public abstract void setFlag(final Boolean flag);

    public abstract void setPrice(final SuggestViewModel price);

}
