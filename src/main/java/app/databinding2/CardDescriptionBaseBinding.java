/*
 * Base holding an icon, a description text and the root constraint layout of a card description
 * screen. PaymentCardDescriptionBinding supplies these from mapBindings slots 1, 2 and 0 and uses
 * the single observable slot reserved here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDescriptionBaseBinding extends ViewDataBinding {
  public final TextView descriptionView;
  
  public final ImageView iconView;
  
  public final ConstraintLayout rootLayout;
  
  public CardDescriptionBaseBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView, ConstraintLayout paramConstraintLayout) {
    super(paramObject, paramView, 1);
    this.iconView = paramImageView;
    this.descriptionView = paramTextView;
    this.rootLayout = paramConstraintLayout;
  }
}
