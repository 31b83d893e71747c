/*
 * Binds an expandable card to a StoreMapViewModel: the title and subtitle texts, the subtitle's
 * visibility from the progress flag, the title colour and header clickability from the visible
 * flag, and the expansion listener. Four observables from the model are registered in slots 0 to
 * 3. When one of them changes, onFieldChange sets that slot's dirty bit and executeBindings redoes
 * only the views masked by it. setSection redoes every model-backed view, and invalidateAll also
 * applies the card margins. After its own views, it runs pending bindings of any layout inflated
 * into the content ViewStub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flow.StoreMapViewModel;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCardBinding extends ExpandableBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 0x1 title, 0x2 subtitleVisible, 0x4 subtitle, 0x8 enabled, 0x20 new section, 0x80 full
     * rebind from invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.card_content, 5);
        viewIds.put(R.id.title_border, 6);
        viewIds.put(R.id.content, 7);
    }

    public ExpandableCardBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings gathers 8 views. Slots 0 to 4 hold the card, the header layout, two text
        // views and the expandable layout handed to the superclass, and slot 7 holds the ViewStub.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ExpandableCardBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view, (CardView) data[0],
                new ViewStubProxy((ViewStub) data[7]), (TextView) data[3], (TextView) data[2], (LinearLayout) data[1], (ExpandableLayout) data[4]);
        this.cardView.setTag(null);
        // Linking the stub proxy to this binding lets a layout inflated later from it be bound as
        // a child of this one.
        this.content.setContainingBinding(this);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.expandableLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSection(StoreMapViewModel storeMapViewModel) {
        this.mSection = storeMapViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every per-view mask in executeBindings, so a new section
            // recomputes all model-backed values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        float cardSpacing;
        int headerContentTextColor;
        ExpandableLayout.OnExpansionUpdateListener expansionListener;
        String headerContentText;
        boolean headerContentVisibility;
        String expandableHeaderText;
        ObservableField localObservableField;
        ObservableBoolean localObservableBoolean;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreMapViewModel storeMapViewModel = this.mSection;
        headerContentText = null;
        expandableHeaderText = null;
        headerContentVisibility = false;
        headerContentTextColor = 0;
        boolean backgroundColorValue = false;
        expansionListener = null;
        // 0xAF covers the full-rebind bit, the section bit and all four observable bits, so any of
        // them triggers reading the model.
        long bindingMask = dirtyFlags & 0xAFL;
        if (bindingMask != 0) {
            long sectionMask = dirtyFlags & 0xA1L;
            if (sectionMask != 0) {
                if (storeMapViewModel != null) {
                    localObservableField = storeMapViewModel.getTitleState();
                } else {
                    localObservableField = null;
                }
                // Registers the current title field in slot 0 in place of any earlier one, so its
                // later changes reach onFieldChange as case 0. With a null section the title text
                // stays null.
                updateRegistration(0, localObservableField);
                if (localObservableField != null) {
                    expandableHeaderText = (String) localObservableField.get();
                }
            }
            // The expansion listener is a plain field, not an observable, so only a full rebind or
            // a new section re-reads it.
            if ((dirtyFlags & 0xA0L) != 0) {
                if (storeMapViewModel != null) {
                    expansionListener = storeMapViewModel.expansionListener;
                }
            }
            long subheaderColorMask = dirtyFlags & 0xA2L;
            if (subheaderColorMask != 0) {
                if (storeMapViewModel != null) {
                    localObservableBoolean = storeMapViewModel.getProgressState();
                } else {
                    localObservableBoolean = null;
                }
                // Slot 1: the subtitle is shown only while the progress flag is false. With a null
                // section the visibility stays false and the subtitle is hidden.
                updateRegistration(1, localObservableBoolean);
                if (localObservableBoolean != null) {
                    headerContentVisibility = !localObservableBoolean.get();
                }
            }
            long headerColorMask = dirtyFlags & 0xA4L;
            if (headerColorMask != 0) {
                if (storeMapViewModel != null) {
                    localObservableField = storeMapViewModel.getSubtitleState();
                } else {
                    localObservableField = null;
                }
                updateRegistration(2, localObservableField);
                if (localObservableField != null) {
                    headerContentText = (String) localObservableField.get();
                }
            }
            bindingMask = dirtyFlags & 0xA8L;
            if (bindingMask != 0) {
                if (storeMapViewModel != null) {
                    localObservableBoolean = storeMapViewModel.getVisibleState();
                } else {
                    localObservableBoolean = null;
                }
                // Slot 3: the visible flag picks the title colour and whether the header layout is
                // clickable. For example, true gives primary_black and a clickable header, while
                // false or a null section gives tertiary_gray_350 and a header that is not
                // clickable.
                updateRegistration(3, localObservableBoolean);
                if (localObservableBoolean != null) {
                    backgroundColorValue = localObservableBoolean.get();
                }
                if (bindingMask != 0) {
                    if (backgroundColorValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                headerContentTextColor = ViewDataBinding.getColorFromResource(this.titleView, backgroundColorValue ? R.color.primary_black : R.color.tertiary_gray_350);
            }
        }
        // Of the bits set in this class, only the full-rebind bit 0x80 falls in 0xC0. The
        // m_spacing margins are therefore applied on invalidateAll and not on a section or field
        // change.
        bindingMask = dirtyFlags & 0xC0L;
        if (bindingMask != 0) {
            if (bindingMask != 0) {
                dirtyFlags |= 0x100L;
            }
            cardSpacing = this.cardView.getResources().getDimension(R.dimen.m_spacing);
        } else {
            cardSpacing = 0.0f;
        }
        if ((dirtyFlags & 0xC0L) != 0) {
            ViewBindingsKt.setHorizontalMargins(this.cardView, cardSpacing);
        }
        // Views are written only for the bits that changed. For example, a subtitle field change
        // sets 0x4, which matches 0xA4 alone, so only the subtitle text is rewritten.
        if ((dirtyFlags & 0xA4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, headerContentText);
        }
        if ((dirtyFlags & 0xA2L) != 0) {
            ViewBindingsKt.animateVisibility(this.subtitleView, headerContentVisibility, null, null);
        }
        if ((dirtyFlags & 0xA1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, expandableHeaderText);
        }
        if ((dirtyFlags & 0xA8L) != 0) {
            this.titleView.setTextColor(headerContentTextColor);
            this.contentLayout.setClickable(backgroundColorValue);
        }
        if ((dirtyFlags & 0xA0L) != 0) {
            this.expandableLayout.setOnExpansionUpdateListener(expansionListener);
        }
        // The content stub's binding exists only after the stub is inflated; until then there is
        // nothing to execute.
        ViewDataBinding includedBinding = this.content.getBinding();
        if (includedBinding != null) {
            executeBindingsOn(includedBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, which is enough because 0x80
            // falls in every mask in executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot from executeBindings to its dirty bit: slot 0 title,
        // 1 progress, 2 subtitle, 3 visible.
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean
                // report from set(). Returning true makes the library request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setSection((StoreMapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
