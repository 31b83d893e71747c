/*
 * Abstract binding base that pairs a title TextView with a RecyclerView and an OnboardingViewModel
 * slot. setItems() is left to subclasses, and getItems() returns whatever mItems holds, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingViewModel;
import com.dorritor.sg.catalogue.R;

public abstract class ItemsListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public OnboardingViewModel mItems;

    public OnboardingViewModel getItems() {
        return mItems;
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The title view comes before the recycler view here. setItems() receives the OnboardingViewModel
     * named items.
     */
    public ItemsListBinding(View root, TextView titleView, RecyclerView recyclerView,
            Object viewBinding) {
        super(viewBinding, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setItems(OnboardingViewModel items);

    public static ItemsListBinding bind(View view) {
        // Hands the view and this layout id to the data-binding library and casts what comes back;
        // a binding of another class for that layout would throw ClassCastException here.
        return (ItemsListBinding) ViewDataBinding.bind(null, view, R.layout.cell_new_onboarding_fashion_taste_header_item);
    }
}
