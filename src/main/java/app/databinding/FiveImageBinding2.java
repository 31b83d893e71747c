/*
 * Abstract binding base that holds five image views from one layout, stored from firstImage to
 * fifthImage in the order the constructor receives them. It declares no bindable variables and
 * reserves no observable slots, so a subclass only supplies the views and the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveImageBinding2 extends ViewDataBinding {

    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView fourthImage;
    public final android.widget.ImageView fifthImage;

    public FiveImageBinding2(Object _bindingComponent, View _root
            , android.widget.ImageView firstImage
            , android.widget.ImageView secondImage
            , android.widget.ImageView thirdImage
            , android.widget.ImageView fourthImage
            , android.widget.ImageView fifthImage
            ) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }
}
