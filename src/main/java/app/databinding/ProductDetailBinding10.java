/*
 * Abstract binding for a screen with an icon, a title, a subtitle, tappable text, a progress bar
 * with its text, an animation image, a title card and an included ViewOnlyBinding2. It carries a
 * BarcodeReaderViewModel and two Integer variables, each with an abstract setter. It reserves
 * seven observable slots for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import barcodereader.viewmodel.BarcodeReaderViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding10 extends ViewDataBinding {
   public static final int NONE;
   public final ImageView tapPlayAnimHead;
   public final TextView progressText;
   public final ImageView icon;
   public final ConstraintLayout titleCard;
   public final ProgressBar progressBar;
   public final ViewOnlyBinding2 includedSection;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView tappableText;
   public BarcodeReaderViewModel mDetailModel;

   public BarcodeReaderViewModel getDetailModel() {
      return mDetailModel;
   }
   /**
    * Boxed Integer, so a subclass can tell an unset value (null) apart from zero.
    */
   public Integer mSecondNumberValue;

   public Integer getSecondNumberValue() {
      return mSecondNumberValue;
   }
   public Integer mNumberValue;

   public Integer getNumberValue() {
      return mNumberValue;
   }

   static {
      NONE = 0;
   }

   /**
    * Views are passed by position in this parameter order, which differs from the field order, so
    * callers must match it exactly.
    */
   public ProductDetailBinding10(Object bindingComponent, View view, ImageView icon, TextView subtitleText, ViewOnlyBinding2 includedSection, TextView tappableText, TextView titleText, ConstraintLayout titleCard, ProgressBar progressBar, TextView progressText, ImageView tapPlayAnimHead) {
      super(bindingComponent, view, 7);
      this.icon = icon;
      this.subtitleText = subtitleText;
      this.includedSection = includedSection;
      this.tappableText = tappableText;
      this.titleText = titleText;
      this.titleCard = titleCard;
      this.progressBar = progressBar;
      this.progressText = progressText;
      this.tapPlayAnimHead = tapPlayAnimHead;
   }

   public abstract void setNumberValue(Integer numberValue);

   public abstract void setSecondNumberValue(Integer secondNumberValue);

   public abstract void setDetailModel(BarcodeReaderViewModel detailModel);

   // The maintenance screen names the linked message text by its role.
   public TextView getPriceText() {
      // Returns the same TextView object as titleText, so a change made through either name
      // reaches the same view.
      return titleText;
   }
}
