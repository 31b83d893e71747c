/*
 * Abstract binding for an onboarding category cell with one title view. It holds the category item
 * and the onboarding view model, which subclasses set and the getters read back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.onboarding2.OnboardingCategoryBusinessModel;
import onboarding2.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int NONE;
    public OnboardingCategoryBusinessModel mItem;
    public OnboardingViewModel mSupplement;
    public final TextView mTitle;

    static {
        NONE = 0;
    }

    public SingleTextBinding(Object bindingCreator, View root, TextView title) {
        super(bindingCreator, root, 0);
        this.mTitle = title;
    }

    public abstract void setItem(OnboardingCategoryBusinessModel Item);

    public abstract void setExtra(OnboardingViewModel Supplement);

    public OnboardingCategoryBusinessModel getItem() {
        return mItem;
    }

    public OnboardingViewModel getExtra() {
        return mSupplement;
    }

    public static SingleTextBinding bind(View view) {
        // Attaches to an already inflated view of the onboarding category cell layout. Passing
        // null means the default component is used.
        return (SingleTextBinding) ViewDataBinding.bind(null, view, R.layout.cell_new_onboarding_category_item);
    }
}
