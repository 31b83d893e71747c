/*
 * Abstract base for an image-plus-text cell. It holds an ImageView, a TextView and three variables
 * that subclasses set. bind attaches to a view that was already inflated from the onboarding
 * fashion taste item layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.onboarding2.OnboardingFashionTasteBusinessModel;
import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingViewModel;
import com.dorritor.sg.catalogue.R;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public static final int IMAGE_TEXT_IDS = 0;

    public final ImageView icon;

    public String mLabel;

    public OnboardingViewModel mSource;

    public OnboardingFashionTasteBusinessModel mViewModel;

    public final TextView text;

    public ImageTextBindingBase(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.text = textView;
    }

    public abstract void setLabel(String label);

    public abstract void setSource(OnboardingViewModel onboardingViewModel);

    public abstract void setViewModel(OnboardingFashionTasteBusinessModel onboardingFashionTasteBusinessModel);

    public static ImageTextBindingBase bind(View view) {
        // No binding component is passed. The cast succeeds only if the view's binding for that
        // layout extends this class.
        return (ImageTextBindingBase) ViewDataBinding.bind(null, view, R.layout.cell_new_onboarding_fashion_taste_item);
    }
}
