/*
 * Binds one selectable category chip in an onboarding list. A text view shows the item's category
 * name on a stroked background that switches with the item's selection, and a click toggles that
 * selection inside the onboarding view model. setItem and setExtra store the two variables and set
 * dirty bits; executeBindings later snapshots and clears those bits and updates the view only for
 * the bits it tests. onClick is the handler of the ClickListener built in the constructor, and it
 * reads both variables at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import java.util.ArrayList;
import java.util.List;

import app.onboarding2.OnboardingCategoryBusinessModel;
import callback.ClickListener;
import onboarding2.OnboardingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CategoryItemBinding extends SingleTextBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 marks the extra view model, bit 2 the item and bit 4 a full invalidation; the field
     * starts at -1, but the constructor's invalidateAll leaves it at 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public CategoryItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CategoryItemBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // objects[1] is the text view the superclass keeps as mTitle; objects[0] is the root
        // constraint layout, which gets no field.
        super(bindingComponent, view, (TextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        mTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once here with id 1; executeBindings attaches it to the title only when bit 4 is
        // set.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int var1, final Object object, final int var2) {
        return false;
    }

    @Override
    public final void setItem(final OnboardingCategoryBusinessModel item) {
        mItem = item;
        synchronized(this) {
            // Bit 2 falls inside the 0x6 mask, so the next executeBindings re-reads the selection
            // and the name.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setExtra(final OnboardingViewModel extra) {
        // executeBindings() never tests bit 1; the view model is read only on clicks.
        mSupplement = extra;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }


    // Toggles the category's selection and refreshes the list and the selection state.
    @Override
    public final void onClick(final View view, final int position) {
        final OnboardingViewModel extra = mSupplement;
        final OnboardingCategoryBusinessModel item = mItem;
        // Without the view model there is no list to update, so the click does nothing.
        if (extra != null) {
            final List<OnboardingCategoryBusinessModel> categories = extra.categoryItems;
            final int index = categories.indexOf(item);
            // An item that is not in categoryItems (index -1) is left untouched, its selection
            // included.
            if (index >= 0) {
                item.setSelected(!item.isSelected());
                final boolean selected = item.isSelected();
                // The selection list gets the item added when it becomes selected and removed when
                // it is deselected; remove drops one matching entry.
                final ArrayList selectedCategories = extra.getGenderSelections();
                if (selected) {
                    selectedCategories.add(item);
                } else {
                    selectedCategories.remove(item);
                }
                // Removing the item and re-inserting it at the same index keeps the list order;
                // pageSubject then publishes that index to its subscribers.
                extra.categoryItems.remove(index);
                extra.categoryItems.add(index, item);
                extra.pageSubject.onNext(index);
                // Next stays enabled while at least one category is selected; deselecting the only
                // selected item empties the list and sets it to false.
                extra.getNextEnabled().set(!selectedCategories.isEmpty());
            }
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the update
            // marks bits for the next pass and its change is not lost.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        final OnboardingCategoryBusinessModel item = mItem;
        // 0x6 covers the item bit 2 and the invalidateAll bit 4, and either one makes the item be
        // re-read.
        final long itemDirty = dirtyFlagsCopy & 0x6L;
        boolean isSelected = false;
        int categoryName;
        Drawable background;
        if (itemDirty != 0) {
            if (item != null) {
                isSelected = item.isSelected();
                categoryName = item.getCategoryName();
            } else {
                // A null item binds name 0 and, with isSelected still false, the disabled frame.
                categoryName = 0;
            }
            if (itemDirty != 0) {
                if (isSelected) {
                    dirtyFlagsCopy |= 0x10;
                } else {
                    dirtyFlagsCopy |= 0x8;
                }
            }
            // Selected items get frame_stroke_black and the others frame_stroke_black_disable,
            // resolved against the title's context.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTitle.getContext(),
                    isSelected ? R.drawable.frame_stroke_black : R.drawable.frame_stroke_black_disable);
        } else {
            categoryName = 0;
            background = null;
        }
        if ((dirtyFlagsCopy & 0x6) != 0) {
            mTitle.setBackground(background);
            // categoryName is an int, so this calls the setText overload that takes a string
            // resource id.
            mTitle.setText(categoryName);
        }
        // Only invalidateAll sets bit 4, so the listener is attached after construction or a full
        // invalidation, not on every item change.
        if ((dirtyFlagsCopy & 0x4) != 0) {
            mTitle.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 4, which both masks in executeBindings() include.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 167 reach the same setters that callers can use directly; any other id
        // returns false to show it was not handled.
        if (77 == variableId) {
            setItem((OnboardingCategoryBusinessModel) variable);
        } else if (167 == variableId) {
            setExtra((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
