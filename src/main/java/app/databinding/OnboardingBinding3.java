/*
 * Binds an onboarding screen and passes its two bound values straight through to an included
 * header. The screen is a scroll view wrapping a constraint container, an image, a title and that
 * header. setItemState and setItemData each store a value, raise a dirty bit and request a rebind.
 * executeBindings then forwards only the values whose bits are set, and always lets the header run
 * its own pending bindings. The dirty mask is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Forwards itemState and itemData to the included header binding. Dirty bits: 1 header changed, 2
 * itemState, 4 itemData, 8 full pass from invalidateAll().
 */
public final class OnboardingBinding3 extends ScrollBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_MAP;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_new_onboarding_header"}, new int[]{2}, new int[]{com.dorritor.sg.catalogue.R.layout.layout_new_onboarding_header});
        VIEW_MAP = new SparseIntArray();
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.imagePushNotification, 3);
        VIEW_MAP.put(com.dorritor.sg.catalogue.R.id.textTitle, 4);
    }

    public OnboardingBinding3(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_MAP));
    }

    private OnboardingBinding3(View view, DataBindingComponent dataBindingComponent, Object[] y) {
        // Index 2 holds the header binding created for the include declared on index 1, and index
        // 0 is the root scroll view.
        super(dataBindingComponent, view, (AbstractTextPairBinding) y[2], (ScrollView) y[0]);
        // invalidateAll() at the end of the constructor overwrites this, so only bit 8 is left pending.
        this.dirtyFlags = -1L;
        AbstractTextPairBinding abstractTextPairBinding = this.header;
        if (abstractTextPairBinding != null) {
            setContainedBinding(abstractTextPairBinding);
        }
        ((ConstraintLayout) y[1]).setTag(null);
        this.scrollView.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItemState(OnboardingStep onboardingStep) {
        // Assigned before bit 2 is raised, so the next executeBindings() pass forwards the new step.
        this.mItemState = onboardingStep;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setItemData(OnboardingViewModel onboardingViewModel) {
        this.mItemData = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingStep onboardingStep2 = this.mItemState;
        OnboardingViewModel onboardingViewModel2 = this.mItemData;
        long j3 = j2 & 12;
        // Mask 10 is state plus full pass, and mask 12 is data plus full pass, so each setter
        // re-forwards only its own value. Example: after setItemState, j2 = 2, so 2 & 10 calls
        // setFirstItem while 2 & 12 is 0 and setSecondItem is skipped. After invalidateAll, j2 = 8
        // and both values are forwarded.
        if ((j2 & 10) != 0) {
            this.header.setFirstItem(onboardingStep2);
        }
        if (j3 != 0) {
            this.header.setSecondItem(onboardingViewModel2);
        }
        // Bit 1 alone forwards nothing, but this call still runs the header's own pending
        // bindings.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The header is invalidated too, so its next pass rebinds everything rather than only its
        // own dirty bits.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Slot 0 is mapped to bit 1; every other slot reports no change.
        if (i2 != 0) {
            return false;
        }
        return onChangeHeader(i3);
    }

    private boolean onChangeHeader(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (107 == variableId) {
            setItemState((OnboardingStep) variable);
        } else if (163 == variableId) {
            setItemData((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public static OnboardingBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_new_onboarding_push_notification with no DataBindingComponent,
        // attaching it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_new_onboarding_push_notification, root, attachToRoot, null);
    }
}
