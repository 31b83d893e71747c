/*
 * Abstract binding base for fragment_member, the membership screen. It keeps eleven view
 * references, some of them child bindings of included layouts, and six nullable variables that the
 * concrete binding fills through abstract setters. inflate returns whatever binding the
 * data-binding lookup creates for that layout, and getters exist only for viewModel and isMember.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import com.dorritor.sg.catalogue.R;

/**
 * Base of the membership screen's binding (fragment_member): the views MembershipBinding maps and
 * the variables it binds.
 */
public abstract class MembershipLayoutBinding extends ViewDataBinding {
    public final FrameLayout progressContainer;
    public final Toolbar toolbar;
    public final FrameLayout memberFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView memberIcons;
    public final RecyclerView memberItems;
    /**
     * Child binding of an included layout, like paymentPromotion and tickerBar, so those layouts'
     * own variables are set through these objects.
     */
    public final CaptionBinding storeBanner;
    public final ProgressBar progressBar;
    public final LinearItemBinding paymentPromotion;
    public final TextView brightnessLabel;
    public final ImageBinding2 tickerBar;

    /**
     * Boxed types allow null before the first set, and unboxing a null here throws
     * NullPointerException, so readers must check first.
     */
    public Integer memberCount;
    public Integer itemCount;
    public Boolean isMember;
    /**
     * Both titleRes and subtitleRes hold BannerType values.
     */
    public BannerType titleRes;
    public BannerType subtitleRes;
    public MembershipViewModel viewModel;

    public MembershipLayoutBinding(Object component, View root, FrameLayout progressContainer, Toolbar toolbar,
            FrameLayout memberFrame, CoordinatorLayout coordinatorLayout, RecyclerView memberIcons,
            RecyclerView memberItems, CaptionBinding storeBanner, ProgressBar progressBar,
            LinearItemBinding paymentPromotion, TextView brightnessLabel, ImageBinding2 tickerBar) {
        // Nine observable local fields are reserved for the subclass's change tracking.
        super(component, root, 9);
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
        this.memberFrame = memberFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.memberIcons = memberIcons;
        this.memberItems = memberItems;
        this.storeBanner = storeBanner;
        this.progressBar = progressBar;
        this.paymentPromotion = paymentPromotion;
        this.brightnessLabel = brightnessLabel;
        this.tickerBar = tickerBar;
    }

    public MembershipViewModel getViewModel() {
        return viewModel;
    }

    public Boolean getIsMember() {
        return isMember;
    }

    public abstract void setMemberCount(Integer memberCount);

    public abstract void setItemCount(Integer itemCount);

    public abstract void setIsMember(Boolean isMember);

    public abstract void setTitleRes(BannerType titleRes);

    public abstract void setSubtitleRes(BannerType subtitleRes);

    public abstract void setViewModel(MembershipViewModel viewModel);

    public static MembershipLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the generic return of inflateInternal supplies the
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, null);
    }
}
