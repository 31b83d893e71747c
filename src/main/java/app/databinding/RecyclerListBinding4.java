/*
 * Holds a linear container, a recycler view and a text view together with a CyleZoViewModel. A
 * static helper inflates the dialog_favorite_action_menu layout into this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favorites.CyleZoViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Container, list and empty text bound to a CyleZoViewModel.
 */
public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    
    public final LinearLayout container;
    
    public final TextView priceText;
    
    public final RecyclerView recyclerView;
    
    public CyleZoViewModel mViewModel;

    
    public CyleZoViewModel getViewModel() {
    
        
    return mViewModel;
    
    }
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    public RecyclerListBinding4(Object component, View view, LinearLayout container,
        RecyclerView list, TextView emptyText) {
        // Two observable slots are reserved for a subclass.
        super(component, view, 2);
        this.container = container;
        // The list and emptyText parameters are kept as recyclerView and priceText, so callers
        // must pass them in that order.
        this.recyclerView = list;
        this.priceText = emptyText;
    }
    
    public abstract void setViewModel(CyleZoViewModel paramCyleZoViewModel);

    public static RecyclerListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; inflateInternal's generic return is inferred as this
        // type.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.dialog_favorite_action_menu, root, attachToRoot, null);
    }
}
