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
    public SuggestViewModel mPrice;

    public SuggestViewModel getPrice() {
        return mPrice;
    }
    /**
     * flag is boxed, so null is a possible value distinct from false.
     */
    public Boolean mFlag;

    public Boolean getFlag() {
        return mFlag;
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Unlike the sibling bindings, this constructor takes root first and bindingComponent last.
     */
    public ItemSummaryBinding(@NonNull final View root, final ImageView icon, final TextView title, final TextView subtitle, @Nullable final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(final CategoryEvent item);

    public abstract void setFlag(final Boolean flag);

    public abstract void setPrice(final SuggestViewModel price);

}
