/*
 * Binds a single TextView, titleText, and turns its clicks into a filter selection. The
 * constructor stores a ClickListener and calls invalidateAll(), whose 0x4 bit makes
 * executeBindings() attach that listener. onClick then reads both models as they stand at click
 * time and calls onFilterSelected on the primary with the secondary. setVariable routes ids 159
 * and 167 to the two model setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;
import app.filter.FilterCategory;
import app.storemode.viewmodel.RenleRiaFilterListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActionTextBinding extends TitleBinding4 implements ClickListener.ClickHandler {
	
    /**
     * Built with index 1, which onClick receives but never checks.
     */
    @NonNull
    public final ClickListener clickListener;

    // Bit set of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
	
	public ActionTextBinding(View root, DataBindingComponent bindingComponent) {
		// One slot is mapped, and slot 0, the only one, is the TextView handed up as titleText.
		super(bindingComponent, root
			, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
			);
		this.titleText.setTag(null);
		root.setTag(R.id.dataBinding,this);
		// Assigned before invalidateAll() so the listener exists when the rebind attaches it.
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x4 is the full-rebind bit and the only bit executeBindings() tests, so the listener is attached
			// once.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No observable is ever registered, so no field change can mark this binding dirty.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /**
     * Sets 0x2, which executeBindings() never tests: onClick reads both models at click time, so a new value
     * needs no rebind.
     */
    @Override
    public final void setSecondaryModel(@Nullable FilterCategory secondaryModel) {
        this.mSecondaryModel = secondaryModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    /**
     * Sets 0x1, which executeBindings() also ignores; the new model takes effect on the next
     * click.
     */
    @Override
    public final void setPrimaryModel(@Nullable RenleRiaFilterListener primaryModel) {
        this.mPrimaryModel = primaryModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// For example, flags of 0x1 after setPrimaryModel alone skip this, while 0x4 from
		// invalidateAll() attaches the listener.
		if ((dirtyFlags & 0x4L) != 0) {
			this.titleText.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public final void onClick(View view, int index) {
            RenleRiaFilterListener primaryModel = this.mPrimaryModel;
            FilterCategory secondaryModel = this.mSecondaryModel;
            boolean primaryModelJavaLangObjectNull = (primaryModel) != (null);
            // A null primary model drops the click; a null secondary model is still passed on.
            if (primaryModelJavaLangObjectNull) {
                primaryModel.onFilterSelected(secondaryModel);
            }
	}

    /**
     * Unknown ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (159 == variableId) {
            setSecondaryModel((FilterCategory) variable);
        } else if (167 == variableId) {
            setPrimaryModel((RenleRiaFilterListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
