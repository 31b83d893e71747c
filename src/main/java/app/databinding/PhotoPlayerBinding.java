package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the photo view, player view and container for subclasses; the constructor only stores
 * them.
 */
public abstract class PhotoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Here bindingComponent comes before root, while ItemSummaryBinding takes root first.
     */
    public PhotoPlayerBinding(@Nullable final Object bindingComponent, @NonNull final View root, final PhotoView photoView, final PlayerView playerView, final ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.photoView = photoView;
        this.playerView = playerView;
        this.container = container;
    }

    public static final int INITIAL_FLAGS = 0;

}
