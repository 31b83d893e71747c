/*
 * Concrete binding for the onboarding header that keeps dirty bits under its own lock. The two
 * typed setters and invalidateAll mark those bits, and executeBindings copies the step's two
 * strings into the inherited text views. Because requestRebind defers that work, several setter
 * calls made before the next frame collapse into one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

/**
 * Binding of layout_new_onboarding_header, the two-line title above each onboarding step: the
 * step's message and its option line. The view model is only held. Bits: 0x1 step, 0x2 view model,
 * 0x4 the full rebind.
 */
public final class LayoutNewOnboardingHeaderBinding extends AbstractTextPairBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with just the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public LayoutNewOnboardingHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, found by binding tags: the LinearLayout root at 0 and the two text views at
        // 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutNewOnboardingHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFirstItem(OnboardingStep firstItem) {
        this.mFirstItem = firstItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondItem(OnboardingViewModel secondItem) {
        // Bit 0x2 schedules a rebind, yet executeBindings tests no bit for the view model, so that
        // pass only clears the flags.
        this.mSecondItem = secondItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so generic variable assignment sets nothing here and callers
        // must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter called during the pass marks
            // a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        OnboardingStep step = this.mFirstItem;
        // Both lines are string resources of the step; with no step the lines are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (step != null) {
                this.firstText.setText(step.getMessage());
                this.secondText.setText(step.getOption());
            } else {
                this.firstText.setText(null);
                this.secondText.setText(null);
            }
        }
    }
}
