/*
 * Binds a layout whose only view is a RecyclerView, exposed to the base class as the list. There
 * are no variables, so a rebind only clears the single pending bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerViewBinding extends RecyclerListBinding {

	public long mDirtyFlags = -1L;

	public RecyclerViewBinding(View root, DataBindingComponent bindingComponent) {
		// The single binding slot is the RecyclerView itself, taken straight from the array that
		// mapBindings returns.
		super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.list.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and stores nothing.
		return true;
	}
}
