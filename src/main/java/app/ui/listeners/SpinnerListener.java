package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * The item-selected listener that data binding generates for a lambda in a layout: it hands the
 * position chosen in a spinner to the binding that owns it.
 */
public final class SpinnerListener implements AdapterViewBindingAdapter.OnItemSelected {

    public final SpinnerHandler handler;

    public SpinnerListener(SpinnerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        handler.onItemSelected(position);
    }

    /** Implemented by the binding. */
    public interface SpinnerHandler {
        void onItemSelected(int position);
    }
}
