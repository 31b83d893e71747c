/*
 * Binds an onboarding screen whose header is an included layout with its own binding, and forwards
 * two variables into that child: an OnboardingStep as its first item and an OnboardingViewModel as
 * its second. The parent keeps the child in step. invalidateAll and hasPendingBindings cascade to
 * the child, and a change reported by the child sets a dirty bit here. executeBindings pushes the
 * variables that changed and then runs the child's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

import com.dorritor.sg.catalogue.R;

public final class GenderSelectBinding extends ListBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the header reported a change, 0x2 summary set, 0x4 detail set, and 0x8 a
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header layout is included inside the view at slot 1, and its binding fills slot 3 of
        // the seven-slot array.
        sIncludes.setIncludes(1,
            new String[]{"layout_new_onboarding_header"},
            new int[]{3},
            new int[]{R.layout.layout_new_onboarding_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_callout_background, 2);
        sViewsWithIds.put(R.id.root_scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView_gender, 5);
        sViewsWithIds.put(R.id.iv_new_onboarding_header, 6);
    }

    public GenderSelectBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GenderSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AbstractTextPairBinding) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5]);
        // Makes this binding the header's container, so rebind requests from the header are
        // forwarded to this binding's rebind.
        setContainedBinding(this.onboardingLayoutHeader);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // The layout tags used during mapping are cleared on both the inner layout at slot 1 and
        // the root at slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingLayoutHeader((AbstractTextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingLayoutHeader(AbstractTextPairBinding OnboardingLayoutHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The child is invalidated too, so a full rebind here redraws the header even if the
        // child's own flags were clear.
        onboardingLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onboardingLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSummary(OnboardingStep summary) {
        this.mSummary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public final void setDetail(OnboardingViewModel detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        onboarding2.OnboardingStep summary = mSummary;
        onboarding2.OnboardingViewModel detail = mDetail;
        // Mask 0xa means summary set or full invalidation, and 0xc means detail set or full
        // invalidation. A null variable is forwarded as null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.onboardingLayoutHeader.setFirstItem(summary);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.onboardingLayoutHeader.setSecondItem(detail);
        }
        // Runs on every pass, so the header applies its pending changes, including the items just
        // set, now rather than in a rebind of its own.
        executeBindingsOn(onboardingLayoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 107 and 163 are the ids that setSummary and setDetail announce through
        // notifyPropertyChanged.
        if (107 == variableId) {
            setSummary((OnboardingStep) variable);
        } else if (163 == variableId) {
            setDetail((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public static GenderSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_new_onboarding_gender and returns the binding the library creates for
        // it; attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_new_onboarding_gender, root, attachToRoot, null);
    }
}
