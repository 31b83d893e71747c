/*
 * Abstract data-binding base for a screen made of a toolbar, a recycler list, a button and a
 * container. It only keeps final references to these views and declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding2 extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final Button button;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    
    public AbstractListBinding2(final Object o, final View view, final Button button, final ConstraintLayout container, final RecyclerView recyclerView, final Toolbar toolbar) {
        // The zero count means no observable fields are tracked.
        super(o, view, 0);
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
