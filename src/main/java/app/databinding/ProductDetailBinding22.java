/*
 * Binds one value TextView inside a clickable ConstraintLayout to eight variables. A Float sets
 * the horizontal bias and a LinkTextData controls all-caps. A Boolean chooses the text colour, a
 * string goes through setHtmlText, and two URLs are loaded by Glide into a TextViewDrawableTarget.
 * A HeaderBanner and a HomeViewModel2 are used only on click. Each setter stores its value, ORs
 * its own dirty bit and requests a rebind, and executeBindings updates only the views whose bits
 * or the full-invalidation bit 256 are set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkTextData;
import app.home.HomeViewModel2;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TextViewDrawableTarget;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v4.CatalogueUtils;

import com.dorritor.sg.catalogue.R;

public final class ProductDetailBinding22 extends DetailFieldBinding implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    public final ConstraintLayout container;
    /**
     * Bits: 1 amount, 2 sizeModel, 4 mSubheading, 8 mLabel, 16 image, 32 visible, 64 product, 128
     * secondaryImageUrl, 256 full invalidation.
     */
    public long dirtyFlags = -1;

    public ProductDetailBinding22(View view, DataBindingComponent bindingComponent) {
        // With no index map, the two slots hold the root ConstraintLayout at 0 and the value
        // TextView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ProductDetailBinding22(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1]);
        this.valueView.setTag(null);
        this.container = (ConstraintLayout) objArr[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setAmount(Float f) {
        this.mAmount = f;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Each notifyPropertyChanged id here matches the id setVariable routes to the same setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setImage(HeaderBanner headerBanner) {
        this.mImage = headerBanner;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.mVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setLabel(String str) {
        // setLabel stores into secondaryImageUrl, the fallback drawable URL, not into mLabel.
        this.secondaryImageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setHeading(String str) {
        // setHeading fills mSubheading, which has first claim on the compound drawable.
        this.mSubheading = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setSizeModel(LinkTextData linkTextData) {
        this.mSizeModel = linkTextData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public void setSubheading(String str) {
        // setSubheading fills mLabel, the text passed to setHtmlText.
        this.mLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public void setProduct(HomeViewModel2 homeViewModel2) {
        this.mProduct = homeViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void onClick(View view, int i) {
        boolean z = false;
        HeaderBanner headerBanner = this.mImage;
        HomeViewModel2 homeViewModel2 = this.mProduct;
        if (homeViewModel2 != null) {
            z = true;
        }
        // Without a model the click is ignored; the banner is passed even when null.
        if (z) {
            homeViewModel2.onViewMoreClicked(headerBanner);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are captured and cleared in one locked step so changes arriving during binding
            // schedule another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float f = this.mAmount;
        LinkTextData linkTextData = this.mSizeModel;
        String str = this.mLabel;
        String str2 = this.mSubheading;
        Boolean bool = this.mVisible;
        String str3 = this.secondaryImageUrl;
        float f2 = 0;
        // A null amount leaves f2 at 0, giving a bias of 0.
        if (!((j & 257) == 0 || f == null)) {
            f2 = f.floatValue();
        }
        // A null LinkTextData gives allCaps false.
        boolean allCaps = ((j & 258) == 0 || linkTextData == null) ? false : linkTextData.getUppercase();
        int s;
        if ((j & 288) != 0) {
            boolean isVisible = ViewDataBinding.safeUnbox(bool);
            if ((j & 288) != 0) {
                if (isVisible) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            // A true visible value gives the noticeable colour; false or null gives text_disabled.
            s = ViewDataBinding.getColorFromResource(this.valueView, isVisible ? R.color.noticeable : R.color.text_disabled);
        } else {
            s = 0;
        }
        if ((j & 258) != 0 && ViewDataBinding.getBuildSdkInt() >= 14) {
            this.valueView.setAllCaps(allCaps);
        }
        if ((j & 288) != 0) {
            this.valueView.setTextColor(s);
        }
        if ((j & 264) != 0) {
            ViewBindingsKt.setHtmlText(this.valueView, str);
        }
        // Bias is applied through a ConstraintSet cloned from the parent and written back, and
        // nothing changes outside a ConstraintLayout parent; for example, amount 0.5f places
        // valueView midway between its horizontal constraints.
        if ((j & 257) != 0) {
            View view = this.valueView;
            Intrinsics.checkNotNullParameter(view, "view");
            ViewParent parent = view.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                parent = null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            if (constraintLayout != null) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                Float valueOf = Float.valueOf(f2);
                constraintSet.getConstraint(view.getId()).layout.horizontalBias = valueOf.floatValue();
                constraintSet.applyTo(constraintLayout);
            }
        }
        // Mask 388 is 256 + 128 + 4, so a change to either URL or a full invalidation reloads the
        // drawable.
        if ((j & 388) != 0) {
            Resources resources = this.valueView.getResources();
            String str4 = "";
            int dimension = (int) resources.getDimension(R.dimen.m_spacing);
            int dimension2 = (int) this.valueView.getResources().getDimension(R.dimen.m_spacing);
            // mSubheading wins over secondaryImageUrl; the boolean passed to
            // TextViewDrawableTarget is true for the first and false for the second, and both
            // sizes are m_spacing truncated to int.
            if (CatalogueUtils.hasText(str2)) {
                if (str2 != null) {
                    str4 = str2;
                }
                Glide.with(this.valueView.getContext()).load(str4)
                        .into(new TextViewDrawableTarget(this.valueView, true, dimension, dimension2));
            } else if (CatalogueUtils.hasText(str3)) {
                if (str3 != null) {
                    str4 = str3;
                }
                Glide.with(this.valueView.getContext()).load(str4)
                        .into(new TextViewDrawableTarget(this.valueView, false, dimension, dimension2));
            } else {
                // With neither URL present, any earlier drawable is removed.
                this.valueView.setCompoundDrawables(null, null, null, null);
            }
        }
        if ((j & 256) != 0) {
            // Only a full invalidation attaches the listener, which exists before the
            // constructor's invalidateAll runs.
            this.container.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed return false, meaning the variable is not part of this layout.
        if (1 == variableId) {
            setAmount((Float) variable);
        } else if (29 == variableId) {
            setImage((HeaderBanner) variable);
        } else if (47 == variableId) {
            setVisible((Boolean) variable);
        } else if (52 == variableId) {
            setLabel((String) variable);
        } else if (53 == variableId) {
            setHeading((String) variable);
        } else if (77 == variableId) {
            setSizeModel((LinkTextData) variable);
        } else if (156 == variableId) {
            setSubheading((String) variable);
        } else if (163 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
