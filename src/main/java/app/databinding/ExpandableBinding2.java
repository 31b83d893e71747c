package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c1.v_2;
import c1.x_2;
import app.flow.StoreMapViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableBinding2 extends v_2 {

    public final ExpandableLayout expandableLayout;

    public final CardView cardView;

    public final x_2 viewStub;

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout contentLayout;

    /**
     * The constructor never assigns this, so it stays null until it is set from outside.
     */
    public StoreMapViewModel section;

    /**
     * Unlike most bindings here, this one passes 4 to super. The views are final and fixed at
     * construction.
     */
    public ExpandableBinding2(Object component, View view, CardView cardView, x_2 viewStub, TextView titleView, TextView subtitleView, LinearLayout contentLayout, ExpandableLayout expandableLayout) {
        super(4, view, component);
        this.cardView = cardView;
        this.viewStub = viewStub;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.expandableLayout = expandableLayout;
    }

    public abstract void setSection(StoreMapViewModel storeMapViewModel);
}
