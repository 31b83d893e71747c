package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class LanguageIconsBinding extends ViewOnlyBinding2 {
    /**
     * Maps the two icon view ids to their slots in the bound-view array. Slot 0 is the root, which
     * needs no entry.
     */
    public static final SparseIntArray iconIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's call to v() then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public LanguageIconsBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root at 0 and the two icons at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, iconIds));
    }

    // The bound views are mapped before the superclass constructor runs.
    private LanguageIconsBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view);
        ImageView englishIcon = (ImageView) boundViews[2];
        ImageView kanaIcon = (ImageView) boundViews[1];
        ((ConstraintLayout) boundViews[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public boolean A(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public void o() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        D();
    }

    static {
        iconIds.put(R.id.iconKana, 1);
        iconIds.put(R.id.iconEn, 2);
    }
}
