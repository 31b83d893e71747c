package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * The item-selected listener a binding sets on its spinner (CartItemBinding2's sortSpinner, through
 * AdapterViewBindingAdapter.OnItemSelectedComponentListener). The binding that owns it is its
 * handler; the cart line's layout binds no expression to the selection, so a selection only
 * changes the spinner itself.
 */
public final class SpinnerListener implements AdapterViewBindingAdapter.OnItemSelected {
    public final SpinnerHandler handler;

    public SpinnerListener(SpinnerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Implemented by the binding that owns the spinner. */
    public interface SpinnerHandler {
    }
}
