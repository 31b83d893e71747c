/*
 * Binds the bottom of an onboarding page: three buttons and a tab indicator. Each button click
 * sends the shared singleton value into one of three streams of the page view model. The third
 * button is animated in or out as the view model's nextEnabled flag changes. setTabs stores the
 * view model and requests a rebind, and executeBindings registers nextEnabled as observable slot 0
 * so that onFieldChange can mark it dirty when it flips.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingPageViewModel;
import app.config2.SingletonHolder;
import kotlin.Unit;

public final class SkipContinueBinding extends SmartTabBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and the container have no expressions, so they are located by id into
        // slots 4 and 5.
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.indicator, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.skip_continue_container, 5);
    }

    /**
     * Dirty bits: 0x1 nextEnabled, 0x2 view model, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback127;
    public final ClickListener mCallback128;
    public final ClickListener mCallback129;

    public SkipContinueBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SkipContinueBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are assigned in reverse: slot 3 becomes firstButton, slot 2 secondButton and slot
        // 1 thirdButton.
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[2], (SmartTabLayout) bindings[4], (Button) bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdButton.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Source ids follow the same reversal, 3 for firstButton, 2 for secondButton and 1 for
        // thirdButton, matching where executeBindings attaches each listener.
        mCallback127 = new ClickListener(this, 3);
        mCallback128 = new ClickListener(this, 2);
        mCallback129 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean nextEnabled = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setTabs(OnboardingPageViewModel tabs) {
        this.tabsData = tabs;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1 (thirdButton) feeds the page stream, 2 (secondButton) the completed stream and
        // 3 (firstButton) the consent stream. Without a view model the click is dropped.
        if (sourceId == 1) {
            OnboardingPageViewModel tabsData = this.tabsData;
            if (tabsData != null) {
                tabsData.getPageSubject().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        } else if (sourceId == 2) {
            OnboardingPageViewModel tabsData = this.tabsData;
            if (tabsData != null) {
                tabsData.completedSubject.onNext(SingletonHolder.Companion.getINSTANCE());
            }
        } else if (sourceId == 3) {
            OnboardingPageViewModel tabsData = this.tabsData;
            if (tabsData != null) {
                tabsData.getConsentSubject().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnboardingPageViewModel tabsData = this.tabsData;
        // The mask 0x7 covers every bit, so any change re-reads nextEnabled.
        long tabsFlags = 0x7L & dirtyFlags;
        boolean nextEnabledValue = false;
        if (tabsFlags != 0L) {
            ObservableBoolean nextEnabled;
            if (tabsData != null) {
                nextEnabled = tabsData.getNextEnabled();
            } else {
                nextEnabled = null;
            }
            // A null view model clears the slot 0 registration and leaves the third button hidden.
            updateRegistration(0, nextEnabled);
            if (nextEnabled != null) {
                nextEnabledValue = nextEnabled.get();
            }
        }
        // The listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.firstButton.setOnClickListener(mCallback127);
            this.secondButton.setOnClickListener(mCallback128);
            this.thirdButton.setOnClickListener(mCallback129);
        }
        if (tabsFlags != 0L) {
            // Traced: nextEnabled true shows the third button; false, or no view model, hides it.
            ViewBindingsKt.animateVisibility(this.thirdButton, nextEnabledValue, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setTabs((OnboardingPageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
