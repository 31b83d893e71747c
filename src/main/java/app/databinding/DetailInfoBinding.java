/*
 * Abstract binding that exposes a product detail block's views: name, price, original price,
 * discount, size, colour and quantity texts plus one Button. It declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {
  public final TextView priceText;

  public final TextView originalPriceText;

  public final TextView discountText;

  public final TextView sizeText;

  public final TextView colorText;

  public final TextView nameText;

  public final Button button;

  public final TextView quantityText;

  public DetailInfoBinding(Object _bindingComponent, View _root,
      TextView priceText, TextView originalPriceText, TextView discountText, TextView sizeText,
      TextView colorText, TextView nameText, Button button, TextView quantityText) {
    // With no variables to observe, zero observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.nameText = nameText;
    this.button = button;
    this.quantityText = quantityText;
  }
}
