/*
 * Holds the views of a catalogue list screen (toolbar, two recycler lists, refresh header,
 * progress views, empty text, bottom bar and two frame layouts) together with the layout variables
 * that drive them: banners, title and subtitle resources, a membership view model and a visibility
 * flag. The constructor passes the root and component to ViewDataBinding and stores the views it
 * is given. Nothing here writes the variables, because every setter is abstract and a concrete
 * subclass stores the value and schedules the rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CatalogueListBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int DEFAULT_FLAGS;
    
    public final BottomBar bottomBar;
    
    /**
     * Returned by getBottomBanner(); stays null until a subclass's setBottomBanner assigns it.
     */
    public BannerType mBottomBanner;

    
    public BannerType getBottomBanner() {
    
        
    return mBottomBanner;
    
    }
    
    public final FrameLayout contentLayout;
    
    public final CoordinatorLayout coordinator;
    
    public final TextView emptyText;
    
    public final RecyclerView list;
    
    public final FrameLayout overlayLayout;
    
    public final ProgressBar progressBar;
    
    public final ProgressIndicator progressIndicator;
    
    public final RefreshHeader refreshHeader;
    
    public final RecyclerView secondList;
    
    /**
     * Boxed so it can be null until setSubtitleRes has run.
     */
    public Integer mSubtitleRes;

    public Integer getSubtitleRes() {
        return mSubtitleRes;
    }
    
    public final Toolbar toolbar;
    
    public BannerType mTopBanner;

    
    public BannerType getTopBanner() {
    
        
    return mTopBanner;
    
    }
    
    public Integer mTitleRes;

    
    public Integer getTitleRes() {
    
        
    return mTitleRes;
    
    }
    
    public MembershipViewModel mViewModel;

    
    public MembershipViewModel getViewModel() {
    
        
    return mViewModel;
    
    }
    
    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    public CatalogueListBinding(Object component, View view, FrameLayout contentLayout,
        Toolbar toolbar, FrameLayout overlayLayout, CoordinatorLayout coordinator,
        RecyclerView list, RecyclerView secondList, RefreshHeader refreshHeader,
        ProgressBar progressBar, ProgressIndicator progressIndicator, TextView emptyText,
        BottomBar bottomBar) {
        // 9 is the local observable field count given to ViewDataBinding, the number of observable
        // slots a subclass may register.
        super(component, view, 9);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.overlayLayout = overlayLayout;
        this.coordinator = coordinator;
        this.list = list;
        this.secondList = secondList;
        this.refreshHeader = refreshHeader;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
    }
    
    /**
     * The getters above return the m-fields, so an implementation has to assign them for a getter
     * to see the new value.
     */
    public abstract void setBottomBanner(BannerType paramBannerType);
    
    public abstract void setSubtitleRes(Integer paramInteger);
    
    public abstract void setTitleRes(Integer paramInteger);
    
    public abstract void setTopBanner(BannerType paramBannerType);
    
    public abstract void setViewModel(MembershipViewModel paramMembershipViewModel);
    
    public abstract void setVisible(Boolean paramBoolean);
}
