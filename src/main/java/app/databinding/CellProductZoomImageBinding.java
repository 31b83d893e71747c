/*
 * Abstract binding for the zoomable media cell: a PhotoView for pinch-zoom images, a PlayerView
 * for video and a ConstraintLayout. It has no variables and no observed fields. getProductVideo
 * and getVideoLoadFailed return the player and the container, and inflate creates
 * cell_product_zoom_image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class CellProductZoomImageBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView productImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout container;

    public CellProductZoomImageBinding(@Nullable final Object bindingComponent, @NonNull final View root, final PhotoView photoView, final PlayerView playerView, final ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.productImage = photoView;
        this.playerView = playerView;
        this.container = container;
    }

    public static final int INITIAL_FLAGS = 0;

    public PlayerView getProductVideo() {
        return playerView;
    }

    public ConstraintLayout getVideoLoadFailed() {
        return container;
    }

    /**
     * Passes a null binding component, so the library's default component is used.
     */
    public static CellProductZoomImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_zoom_image, root, attachToRoot, null);
    }
}
