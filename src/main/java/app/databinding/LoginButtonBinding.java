/*
 * Binds a login row made of a description text and a button. The text joins four strings, in
 * order, fetched through the LoginViewModel, and a button click publishes a finish event on that
 * view model. setData stores the view model and marks bit 0x1. executeBindings rebuilds the text
 * on either bit but attaches the click listener only on a full refresh. Clicks reach onClick
 * through mCallback24, which reads the current view model at click time, so a view model set later
 * is used without attaching the listener again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.login.LoginViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login row with a description text and a button. Bits: 0x1 the view model from setData, 0x2 full
 * refresh from invalidateAll().
 */
public final class LoginButtonBinding extends ButtonTextBinding3 implements ClickListener.ClickHandler {
    /**
     * A single ClickListener with source id 1, created once in the constructor and attached to the
     * button on each full refresh.
     */
    public final ClickListener mCallback24;
    public long mDirtyFlags = -1;

    public LoginButtonBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private LoginButtonBinding(View view, DataBindingComponent component, Object[] objects) {
        // objects[2] is the button, objects[1] is the description text and objects[0] is the root.
        super(view, (Button) objects[2], (TextView) objects[1], component);
        button.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback24 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l0;
        synchronized (this) {
            l0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = null;

        LoginViewModel item = this.item;
        // With a null view model the text stays null, and the pass below sets null text on the
        // view.
        if ((l0 & 0x3L) != 0 && item != null) {
            text = item.getString(R.string.text_login_imark_description01)
                    + item.getString(R.string.text_login_imark_description02)
                    + item.getString(R.string.text_login_imark_description03)
                    + item.getString(R.string.text_login_imark_description04);
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().append(g\u2026escription04)).toString()");
        }
        if ((l0 & 0x2L) != 0) {
            button.setOnClickListener(mCallback24);
        }
        if ((l0 & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        LoginViewModel item = this.item;
        // A click with no view model does nothing.
        if ((item) != null) {
            item.getFinishEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void setData(LoginViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 163 is the generated id that setVariable maps to setData.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setData((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
