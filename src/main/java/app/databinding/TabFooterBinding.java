/*
 * Binds a footer with a tab indicator and previous and next buttons to an onboarding page model.
 * The next button's visibility follows the model's nextEnabled observable, which is registered at
 * slot 0 and sets its own dirty bit when it changes. The button listeners are attached once, on
 * the first full pass. Clicks arrive in onClick with ids 1 and 2 and push an event onto the
 * model's previous-page or page subject.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import callback.ClickListener;
import onboarding2.OnboardingPageViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class TabFooterBinding extends TabBarBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 nextEnabled changed, 0x2 page model replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback0;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.indicator, 3);
    }

    public TabFooterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabFooterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (SmartTabLayout) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Source ids 1 and 2 select the branches in onClick and must match the cases there.
        mCallback0 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void setTabItem(OnboardingPageViewModel tabItem) {
        this.mTabItem = tabItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabItemNextEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabItemNextEnabled(ObservableBoolean tabItemNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnboardingPageViewModel tabItem = this.mTabItem;
        // Mask 0x7 contains every bit, so any change rechecks nextEnabled.
        long nextFlags = 0x7L & dirtyFlags;
        boolean tabItemNextEnabledU = false;
        if (nextFlags != 0L) {
            ObservableBoolean tabItemNextEnabled;
            if (tabItem != null) {
                tabItemNextEnabled = tabItem.getNextEnabled();
            } else {
                tabItemNextEnabled = null;
            }
            // Slot 0 now observes the current model's field. With no model the observation is
            // dropped and the value stays false, which hides the next button.
            updateRegistration(0, tabItemNextEnabled);
            if (tabItemNextEnabled != null) {
                tabItemNextEnabledU = tabItemNextEnabled.get();
            }
        }
        // Only a full pass attaches the listeners. They read the model when clicked, so replacing
        // the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.prevButton.setOnClickListener(mCallback0);
            this.nextButton.setOnClickListener(mCallback1);
        }
        if (nextFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.nextButton, tabItemNextEnabledU, null, null);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                OnboardingPageViewModel tabItem = this.mTabItem;
                if (tabItem != null) {
                    // Emits the instance held by SingletonHolder as the event value; with no model
                    // the click does nothing.
                    tabItem.previousPageSubject.onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
            case 2: {
                OnboardingPageViewModel tabItem1 = this.mTabItem;
                if (tabItem1 != null) {
                    tabItem1.getPageSubject().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the page model's id is accepted; any other id returns false.
        if (163 == variableId) {
            setTabItem((OnboardingPageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
