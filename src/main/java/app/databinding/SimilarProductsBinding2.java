/*
 * Concrete binding for a layout made of several root views, holding a title, a subtitle and a
 * horizontal scroll of similar products, with no variables. mapBindings scans the whole view array
 * into three slots, the superclass receives the first root view, and every root is tagged with
 * this binding. Its binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimilarProductsBinding2 extends SimilarProductsBinding {

	public long dirtyFlags = -1L;

	public SimilarProductsBinding2(final DataBindingComponent bindingComponent, final View[] viewList) {
		// viewList must hold at least one view, because viewList[0] becomes the root.
		this(bindingComponent, viewList, ViewDataBinding.mapBindings(bindingComponent, viewList, 3, null, null));
	}

	private SimilarProductsBinding2(final DataBindingComponent bindingComponent, final View[] viewList, Object[] objects) {
		super(bindingComponent, viewList[0], (TextView) objects[1], (SimilarProductHorizontalScrollView) objects[2], (TextView) objects[0]);
		titleText.setTag(null);
		similarProductsScroll.setTag(null);
		subtitleText.setTag(null);
		final var view = viewList.length;
		var tag = 0;
		// Every root gets the tag, so a binding lookup from any of them returns this instance.
		while (true) {
			if (tag >= view) {
				break;
			}
			final var viewItem = viewList[tag];
			viewItem.setTag(R.id.dataBinding, this);
			++tag;
		}
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(final int var1, final Object object, final int var2) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the starting -1 with a single bit, so hasPendingBindings stays true until
			// executeBindings zeroes it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
