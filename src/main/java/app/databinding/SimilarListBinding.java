/*
 * Binds a titled list whose title is shown or hidden according to how many entries are in an
 * OnboardingViewModel's fashion-taste list. setItems sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and re-evaluates the title visibility when either one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import onboarding2.OnboardingViewModel;
import app.ui.ViewBindingsKt;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimilarListBinding extends ItemsListBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Only the sub list is found by id, as slot 2. The root and the title, at slots 0 and 1,
        // come from binding tags.
        sViewIdMap.put(R.id.fashionTasteSubList, 2);
    }

    public long dirtyFlags = -1L;

    public SimilarListBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 3, null, sViewIdMap));
    }

    private SimilarListBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(v, (TextView) bindings[1], (RecyclerView) bindings[2], component);

        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int field) {
		// No observable is registered, so a change inside the list is not seen until setItems or
		// invalidateAll runs again.
		return false;
	}

	@Override
	public final void setItems(OnboardingViewModel obj) {
        this.mItems = obj;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized(this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        OnboardingViewModel vm = mItems;

        boolean flag = false;
        if ((local & 0x3L) != 0L) {
            List<?> fashionTasteList = null;
            if (vm != null) {
                fashionTasteList = vm.getFashionTasteList();
            }

            // A null view model or a null list gives a size of 0. Sizes 0 and 1 hide the title,
            // and a size of 2 shows it.
            int i = 0;
            if (fashionTasteList != null) {
                i = fashionTasteList.size();
            }
            // the title is only shown when there is more than one entry
            flag = i > 1;
        }

        // 0x3 covers both a new view model and a full invalidation.
        if ((local & 3L) != 0L) {
            ViewBindingsKt.animateVisibility(this.titleView, flag, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 163 is the id that setItems reports through notifyPropertyChanged.
		if (163 == variableId) {
			setItems((OnboardingViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
