/*
 * Abstract binding for the payment card layout. It keeps the card's views, three included panel
 * bindings and a PaymentCardViewModel, and leaves storing the model and scheduling the rebind to a
 * subclass's setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    protected CardBinding(Object bindingComponent, View root_, FrameLayout frameLayout, ImageView imageView, CardView cardView, ConstraintLayout containerLayout, AbstractSingleViewBinding leftPanel, LockBindingBase centerPanel, ProgressLayoutBinding rightPanel) {
        // Six local field slots: PaymentCardBindingImpl uses 0 to 2 for the three panels and 3 to
        // 5 for the model's observable flags.
        super(bindingComponent, root_, 6);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
    }
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AbstractSingleViewBinding leftPanel;
    public final LockBindingBase centerPanel;
    public final ProgressLayoutBinding rightPanel;
    /**
     * Null until setViewModel runs; the subclass reads it each time it rebinds.
     */
    public PaymentCardViewModel mViewModel;

    public PaymentCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPrimaryVariable();

    public abstract void setSecondaryVariable();

    public abstract void setViewModel(PaymentCardViewModel viewModel);

    /**
     * Inflates lib_payment_fragment_paycard with no binding component passed; the library picks
     * the concrete binding class from the inflated layout.
     */
    public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_paycard, root, attachToRoot, null);
    }
}
