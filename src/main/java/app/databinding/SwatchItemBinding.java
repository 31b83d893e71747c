/*
 * Holds the image and label views of a swatch item layout and the state that concrete subclasses
 * bind through abstract setters for a checked flag, a CountryCode status and a
 * RegionSettingViewModel. Two boolean fields and two CountryCode fields are declared alongside
 * mSwatch, and only mSwatch has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config2.CountryCode;
import region.RegionSettingViewModel;

public abstract class SwatchItemBinding extends ViewDataBinding {
   public final ImageView swatchImage;
   public final TextView swatchLabel;
   public boolean isChecked;
   public CountryCode stockStatus;
   public RegionSettingViewModel mSwatch;

   public RegionSettingViewModel getSwatch() {
      return mSwatch;
   }

   public boolean checked;
   public CountryCode status;
   /**
    * Unlike the sibling bindings, this constructor takes the root first and the binding component
    * last; zero observable fields are declared.
    */
   public SwatchItemBinding(View root, ImageView swatchImage, TextView swatchLabel, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.swatchImage = swatchImage;
      this.swatchLabel = swatchLabel;
   }

   public abstract void setChecked(boolean checked);

   public abstract void setStatus(CountryCode status);

   public abstract void setSwatch(RegionSettingViewModel swatch);
}
