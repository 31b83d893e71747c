/*
 * Abstract binding base holding three image views and a nullable visibility flag that a subclass
 * applies through setVisible. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding2 extends ViewDataBinding {

    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;

    /**
     * Boxed Boolean, so it can be null until a value is set.
     */
    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }
    public abstract void setVisible(@Nullable Boolean visible);


    public ThreeImageBinding2(Object _bindingComponent, View _root
            , android.widget.ImageView firstImage
            , android.widget.ImageView secondImage
            , android.widget.ImageView thirdImage
            ) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
