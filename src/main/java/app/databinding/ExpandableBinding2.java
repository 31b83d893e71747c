/*
 * Base binding for a card with an expandable section: a title and subtitle, a content layout and a
 * ViewStub proxy, driven by a StoreMapViewModel kept in mSection. Subclasses implement setSection,
 * and the 4 passed to ViewDataBinding reserves four locally observed fields for them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import app.flow.StoreMapViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableBinding2 extends ViewDataBinding {

    public final ExpandableLayout expandableLayout;

    public final CardView cardView;

    public final ViewStubProxy content;

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout contentLayout;

    public StoreMapViewModel mSection;

    public StoreMapViewModel getSection() {
        return mSection;
    }

    /**
     * The parameter order differs from the field order; the ViewStubProxy is stored as content.
     */
    public ExpandableBinding2(Object component, View view, CardView cardView, ViewStubProxy viewStub, TextView titleView, TextView subtitleView, LinearLayout contentLayout, ExpandableLayout expandableLayout) {
        super(component, view, 4);
        this.cardView = cardView;
        this.content = viewStub;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.expandableLayout = expandableLayout;
    }

    public abstract void setSection(StoreMapViewModel storeMapViewModel);
}
