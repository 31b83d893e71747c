/*
 * Abstract data-binding holder for a layout with one floating action button, exposed through two
 * fields that both hold the same view; a subclass supplies setItem to bind an IqBaseViewModel.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;
import viewmodel.IqBaseViewModel;

public abstract class FabBinding extends ViewDataBinding {
    public final FloatingActionButton fabButton;
    public final FloatingActionButton ixtaVoButton;
    public IqBaseViewModel mItem;

    public abstract void setItem(IqBaseViewModel iqBaseViewModel);

    // The web screen names the chat button by its role.
    public FloatingActionButton getIxtaVoButton() {
        return fabButton;
    }

    /**
     * Reserves one observable slot in ViewDataBinding and stores the single button in both fields,
     * so fabButton and ixtaVoButton are always the same instance.
     */
    public FabBinding(Object obj, View view, FloatingActionButton floatingActionButton) {
        super(obj, view, 1);
        this.fabButton = floatingActionButton;
        this.ixtaVoButton = floatingActionButton;
    }
}
