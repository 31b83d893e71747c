/*
 * Binds a row made of a container with an icon, title and subtitle texts, and a frame holding an
 * action button, to eight setter-fed variables. Each setter stores its value into a field whose
 * name may differ from the setter's, sets one dirty bit and requests a rebind, and invalidateAll
 * sets bit 0x200. executeBindings masks each view update with its own bit plus 0x200, so a full
 * invalidation refreshes every view while a single setter refreshes only the views that read its
 * field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductActionsBinding extends ProductInfoBinding5 {

    public long dirtyFlags;
    public final FrameLayout frame;

    public ProductActionsBinding(View root, DataBindingComponent bindingComponent) {
        // All seven slots are located by tag alone, since no id map is passed. Slot 0 is the
        // ConstraintLayout root and slot 5 is the FrameLayout kept here.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ProductActionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6],
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        actionButton.setTag(null);
        iconView.setTag(null);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frame = (FrameLayout) bindings[5];
        this.frame.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void setTitle(String arg) {

        // setTitle feeds subtext, which executeBindings writes to subtitleView under bit 1.
        this.subtext = arg;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();

    }

    @Override
    public void setShowIcon(Boolean arg) {
        // setShowIcon feeds mShowDivider, which is read under bit 0x20 as the enabled state of
        // actionButton and frame.
        this.mShowDivider = arg;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        requestRebind();

    }

    @Override
    public void setIcon(Drawable arg) {

        this.iconDrawable = arg;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();

    }

    @Override
    public void setPrimaryClick(ClickListener arg) {

        // setPrimaryClick feeds secondaryClickListener, which is attached to frame under bit 2.
        this.secondaryClickListener = arg;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        requestRebind();

    }

    @Override
    public void setSecondaryClick(ClickListener arg) {
        // setSecondaryClick feeds clickListener, which is attached to container under bit 8.
        this.clickListener = arg;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        requestRebind();

    }

    @Override
    public void setTertiaryClick(ClickListener arg) {
        // setTertiaryClick feeds primaryClickListener, which is attached to titleView under bit
        // 0x100.
        this.primaryClickListener = arg;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        requestRebind();

    }

    @Override
    public void setShowDivider(Boolean arg) {

        // setShowDivider feeds mShowIcon, which drives frame visibility under bit 0x10.
        this.mShowIcon = arg;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        requestRebind();

    }

    @Override
    public void setSubtitle(String arg) {

        // setSubtitle feeds critical, which becomes titleView's text and visibility under bit
        // 0x80.
        this.critical = arg;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        requestRebind();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long bits;
        String subtext;
        View.OnClickListener secondaryClickListener;
        Drawable iconDrawable;
        View.OnClickListener clickListener;
        Boolean showIcon;
        Boolean showDivider;
        String critical;
        View.OnClickListener primaryClickListener;
        boolean frameVisible;
        boolean enabled;
        boolean clickDirty;
        boolean criticalVisible;
        boolean clickable;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0;
        }
        subtext = this.subtext;
        secondaryClickListener = this.secondaryClickListener;
        iconDrawable = this.iconDrawable;
        clickListener = this.clickListener;
        showIcon = this.mShowIcon;
        showDivider = this.mShowDivider;
        critical = this.critical;
        primaryClickListener = this.primaryClickListener;
        // safeUnbox turns a null Boolean into false. An unset mShowIcon therefore hides the frame,
        // and an unset mShowDivider disables the button and frame.
        frameVisible = (bits & 0x210L) != 0 ? safeUnbox(showIcon) : false;
        if ((bits & 0x220L) != 0) {
            enabled = safeUnbox(showDivider);
        } else {
            enabled = false;
        }
        // 0x348 is bits 8, 0x40, 0x100 and 0x200, where 8 and 0x100 are the container and title
        // click setters.
        long clickBits = bits & 0x348L;
        if (clickBits != 0) {
            if (clickBits != 0) {
                bits |= 0x800L;
            }
            clickDirty = true;
        } else {
            clickDirty = false;
        }
        long criticalBits = bits & 0x280L;
        // Example: critical "" gives false and hides titleView, and "Sale" gives true. A null
        // critical also gives true, since only a non-null empty string counts as empty.
        criticalVisible = criticalBits != 0 ? !(critical != null ? critical.isEmpty() : false) : false;
        long titleClickBits = bits & 0x340L;
        // clickDirty was set true under this same mask, so this branch always yields clickable =
        // true. clickable stays false only when neither click view is updated.
        if ((bits & 0x348L) != 0) {
            if (!clickDirty) {
                throw null;
            }
            clickable = true;
        } else {
            clickable = false;
        }
        if ((bits & 0x220L) != 0) {
            actionButton.setEnabled(enabled);
            frame.setEnabled(enabled);
        }
        if ((0x204L & bits) != 0) {
            iconView.setImageDrawable(iconDrawable);
        }
        if ((0x248L & bits) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then setClickable(clickable), so
            // on these passes the container is clickable even with a null listener.
            ViewBindingAdapter.setOnClick(container, clickListener, clickable);
        }
        if ((0x202L & bits) != 0) {
            frame.setOnClickListener(secondaryClickListener);
        }
        if ((0x210L & bits) != 0) {
            ViewBindingsKt.animateVisibility(frame, frameVisible, null, null);
        }
        if ((bits & 0x201L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtext);
        }
        if (criticalBits != 0) {
            TextViewBindingAdapter.setText(titleView, critical);
            ViewBindingsKt.animateVisibility(titleView, criticalVisible, null, null);
        }
        if (titleClickBits != 0) {
            ViewBindingAdapter.setOnClick(titleView, primaryClickListener, clickable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11, 35, 51, 100, 104, 105, 137 and 156 each route to one setter, and any other id
        // returns false.
        if (11 == variableId) {
            setTitle((String) variable);
        } else if (35 == variableId) {
            setShowIcon((Boolean) variable);
        } else if (51 == variableId) {
            setIcon((Drawable) variable);
        } else if (100 == variableId) {
            setPrimaryClick((ClickListener) variable);
        } else if (104 == variableId) {
            setSecondaryClick((ClickListener) variable);
        } else if (105 == variableId) {
            setTertiaryClick((ClickListener) variable);
        } else if (137 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (156 == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
