/*
 * Binds a notice row on a product detail screen. The title shows a formatted message whose
 * embedded link text is a clickable span, and the icon is clickable too. A span click pushes a new
 * ProductRouteFive into the view model's basketUpdates, and an icon click pushes the singleton
 * into receiveSoonIconClicks. The title's visibility is animated from the view model's
 * receiveSoonNoticeVisible observable. dirtyFlags bits are 1 observable changed, 2 item and 4 full
 * bind.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.product3.ClickableLinkSpan;
import app.product3.ProductRouteFive;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.text.StringsKt;

public final class ReceiveSoonNoticeBinding extends TextImageBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS;
    public final ClickListener buttonClickListener;
    public final ClickListener spanClickListener;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Four slots: 0 is the root, 1 the title and 2 the icon handed to the base class, and 3
        // comes from this id.
        sparseIntArray.put(R.id.store_inventory_section_header, 3);
    }

    public ReceiveSoonNoticeBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ReceiveSoonNoticeBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (ImageView) bindings[2], (TextView) bindings[1], dataBindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Distinct ids 1 and 2 let onClick tell a span tap from an icon tap.
        this.spanClickListener = new ClickListener(this, 1);
        this.buttonClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Slot 0 holds the item's receiveSoonNoticeVisible; a property id of 0 sets bit 1.
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.databinding.TextImageBinding2
    public final void setItem(ProductDetailViewModel2 productDetailViewModel2) {
        this.mItem = productDetailViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        boolean z = false;
        // Id 1 is the link span and id 2 the icon; with a null item either click does nothing.
        if (i == 1) {
            ProductDetailViewModel2 productDetailViewModel2 = this.mItem;
            if (productDetailViewModel2 != null) {
                z = true;
            }
            if (z) {
                ProductRouteFive route = new ProductRouteFive();
                productDetailViewModel2.basketUpdates.onNext(route);
            }
        } else if (i == 2) {
            ProductDetailViewModel2 productDetailViewModel22 = this.mItem;
            if (productDetailViewModel22 != null) {
                z = true;
            }
            if (z) {
                productDetailViewModel22.receiveSoonIconClicks.onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 productDetailViewModel2 = this.mItem;
        // Mask 7 covers the observable, the item and the full bind; re-registering slot 0 moves
        // listening to the new item's field, and a null item yields false, hiding the title.
        long j2 = j & 7;
        boolean z = false;
        if (j2 != 0) {
            ObservableBoolean observableBoolean = productDetailViewModel2 != null ? productDetailViewModel2.receiveSoonNoticeVisible : null;
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                z = observableBoolean.get();
            }
        }
        // Only on the full bind, so the spanned text and the icon listener are set once.
        if ((j & 4) != 0) {
            // Shows the message with its link part made clickable.
            TextView textView = this.title;
            Context context = textView.getContext();
            String message = context.getString(R.string.text_order_and_pick_receive_soon_at_store_message_01);
            String link = context.getString(R.string.text_order_and_pick_receive_soon_at_store_link);
            // The link text fills the message's format slot; with message "Pick up soon. %s" and
            // link "Details", the text is "Pick up soon. Details", start is 14 and end is 21.
            String text = String.format(message, link);
            ClickableLinkSpan span = new ClickableLinkSpan(this.spanClickListener);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int start = StringsKt.indexOf(text, link, 0, false);
            int end = link.length() + start;
            // indexOf returns -1 when the link text is not found, and then the title is plain text
            // with no span.
            if (start >= 0) {
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not extend
                // the span.
                builder.setSpan(span, start, end, 33);
            }
            textView.setText(builder);
            // LinkMovementMethod is what routes taps inside the text to the clickable span.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.icon.setOnClickListener(this.buttonClickListener);
        }
        if (j2 != 0) {
            ViewBindingsKt.animateVisibility(this.title, z, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the full bind also sets visibility and registers the
            // observable.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 116 is accepted; others return false.
        if (116 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
