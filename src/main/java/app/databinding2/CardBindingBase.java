/*
 * Abstract binding base for a card row: a card view, an image, title and description texts, and
 * two bindable variables, a PaymentMethod item and a CardListViewModel. Concrete bindings
 * implement the setters, which store the values and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.payment.CardListViewModel;
import app.payment.PaymentMethod;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public PaymentMethod mItemModel;

    public PaymentMethod getItemModel() {
        return mItemModel;
    }
    public final TextView descriptionText;
    public final TextView titleText;
    public CardListViewModel mViewModel;

    public CardListViewModel getViewModel() {
        return mViewModel;
    }

    public CardBindingBase(Object obj, View view, CardView cardView, ImageView imageView, TextView textView, TextView textView2) {
        // The 2 reserves two observable slots for a subclass's updateRegistration calls.
        super(obj, view, 2);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    public abstract void setItemModel(PaymentMethod paymentItemViewModel);

    public abstract void setViewModel(CardListViewModel cardListViewModel);
}
