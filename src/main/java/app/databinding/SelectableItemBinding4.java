/*
 * Binds one selectable onboarding fashion-taste tile: its image, its name and a check mark whose
 * visibility follows the item's selected state. Setters store a label, the item model or the
 * onboarding view model, set one dirty bit and request a rebind, but only the item model and full
 * invalidation affect the views. A tap toggles the item's selection inside the onboarding view
 * model's lists, updates the selection list, notifies the fashion-taste subject, and enables the
 * next button when anything is selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.config2.SingletonHolder;
import app.onboarding2.OnboardingFashionTasteBusinessModel;
import onboarding2.OnboardingViewModel;
import androidx.databinding.DataBindingComponent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemBinding4 extends ImageTextBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps the untagged check box to slot 4; slots 0 to 3 hold tagged views.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    public final ConstraintLayout checkLayout;

    public final ClickListener clickListener;

    public final ConstraintLayout itemLayout;

    /**
     * Dirty bits: 1 label, 2 item model, 4 source, 8 full invalidation.
     */
    public long dirtyFlags;

    static {
        SPARSE_INT_ARRAY.put(R.id.selection_checkBox, 4);
    }

    public SelectableItemBinding4(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, SPARSE_INT_ARRAY));
    }

    private SelectableItemBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
                (ImageView) objArr[1],
                (TextView) objArr[3]);

        this.dirtyFlags = -1L;

        this.icon.setTag((Object) null);
        this.text.setTag((Object) null);

        // Slot 0 is the tile layout that takes clicks, and slot 2 is the check layout whose
        // visibility shows the selection.
        this.itemLayout = (ConstraintLayout) objArr[0];
        this.itemLayout.setTag((Object) null);
        this.checkLayout = (ConstraintLayout) objArr[2];
        this.checkLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[4];
        view.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        return false;
    }

    @Override
    public final void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setViewModel(OnboardingFashionTasteBusinessModel fashionTasteBusinessModel) {
        this.mViewModel = fashionTasteBusinessModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSource(OnboardingViewModel onboardingViewModel) {
        this.mSource = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int index) {
        // Label and source are read at tap time, so they need no rebind, and with no source the
        // tap does nothing. Once a source is set, both label and item must be non-null, or the
        // Kotlin null checks throw.
        String str = this.mLabel;
        OnboardingFashionTasteBusinessModel fashionTasteBusinessModel = this.mViewModel;
        OnboardingViewModel onboardingViewModel = this.mSource;
        boolean z = onboardingViewModel != null;
        if (z) {
            onboardingViewModel.getClass();
            Intrinsics.checkNotNullParameter(str, "gender");
            Intrinsics.checkNotNullParameter(fashionTasteBusinessModel, "item");
            // Each entry pairs a label with its list of items; only entries whose label equals
            // this tile's label are changed.
            Iterable iterable = onboardingViewModel.getFashionTasteList();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair pair : (Iterable<Pair>) iterable) {
                if (Intrinsics.areEqual(pair.getFirst(), str)) {
                    List items = (List) pair.getSecond();
                    int indexOf = items.indexOf(fashionTasteBusinessModel);
                    // If the item is not in a matching list, the method returns at once, leaving
                    // any later entries unvisited.
                    if (indexOf < 0) {
                        return;
                    }
                    // Example: with no selections, tapping an unselected item marks it selected,
                    // adds it to the selections and enables next. Tapping it again deselects it
                    // and removes it, and with the list now empty, next is disabled.
                    boolean selected = !fashionTasteBusinessModel.isSelected();
                    fashionTasteBusinessModel.setSelected(selected);
                    ArrayList list = onboardingViewModel.getFashionTasteSelections();
                    if (selected) {
                        list.add(fashionTasteBusinessModel);
                    } else {
                        list.remove(fashionTasteBusinessModel);
                    }
                    // Removing and reinserting at the same index puts the same object back in its
                    // place, so list size and order are unchanged.
                    items.remove(indexOf);
                    items.add(indexOf, fashionTasteBusinessModel);
                    onboardingViewModel.getFashionTasteSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                    onboardingViewModel.getNextEnabled().set(!list.isEmpty());
                }
                arrayList.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnboardingFashionTasteBusinessModel fashionTasteBusinessModel = this.mViewModel;
        // Mask 10 is item model (2) plus full invalidation (8); label or source changes skip the
        // view updates.
        long j2 = j & 10;
        boolean z;
        int i;
        int i2;
        // A null model yields resource ids of 0 and an unselected state, so the check layout is
        // hidden.
        if (j2 != 0 && fashionTasteBusinessModel != null) {
            z = fashionTasteBusinessModel.isSelected();
            // Name and image are resource ids, applied with setText(int) and setImageResource.
            i = fashionTasteBusinessModel.getFashionTasteName();
            i2 = fashionTasteBusinessModel.getFashionTasteImage();
        } else {
            z = false;
            i2 = 0;
            i = 0;
        }

        if (j2 != 0) {
            this.icon.setImageResource(i2);
            this.text.setText(i);
            ViewBindingsKt.animateVisibility(this.checkLayout, z, null, null);
        }

        // Mask 8 is only full invalidation, so the click listener is attached once after
        // construction.
        if ((j & 8) != 0) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match the ones the setters notify; other ids return false.
        if (41 == variableId) {
            setLabel((String) variable);
        } else if (77 == variableId) {
            setViewModel((OnboardingFashionTasteBusinessModel) variable);
        } else if (163 == variableId) {
            setSource((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
