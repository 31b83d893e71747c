/*
 * Abstract data-binding holder for a coordinator screen with a list, a bottom area holding a
 * button, and an included progress-bar layout. One FavoriteViewModel variable is stored by the
 * subclass's setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import favorite2.FavoriteViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorListBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    /**
     * Binding of the included progress-bar layout; its views are reached through it rather than
     * through this class.
     */
    public final ProgressBarBinding includedLayout;

    public final Button button;

    public final RecyclerView favoriteColorList;

    public final ConstraintLayout container;

    public final ConstraintLayout bottomContainer;

    public final CoordinatorLayout snackbarView;

    public FavoriteViewModel mViewModel;

    public FavoriteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The RecyclerView argument is kept as favoriteColorList and the CoordinatorLayout as
     * snackbarView.
     */
    public CoordinatorListBinding(Object _bindingComponent, View _root, ProgressBarBinding includedLayout, Button button, RecyclerView recyclerView, ConstraintLayout container, ConstraintLayout bottomContainer, CoordinatorLayout coordinator) {
        // Reserves two observable-field slots for subclass registrations.
        super(_bindingComponent, _root, 2);
        this.includedLayout = includedLayout;
        this.button = button;
        this.favoriteColorList = recyclerView;
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.snackbarView = coordinator;
    }

    public abstract void setViewModel(FavoriteViewModel viewModel);

}
