/*
 * Binds a filter accordion header to a FilterStateViewModel. Setting the view model, or a change
 * in one of its three observables, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings() then updates only the views whose bits are set. Bit 1 tracks the selected
 * keyword, 2 the active flag, 4 the keyword, 16 the view model itself and 128 a full invalidation.
 * Every mask in executeBindings() combines one field bit with 16 and 128, so replacing the view
 * model refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import filter.FilterCategory;
import filter.ui.FilterStateViewModel;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccordionHeaderBinding extends BaseCardBinding {
    /**
     * mapBindings puts the views with these ids into slots 3 and 4 of the bindings array; the
     * constructor passes slot 4 to the base class as the image view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bitmask, read and written only while synchronized on this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.accordion_button, 4);
    }

    public AccordionHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccordionHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order here must match the parameter order of the base constructor, or views end
        // up in the wrong fields.
        super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit, but invalidateAll() below replaces it with 128 at once.
        this.mDirtyFlags = -1;
        // Clear the tags the layout used to mark bound views, now that those views are resolved
        // into fields.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() includes 128, so the first pass binds everything.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 left by invalidateAll() before the
            // first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and sets no bit, and setVariable() never routes to it, so a menu item does
     * not change this header's views.
     */
    @Override
    public final void setMenuItem(FilterCategory MenuItem) {
    }

    @Override
    public final void setViewModel(FilterStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of every mask below, so a new view model re-reads and re-registers
            // all three observables.
            this.mDirtyFlags |= 16;
        }
        // 167 is the variable id that setVariable() also checks for this view model.
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to bits 1, 2 and 4. The slot numbers used in executeBindings() must keep
        // this pairing.
        switch (localFieldId) {
            case 0:
                // fieldId 0 means the whole observable changed; any other property id returns
                // false, so no rebind is requested.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        boolean containerClickable = false;
        boolean viewModelIsActiveGet = false;
        String subtitleAndroidStringViewModelSelectedKeyword = null;
        String viewModelKeywordGet = null;
        int subtitleAndroidContentAccordionHeaderBindingSubtitleViewAndroidColorPrimaryBlackViewModelIsActiveTextSizeAccordionHeaderBindingSubtitleViewAndroidXmlAccordionHeaderStyleableTextViewTextAppearance;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same instance even if
        // setViewModel() runs concurrently.
        FilterStateViewModel viewModel2 = this.mViewModel;
        // 151 is the union of 144, 145, 146 and 148; if none of those bits is set, nothing is
        // read.
        if ((151 & dirtyFlags) != 0) {
            if ((144 & dirtyFlags) != 0) {
                boolean viewModelHasNoEnabledFilters;
                // With no view model the header counts as having enabled filters: the container
                // becomes clickable and the subtitle is primary black.
                if (viewModel2 != null) {
                    viewModelHasNoEnabledFilters = viewModel2.hasNoEnabledFilters();
                } else {
                    viewModelHasNoEnabledFilters = false;
                }
                if ((144 & dirtyFlags) != 0) {
                    if (viewModelHasNoEnabledFilters) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // For example, hasNoEnabledFilters() true gives the tertiary gray color and a
                // non-clickable container; false gives primary black and a clickable one.
                subtitleAndroidContentAccordionHeaderBindingSubtitleViewAndroidColorPrimaryBlackViewModelIsActiveTextSizeAccordionHeaderBindingSubtitleViewAndroidXmlAccordionHeaderStyleableTextViewTextAppearance = ViewDataBinding.getColorFromResource(this.subtitleView, viewModelHasNoEnabledFilters ? R.color.tertiary_gray_350 : R.color.primary_black);
                containerClickable = !viewModelHasNoEnabledFilters;
            } else {
                subtitleAndroidContentAccordionHeaderBindingSubtitleViewAndroidColorPrimaryBlackViewModelIsActiveTextSizeAccordionHeaderBindingSubtitleViewAndroidXmlAccordionHeaderStyleableTextViewTextAppearance = 0;
            }
            if ((145 & dirtyFlags) != 0) {
                ObservableField viewModelSelectedKeyword;
                if (viewModel2 != null) {
                    viewModelSelectedKeyword = viewModel2.getSelectedKeyword();
                } else {
                    viewModelSelectedKeyword = null;
                }
                // Slot 0 listens to the selected keyword, so its changes arrive in onFieldChange()
                // as localFieldId 0 and set bit 1; passing null drops the previous listener.
                updateRegistration(0, viewModelSelectedKeyword);
                if (viewModelSelectedKeyword != null) {
                    subtitleAndroidStringViewModelSelectedKeyword = (String) viewModelSelectedKeyword.get();
                }
            }
            if ((146 & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsActive;
                if (viewModel2 != null) {
                    viewModelIsActive = viewModel2.isActive();
                } else {
                    viewModelIsActive = null;
                }
                // Slot 1 pairs with bit 2 in onFieldChange().
                updateRegistration(1, viewModelIsActive);
                if (viewModelIsActive != null) {
                    viewModelIsActiveGet = viewModelIsActive.get();
                }
            }
            if ((148 & dirtyFlags) != 0) {
                ObservableField viewModelKeyword;
                if (viewModel2 != null) {
                    viewModelKeyword = viewModel2.getKeyword();
                } else {
                    viewModelKeyword = null;
                }
                // Slot 2 pairs with bit 4 in onFieldChange().
                updateRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = (String) viewModelKeyword.get();
                }
            }
        } else {
            // This 0 is never applied, because the 144 check below also fails when none of these
            // bits is set.
            subtitleAndroidContentAccordionHeaderBindingSubtitleViewAndroidColorPrimaryBlackViewModelIsActiveTextSizeAccordionHeaderBindingSubtitleViewAndroidXmlAccordionHeaderStyleableTextViewTextAppearance = 0;
        }
        // Trace: with only the keyword changed, dirtyFlags is 4. The 151 block runs, but the 144
        // branch is skipped and the color stays 0. Only the title text is set below, and container
        // and subtitle color keep their previous values.
        if ((144 & dirtyFlags) != 0) {
            this.container.setClickable(containerClickable);
            this.subtitleView.setTextColor(subtitleAndroidContentAccordionHeaderBindingSubtitleViewAndroidColorPrimaryBlackViewModelIsActiveTextSizeAccordionHeaderBindingSubtitleViewAndroidXmlAccordionHeaderStyleableTextViewTextAppearance);
        }
        if ((dirtyFlags & 148) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelKeywordGet);
        }
        if ((146 & dirtyFlags) != 0) {
            // The title's visibility follows the active flag, which is false when the view model
            // or its observable is null.
            ViewBindingsKt.animateVisibility(this.titleView, viewModelIsActiveGet, null, null);
        }
        if ((145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleAndroidStringViewModelSelectedKeyword);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 167 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (167 == variableId) {
            setViewModel((FilterStateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
