/*
 * Abstract data-binding holder for a layout with a single ImageView, bound to a SuggestViewModel
 * through setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import filter.ui.SuggestViewModel;

public abstract class ImageBinding4 extends ViewDataBinding {
    public final ImageView imageView;
    public SuggestViewModel mViewModel;

    public abstract void setViewModel(SuggestViewModel suggestViewModel);

    /**
     * Takes the view before the binding component, while the super call expects the component
     * first; reserves one observable slot.
     */
    public ImageBinding4(View view, ImageView imageView2, Object obj) {
        super(obj, view, 1);
        this.imageView = imageView2;
    }
}
