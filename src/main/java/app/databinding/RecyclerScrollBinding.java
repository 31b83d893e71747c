/*
 * Abstract binding base for a scrolling screen with a RecyclerView inside a NestedScrollView and
 * an included AbstractTextPairBinding. It is bound to an OnboardingStep header and an
 * OnboardingViewModel footer that subclasses assign through the setters. One local observable slot
 * is reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public onboarding2.OnboardingStep mHeader;

    public onboarding2.OnboardingStep getHeader() {
        return mHeader;
    }
    public onboarding2.OnboardingViewModel mFooter;

    public onboarding2.OnboardingViewModel getFooter() {
        return mFooter;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Binding of an included layout rather than a plain view.
     */
    public final AbstractTextPairBinding contentHolder;

    public abstract void setHeader(
            @Nullable onboarding2.OnboardingStep header);
    public abstract void setFooter(
            @Nullable onboarding2.OnboardingViewModel footer);

    public RecyclerScrollBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView
            , AbstractTextPairBinding contentHolder
            , NestedScrollView scrollView){
    super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.contentHolder = contentHolder;
        this.scrollView = scrollView;

    }
}
