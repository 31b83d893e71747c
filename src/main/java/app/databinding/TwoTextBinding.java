/*
 * Abstract data binding for the page tab layout, with two text views and no variables; inflate
 * builds it from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class TwoTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	public TwoTextBinding(final View root, final TextView firstText, final TextView secondText, final Object component) {
		super(component, root, 0);

		this.firstText = firstText;
		this.secondText = secondText;
	}

	public static final int defaultValue = 0;

	public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The caller picks the parent and whether to attach to it; no binding component is passed.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_tab, root, attachToRoot, null);
	}
}
