package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Two text views with no bound values. Its constructor takes root first and component last.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	public TwoTextBinding(final View root, final TextView firstText, final TextView secondText, final Object component) {
		super(0, root, component);

		this.firstText = firstText;
		this.secondText = secondText;
	}

	public static final int defaultValue = 0;
}
