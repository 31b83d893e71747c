/*
 * Binds a header block. From a TitleData it sets text, color, alignment, text appearance, caps and
 * top spacing on the two text views; from a Boolean flag it sets the root layout's bottom margin.
 * setHeader sets dirty bit 1, setFlagged bit 2 and invalidateAll bit 4. executeBindings reads and
 * clears them under the lock, then redoes the text views for mask 5 and the bottom margin for mask
 * 6. Because the constructor calls invalidateAll, the first pass runs both groups.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorritor.sg.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.catalogue.model.HeaderType;
import app.catalogue.model.TextAlignment;
import app.catalogue.model.TitleData;
import app.ui.ViewBindingsKt;

public final class HeaderTextBinding3 extends TextPairBindingBase {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HeaderTextBinding3(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    private HeaderTextBinding3(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is not passed to the base, so it is kept here in
        // rootLayout.
        super(component, rootView, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHeader(TitleData header) {
        this.mHeader = header;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setFlagged(Boolean flagged) {
        this.mFlagged = flagged;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        TitleData header = this.mHeader;
        Boolean flagged = this.mFlagged;
        long headerFlags = j & 5L;
        // Defaults to no_space; only a true flag switches it to m_spacing.
        int bottomMarginRes = R.dimen.no_space;
        String title;
        boolean uppercase;
        HeaderType headerType;
        TextAlignment alignment;
        float topMargin;
        int textColor;
        String subTitle;
        boolean hasSubTitle;
        if (headerFlags != 0L) {
            Integer color;
            if (header != null) {
                title = header.getTitle();
                uppercase = header.getUppercase();
                headerType = header.getHeaderType();
                subTitle = header.getSubTitle();
                color = header.getColor();
                alignment = header.getAlignment();
            } else {
                alignment = null;
                headerType = null;
                subTitle = null;
                color = null;
                title = null;
                uppercase = false;
            }
            // isBlank is true only for a non-null empty string. So a null subTitle still counts as
            // present: hasSubTitle is true, the top margin is s_spacing and the title view is
            // shown.
            boolean isBlank = subTitle != null ? subTitle.isEmpty() : false;
            // The color Integer is used as a color resource id; a null header or null color gives
            // 0.
            int colorRes = ViewDataBinding.safeUnbox(color);
            hasSubTitle = !isBlank;
            Context context = getRoot().getContext();
            textColor = ContextCompat.getColor(context, colorRes);
            if (headerFlags != 0L) {
                j |= hasSubTitle ? 64L : 32L;
            }
            Resources resources = titleText.getResources();
            topMargin = hasSubTitle ? resources.getDimension(R.dimen.s_spacing) : resources.getDimension(R.dimen.no_space);
        } else {
            alignment = null;
            subTitle = null;
            topMargin = 0.0F;
            textColor = 0;
            headerType = null;
            hasSubTitle = false;
            title = null;
            uppercase = false;
        }
        long flaggedFlags = j & 6L;
        float bottomMargin;
        if (flaggedFlags != 0L) {
            // A null flag unboxes to false, giving a no_space bottom margin; flagged true gives
            // m_spacing.
            boolean isFlagged = ViewDataBinding.safeUnbox(flagged);
            if (flaggedFlags != 0L) {
                j |= isFlagged ? 16L : 8L;
            }
            Resources resources;
            if (isFlagged) {
                resources = rootLayout.getResources();
                bottomMarginRes = R.dimen.m_spacing;
            } else {
                resources = rootLayout.getResources();
            }
            bottomMargin = resources.getDimension(bottomMarginRes);
        } else {
            bottomMargin = 0.0F;
        }
        if ((j & 6L) != 0L) {
            ViewBindingsKt.setBottomMargin(rootLayout, bottomMargin);
        }

        // Runs on a header change or a full refresh. The title view gets subTitle and its
        // visibility follows hasSubTitle, while the subtitle view gets title and the header type's
        // text appearance.
        if ((j & 5L) != 0L) {
            ViewBindingsKt.setTextAlignment(titleText, alignment);
            ViewBindingsKt.setTopMargin(titleText, topMargin);
            TextViewBindingAdapter.setText(titleText, subTitle);
            titleText.setTextColor(textColor);
            ViewBindingsKt.animateVisibility(titleText, hasSubTitle, null, null);
            ViewBindingsKt.setTextAlignment(subtitleText, alignment);
            TextView view = subtitleText;
            // checkNotNullParameter throws when headerType is null. invalidateAll's bit 4 enters
            // this block even before any header is set, so a header with a header type must be in
            // place before a pass runs.
            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(headerType, "headerType");
            view.setTextAppearance(headerType.getStyleRes());
            TextViewBindingAdapter.setText(subtitleText, title);
            subtitleText.setTextColor(textColor);
            // setAllCaps is applied only on API 14 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                subtitleText.setAllCaps(uppercase);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26 and 46 route to setHeader and setFlagged; any other id returns false.
        if (26 == variableId) {
            setHeader((TitleData) variable);
        } else if (46 == variableId) {
            setFlagged((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
