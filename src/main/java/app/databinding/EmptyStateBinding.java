/*
 * Binds an empty-state layout, made of an animation and two text views, to an OnboardingPage.
 * setMessage records the page, marks bit 1 and requests a rebind. executeBindings reads the page's
 * animation and two text resource ids and pushes them into the views. Nothing observable is
 * registered, so only a new page or invalidateAll causes a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.sg.catalogue.R;

import onboarding2.OnboardingPage;

public final class EmptyStateBinding extends LottieMessageBinding {
    /**
     * Dirty bits: 1 message page, 2 full refresh; mask 3 covers both.
     */
    public long mDirtyFlags = -1L;

    public EmptyStateBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots, all found by binding tags, so no includes or id table are passed.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private EmptyStateBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (LottieAnimationView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.animation.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.bodyText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setMessage(OnboardingPage onboardingPage) {
        this.mMessage = onboardingPage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        int i3;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingPage onboardingPage = this.mMessage;
        long j2 = j & 3;
        // When nothing is dirty or the page is null, all three ids stay 0. With a null page but a
        // dirty bit set, those zeros are still pushed to the views below.
        if (j2 == 0 || onboardingPage == null) {
            i = 0;
            i2 = 0;
            i3 = 0;
        } else {
            int message2 = onboardingPage.getMessage();
            i2 = onboardingPage.getAnimation();
            i = message2;
            i3 = onboardingPage.getTitle();
        }
        if (j2 != 0) {
            this.animation.setAnimation(i2);
            this.titleText.setText(i);
            this.bodyText.setText(i3);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 107 is accepted; any other id returns false.
        if (107 != i) {
            return false;
        }
        setMessage((OnboardingPage) obj);
        return true;
    }
}
