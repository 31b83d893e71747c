/*
 * Binds a prompt with two buttons and a clickable title to a settings view model. The constructor
 * builds three listeners with ids 1, 2 and 3, and the full rebind attaches them to the left
 * button, the right button and the title. A click with one of those ids reads mItem at click time
 * and sends the shared instance from SingletonHolder.Companion into the view model's logout,
 * reload or dismiss stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import account.settings.SettingsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class LoginPromptBinding extends TwoButtonBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    /**
     * Bits: 1 item, 2 full rebind. executeBindings() tests only bit 2, so setItem causes no redraw; the item is
     * read when a click arrives.
     */
    public long mDirtyFlags = -1;

    static {
        // Views with these ids are collected into slots 4 to 6 of the seven mapped views; the
        // constructor only uses slots 0 to 3.
        sparseIds.put(R.id.user_benefit_image, 4);
        sparseIds.put(R.id.login_promote_text, 5);
        sparseIds.put(R.id.divider, 6);
    }

    public LoginPromptBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sparseIds));
    }

    private LoginPromptBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 0 is the ScrollView root; slots 1 to 3, two buttons and a title TextView, go to the
        // superclass.
        super(view, (Button) mapBindings[1], (Button) mapBindings[2], (TextView) mapBindings[3], dataBindingComponent);
        this.leftButton.setTag(null);
        ((ScrollView) mapBindings[0]).setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 match the branches of onClick; the order of creation does not matter.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(SettingsViewModel settingsViewModel) {
        this.mItem = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Each branch reads mItem anew and skips the event when it is null; an id other than 1, 2
        // or 3 is ignored.
        if (i == 1) {
            SettingsViewModel settingsViewModel = this.mItem;
            if (settingsViewModel != null) {
                settingsViewModel.getLogoutEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            }
        } else if (i == 2) {
            SettingsViewModel settingsViewModel2 = this.mItem;
            if (settingsViewModel2 != null) {
                settingsViewModel2.getReloadEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            }
        } else if (i == 3) {
            SettingsViewModel settingsViewModel3 = this.mItem;
            if (settingsViewModel3 != null) {
                settingsViewModel3.getDismissEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listeners carry no data, so they are attached once per full rebind: callback 1 on
        // the left button, 2 on the right button and 3 on the title.
        if ((j & 2) != 0) {
            this.leftButton.setOnClickListener(this.mCallback1);
            this.rightButton.setOnClickListener(this.mCallback2);
            this.titleView.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains; executeBindings() clears them all under the same lock.
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1, leaving only the full-rebind bit for the first
            // pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setItem((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
