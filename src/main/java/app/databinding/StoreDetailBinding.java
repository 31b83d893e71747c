/*
 * Binds a store-detail layout that has no variables. On a full rebind it passes twenty-four image
 * views to startBlinkOnAttach and gives two included text-icon cells their placeholder drawables.
 * Bit 4 marks that full rebind; bits 1 and 2 record changes reported by the two included cell
 * bindings. invalidateAll, hasPendingBindings and executeBindings each reach into both included
 * bindings, so the cells refresh together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StoreDetailBinding extends ImageGridBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexes;

    static {
        // 31 slots; slot 0, the root, includes the same cell layout twice, at indexes 25 and 26.
        IncludedLayouts includedLayouts = new IncludedLayouts(31);
        sIncludes = includedLayouts;
        String[] objArr = new String[]{"cell_store_detail_text_icon_placeholder", "cell_store_detail_text_icon_placeholder"};
        includedLayouts.setIncludes(0, objArr, new int[]{25, 26}, new int[]{com.dorritor.sg.catalogue.R.layout.cell_store_detail_text_icon_placeholder, com.dorritor.sg.catalogue.R.layout.cell_store_detail_text_icon_placeholder});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Indexes 27 to 30 are id-only views with no binding expressions.
        sparseIntArray.put(com.dorritor.sg.catalogue.R.id.border1, 27);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.hours_guide, 28);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.border2, 29);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.border3, 30);
    }

    public long dirtyFlags = -1L;

    public StoreDetailBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, viewIndexes));
    }

    private StoreDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order differs from index order. For example, the superclass's first image
        // is index 20, and the two included cells at 25 and 26 come before images 1, 3 and 2.
        super(bindingComponent, view, (ImageView)bindings[20], (ImageView)bindings[22], (ImageView)bindings[24], (ImageView)bindings[19], (ImageView)bindings[21], (ImageView)bindings[23], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[10], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[15], (ImageView)bindings[16], (ImageView)bindings[17], (ImageView)bindings[18], (ImageView)bindings[4], (ImageBinding3)bindings[25], (ImageBinding3)bindings[26], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2]);
        imageView20.setTag(null);
        imageView22.setTag(null);
        imageView24.setTag(null);
        imageView19.setTag(null);
        imageView21.setTag(null);
        imageView23.setTag(null);
        imageView5.setTag(null);
        imageView6.setTag(null);
        imageView7.setTag(null);
        imageView8.setTag(null);
        imageView9.setTag(null);
        imageView10.setTag(null);
        imageView11.setTag(null);
        imageView12.setTag(null);
        imageView13.setTag(null);
        imageView14.setTag(null);
        imageView15.setTag(null);
        imageView16.setTag(null);
        imageView17.setTag(null);
        imageView18.setTag(null);
        imageView4.setTag(null);
        // The included bindings are read back from the superclass fields and registered as
        // children only when the include was found.
        ViewDataBinding bindings22 = imageBinding1;
        if (bindings22 != null) {
            setContainedBinding(bindings22);
        }
        ConstraintLayout bindings23 = (ConstraintLayout) bindings[0];
        bindings23.setTag(null);
        ViewDataBinding bindings24 = imageBinding2;
        if (bindings24 != null) {
            setContainedBinding(bindings24);
        }
        imageView1.setTag(null);
        imageView3.setTag(null);
        imageView2.setTag(null);
        // Tagging the root under the dataBinding id lets this binding be looked up again from its
        // view.
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included cell also counts as pending here.
        return imageBinding1.hasPendingBindings() || imageBinding2.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, the single full-rebind bit that executeBindings checks.
            dirtyFlags = 4;
        }
        imageBinding1.invalidateAll();
        imageBinding2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId1) {

        // Slots 0 and 1 are the two included cell bindings; their changes mark bits 1 and 2.
        switch (localFieldId) {
            case 0:
                return onChangePrimaryViewView((ImageBinding3) obj, localFieldId1);

            case 1:
                return onChangeSecondaryViewView((ImageBinding3) obj, localFieldId1);
        }
        return false;
    }

    private boolean onChangePrimaryViewView(ImageBinding3 localFieldObjPrimaryViewView, int localFieldId1) {
        // Id 0 means any property of the child changed.
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSecondaryViewView(ImageBinding3 localFieldObjSecondaryViewView, int localFieldId1) {
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The blink setup and placeholders run only on a full rebind. A change inside a child sets
        // only bit 1 or 2 and skips this block, so just the children rebind below.
        if ((dirtyFlags2 & 0x4L) != 0) {
            ViewBindingsKt.startBlinkOnAttach(this.imageView20);
            ViewBindingsKt.startBlinkOnAttach(this.imageView22);
            ViewBindingsKt.startBlinkOnAttach(this.imageView24);
            ViewBindingsKt.startBlinkOnAttach(this.imageView19);
            ViewBindingsKt.startBlinkOnAttach(this.imageView21);
            ViewBindingsKt.startBlinkOnAttach(this.imageView23);
            ViewBindingsKt.startBlinkOnAttach(this.imageView5);
            ViewBindingsKt.startBlinkOnAttach(this.imageView6);
            ViewBindingsKt.startBlinkOnAttach(this.imageView7);
            ViewBindingsKt.startBlinkOnAttach(this.imageView8);
            ViewBindingsKt.startBlinkOnAttach(this.imageView9);
            ViewBindingsKt.startBlinkOnAttach(this.imageView10);
            ViewBindingsKt.startBlinkOnAttach(this.imageView11);
            ViewBindingsKt.startBlinkOnAttach(this.imageView12);
            ViewBindingsKt.startBlinkOnAttach(this.imageView13);
            ViewBindingsKt.startBlinkOnAttach(this.imageView14);
            ViewBindingsKt.startBlinkOnAttach(this.imageView15);
            ViewBindingsKt.startBlinkOnAttach(this.imageView16);
            ViewBindingsKt.startBlinkOnAttach(this.imageView17);
            ViewBindingsKt.startBlinkOnAttach(this.imageView18);
            ViewBindingsKt.startBlinkOnAttach(this.imageView4);

            // The drawables are resolved from the root view's context on each full rebind.
            this.imageBinding1.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), com.dorritor.sg.catalogue.R.drawable.icn_location));
            this.imageBinding2.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), com.dorritor.sg.catalogue.R.drawable.icn_call));

            ViewBindingsKt.startBlinkOnAttach(this.imageView1);
            ViewBindingsKt.startBlinkOnAttach(this.imageView3);
            ViewBindingsKt.startBlinkOnAttach(this.imageView2);
        }
        // The children run after their placeholders are set, so the new drawables are bound in the
        // same pass.
        executeBindingsOn(imageBinding1);
        executeBindingsOn(imageBinding2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id reports true.
        return true;
    }
}
