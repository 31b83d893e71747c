/*
 * Binds a banner layout with two buttons, an image and a checkbox to a PushNotificationViewModel,
 * turning each user action into a Unit event on one of the model's relays. The constructor builds
 * four listeners with distinct indexes and calls invalidateAll(), whose 0x2 bit makes
 * executeBindings() attach them. The handlers read mModel when the event happens, so setModel only
 * marks 0x1 and needs no view writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.CheckedChangeListener;
import callback.ClickListener;
import app.messagebox.PushNotificationViewModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.Unit;

public final class UserInfoBinding extends CheckableItemBinding implements CheckedChangeListener.CheckedChangeHandler, ClickListener.ClickHandler {
	
    @NonNull
    public final CheckedChangeListener checkBoxListener;
    @NonNull
    public final ClickListener saveListener;
    @NonNull
    public final ClickListener accountListener;
    @NonNull
    public final ClickListener termsListener;

    // Bit set of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
	
    /**
     * Slots 5 and 6 are found by id; slots 1 to 4 are found by binding tag and cleared below.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static
    {
        VIEW_ID_MAP.put(R.id.user_benefit_image, 5);
        VIEW_ID_MAP.put(R.id.user_info, 6);
    }

	public UserInfoBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
	}

	private UserInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The four cast views are handed up in slot order 3, 1, 4, 2.
		super(bindingComponent, root
			, (Button) bindings[3]
			, (ImageView) bindings[1]
			, (CheckBox) bindings[4]
			, (Button) bindings[2]
			);
		ImageView userBenefitImage = (ImageView) bindings[5];
		TextView userInfo = (TextView) bindings[6];
		this.firstButton.setTag(null);
		this.imageView.setTag(null);
		this.checkBox.setTag(null);
		this.secondButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding,this);
		// Indexes 1 to 3 select a case in onClick; 4 goes to the checkbox listener, and
		// onCheckedChanged takes no index.
		this.checkBoxListener = new CheckedChangeListener(this, 4);
		this.accountListener = new ClickListener(this, 2);
		this.saveListener = new ClickListener(this, 3);
		this.termsListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /**
     * 0x1 keeps hasPendingBindings() true until a pass clears it, but no view is rewritten.
     */
    @Override
    public final void setModel(@Nullable PushNotificationViewModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: after setModel alone the flags are 0x1 and nothing is attached again; after
		// invalidateAll() they are 0x2 and all four listeners are set.
		if ((dirtyFlags & 0x2L) != 0) {
			// firstButton opens settings through index 3, while imageView and secondButton close
			// the banner through indexes 1 and 2.
			this.firstButton.setOnClickListener(this.saveListener);
			this.imageView.setOnClickListener(this.termsListener);
			// Only the checked-change listener is set; the null attribute listener adds no two-way
			// update.
			CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkBoxListener, null);
			this.secondButton.setOnClickListener(this.accountListener);
		}
	}

	@Override
	public final void onClick(View view, int index) {
            PushNotificationViewModel model = this.mModel;

		// Indexes 1 and 2 emit the same close-banner event and 3 opens settings; a null model or
		// any other index does nothing.
		switch(index) {
            case 1:
                if (model != null) {
                    model.getCloseBannerRelay().onNext(Unit.INSTANCE);
                }
                break;
            case 2:
                if (model != null) {
                    model.getCloseBannerRelay().onNext(Unit.INSTANCE);
                }
                break;
            case 3:
                if (model != null) {
                    model.getOpenSettingsRelay().onNext(Unit.INSTANCE);
                }
                break;
		}
	}

	/**
	 * Emits a dismiss event on every change, checked or unchecked, since isChecked is not read.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
            PushNotificationViewModel model = this.mModel;
            if (model != null) {
                model.getDismissRelay().onNext(Unit.INSTANCE);
            }
	}

	/**
	 * Only id 163 is accepted; other ids return false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (163 == variableId) {
			setModel((PushNotificationViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
