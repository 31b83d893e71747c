/*
 * Binds the review screen: an app bar with collapsing toolbar and toolbar, the review list, and
 * two nested bindings for a rating header and a progress indicator. It also holds a
 * ReviewViewModel as header state, set through the abstract setHeaderState. inflate builds it from
 * fragment_review, and getRecyclerView is a second route to the same list as reviewList.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.review2.ReviewViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentReviewBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final RecyclerView reviewList;
    /**
     * Bindings of included layouts, whose views are reached through these objects.
     */
    public final RatingBinding2 ratingView;
    public final ProgressBarBinding progressView;
    public ReviewViewModel mHeaderState;

    public ReviewViewModel getHeaderState() {
        return mHeaderState;
    }
    
    public abstract void setHeaderState(final ReviewViewModel p0);
    
    /**
     * Parameter order differs from field order: progressView is fourth, the RecyclerView stored as
     * reviewList is sixth and ratingView seventh, so callers must follow this signature.
     */
    public FragmentReviewBinding(final Object o, final View view, final AppBarLayout appBar, final ProgressBarBinding progressView, final CollapsingToolbarLayout collapsingToolbar, final RecyclerView recyclerView, final RatingBinding2 ratingView, final Toolbar toolbar) {
        // 3 is the local field count.
        super(o, view, 3);
        this.appBar = appBar;
        this.progressView = progressView;
        this.collapsingToolbar = collapsingToolbar;
        this.reviewList = recyclerView;
        this.ratingView = ratingView;
        this.toolbar = toolbar;
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, null);
    }

    /** The review list, under the name the review screen reads. */
    public RecyclerView getRecyclerView() {
        return reviewList;
    }
}
