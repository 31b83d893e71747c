/*
 * Binds one line of cart content text whose color and clickability follow a highlight flag. Three
 * setters store the text, the highlight and the cart view model, mark dirty bits 1, 2 and 4, and
 * request a rebind; invalidateAll() uses bit 8 for a full pass. executeBindings() writes the text
 * under mask 9 and the color plus click handling under mask 10. The cart view model is never read
 * there, only in onClick(), which pushes Unit into its purchase-info navigation stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import ui.CartViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.Unit;

public final class ContentTextBinding extends CellFlowerAddToCartDescriptionItemBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final ClickListener clickListener;
    public long mDirtyFlags = -1L;

    static {
        // The iv_content id fills slot 2 of the three mapped views; slot 1 is the TextView passed
        // to the superclass.
        sparseIds.put(R.id.iv_content, 2);
    }

    public ContentTextBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sparseIds));
    }

    private ContentTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setText(String str) {
        this.contentText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        // setEnabled stores into highlighted, setting bit 2, which changes both the text color and
        // whether the view is clickable.
        this.highlighted = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setCartViewModel(CartViewModel cartViewModel) {
        this.contentItem = cartViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // A null cart view model, as before setCartViewModel is called, makes the click do
        // nothing.
        CartViewModel cartViewModel = this.contentItem;
        if (cartViewModel != null) {
            cartViewModel.getNavigateToProductPurchaseInfo().onNext(Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z;
        int i;
        int i2;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = this.contentText;
        Boolean bool = this.highlighted;
        if ((10 & j2) != 0) {
            // For example, a null highlight unboxes to false, giving the primary_black color and a
            // view that setOnClick leaves not clickable.
            z = ViewDataBinding.safeUnbox(bool);
            if ((10 & j2) != 0) {
                if (z) {
                    j2 |= 32;
                } else {
                    j2 |= 16;
                }
            }
            // Highlighted text uses the noticeable color.
            if (z) {
                i2 = R.color.noticeable;
            } else {
                i2 = R.color.primary_black;
            }
            // getColorFromResource resolves the chosen color resource against the content view,
            // giving an ARGB int for setTextColor.
            i = ViewDataBinding.getColorFromResource(this.contentView, i2);
            str = str2;
        } else {
            str = str2;
            // These defaults are never applied, since the color and click writes below run under
            // the same mask 10 that routes control to this branch only when it is clear.
            i = 0;
            z = false;
        }
        if ((j2 & 9) != 0) {
            TextViewBindingAdapter.setText(this.contentView, str);
        }
        // Color and click handling follow the same highlight flag. The listener is passed to
        // ViewBindingAdapter.setOnClick together with that flag.
        if ((j2 & 10) != 0) {
            this.contentView.setTextColor(i);
            ViewBindingAdapter.setOnClick(this.contentView, this.clickListener, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing replaces the initial -1, and bit 8 lies in both masks
            // 9 and 10, so a full pass writes text, color and click handling.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setText((String) variable);
        } else if (66 == variableId) {
            setEnabled((Boolean) variable);
        } else if (163 == variableId) {
            setCartViewModel((CartViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
