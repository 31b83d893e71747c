package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds five image views that only get a one-time blink setup; there are no bound variables and
 * nothing is observed.
 */
public final class ImageGroupBinding extends ImageGridBinding  {

	// Bit set of the bindings that still have to be executed.
	public long dirtyFlags = -1L;
	
	public ImageGroupBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
	}

	private ImageGroupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
			, (ImageView) bindings[2]
			, (ImageView) bindings[5]
			, (ImageView) bindings[1]
			, (ImageView) bindings[3]
			, (ImageView) bindings[4]
			);
		this.firstImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.secondImage.setTag(null);
		this.thirdImage.setTag(null);
		this.fourthImage.setTag(null);
		this.fifthImage.setTag(null);
		root.setTag(R.id.dataBinding,this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag, and it is the bit executeBindings() tests before starting the blink.
			dirtyFlags = 1L;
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

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		// Only invalidateAll() sets this bit, so the five images start blinking on a full rebind and on no
		// later pass.
		if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingsKt.startBlinkOnAttach(this.firstImage);

            ViewBindingsKt.startBlinkOnAttach(this.secondImage);

            ViewBindingsKt.startBlinkOnAttach(this.thirdImage);

            ViewBindingsKt.startBlinkOnAttach(this.fourthImage);

            ViewBindingsKt.startBlinkOnAttach(this.fifthImage);
		}
	}

	/**
	 * Nothing is observed, so no change notice ever dirties this binding.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
