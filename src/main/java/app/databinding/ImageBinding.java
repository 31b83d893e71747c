/*
 * Abstract binding that holds a single image view, exposed as icon; it has no variables and
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView icon;

    public ImageBinding(View view, ImageView image, Object obj) {
        super(obj, view, 0);
        this.icon = image;
    }
}
