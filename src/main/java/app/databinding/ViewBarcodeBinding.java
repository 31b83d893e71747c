/*
 * Concrete binding for a merge layout, so it maps views from an array of roots instead of one
 * root. Each of the four setters stores a value, marks one dirty bit under the instance lock and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * whose inputs changed. Setters may run in any order; the image waits until name, start and end
 * are all usable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;

/**
 * Binding of the view_barcode merge layout inside BarcodeView: the barcode image drawn from name
 * at end x start pixels, name under it spaced in groups, and code as the caption. Bits: 0x1 name,
 * 0x2 code, 0x4 start, 0x8 end, 0x10 the full rebind.
 */
public final class ViewBarcodeBinding extends ViewDataBinding {

    /**
     * Maps the two text views' ids to array slots 1 and 2 so mapBindings finds them by id; slot 0,
     * the image, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barcode_name, 1);
        sViewsWithIds.put(R.id.barcode_code, 2);
    }

    public final ImageView barcodeImage;
    public final TextView barcodeName;
    public final TextView barcodeCode;
    protected String mName;
    protected String mCode;
    protected int mStart;
    protected int mEnd;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ViewBarcodeBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots gathered across all merge roots: image, name text and code text.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    private ViewBarcodeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.barcodeImage = (ImageView) bindings[0];
        this.barcodeImage.setTag(null);
        this.barcodeName = (TextView) bindings[1];
        this.barcodeName.setTag(null);
        this.barcodeCode = (TextView) bindings[2];
        this.barcodeCode.setTag(null);
        // Tags every root with this binding, since a merge layout has no single root view.
        setRootTag(roots);
        invalidateAll();
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public int getStart() {
        return mStart;
    }

    public void setStart(int start) {
        this.mStart = start;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public int getEnd() {
        return mEnd;
    }

    public void setEnd(int end) {
        this.mEnd = end;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a setter running during the pass queues
            // another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        String name = mName;
        // The image needs all three values; a missing name or size leaves the image as it is.
        if ((dirtyFlags & 0x1dL) != 0 && name != null && mEnd > 0 && mStart > 0) {
            ViewBindingsKt.setBarcodeImage(barcodeImage, name, mEnd, mStart);
        }
        // A null name leaves the previous spaced text in place, and start or end changes do not
        // reach this line.
        if ((dirtyFlags & 0x11L) != 0 && name != null) {
            ViewBindingsKt.setSpacedBarcodeText(barcodeName, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The caption follows code even when it is null, unlike the image and name steps.
            TextViewBindingAdapter.setText(barcodeCode, mCode);
        }
    }

    public static ViewBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_barcode, parent, attachToParent, null);
    }
}
