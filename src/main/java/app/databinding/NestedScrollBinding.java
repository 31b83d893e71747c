/*
 * Holds a scrolling screen made of a NestedScrollView, a RecyclerView and a nested text-pair
 * header binding. It is bound to an onboarding step and an onboarding view model through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

public abstract class NestedScrollBinding extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final RecyclerView recyclerView;
    public final AbstractTextPairBinding headerView;
    public final NestedScrollView scrollView;
    /**
     * Parameters arrive as list, header and scroll view, and one observable local field may be
     * registered.
     */
    public NestedScrollBinding(Object unused, View root, RecyclerView recyclerView, AbstractTextPairBinding headerView, NestedScrollView scrollView) {
        super(unused, root, 1);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.scrollView = scrollView;
    }
    public abstract void setSortOption(OnboardingStep newValue);
    public abstract void setFilterOption(OnboardingViewModel newValue);
    public OnboardingStep mSortOption;

    public OnboardingStep getSortOption() {
        return mSortOption;
    }
    public OnboardingViewModel mFilterOption;

    public OnboardingViewModel getFilterOption() {
        return mFilterOption;
    }
}
