/*
 * Binds a text block and two tappable views to a LoginViewModel: the title shows the model's
 * terms-and-privacy text, and each tap pushes an event into one of the model's streams. setModel
 * sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits and then
 * writes the title. Clicks are routed by id through onClick, which reads whichever model is set at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.event.ClickEvent;
import app.login.LoginViewModel;
import common.Signal;

import com.dorritor.sg.catalogue.R;

public final class ItemInfoBinding extends LabelsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Bits: 0x1 means the model was set, and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.main_text_container, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.divider2, 8);
    }

    public ItemInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.viewMore.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // executeBindings attaches id 1 to viewMore and id 2 to subtitleText, and onClick switches
        // on these ids.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTermsAndPrivacyText = null;
        app.login.LoginViewModel model = this.mModel;

        // Either bit causes the text to be re-read. A null model yields null, which clears the
        // title text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.termsAndPrivacyText()
                    modelTermsAndPrivacyText = model.termsAndPrivacyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTermsAndPrivacyText);
        }
        // 0x2 is only set by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(mCallback2);
            this.viewMore.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // Case 1 (viewMore) emits the value of SingletonHolder.Companion.getINSTANCE() into
        // getErrorEvents, and case 2 (subtitleText) emits Unit into getRetryEvents. With no model
        // set, neither click does anything.
        switch(sourceId) {
            case 1: {
                app.login.LoginViewModel model1 = this.mModel;
                if (model1 != null) {
                    model1.getErrorEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
            case 2: {
                app.login.LoginViewModel model2 = this.mModel;
                if (model2 != null) {
                    model2.getRetryEvents().onNext(kotlin.Unit.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 is the id that setModel announces.
        if (163 == variableId) {
            setModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
