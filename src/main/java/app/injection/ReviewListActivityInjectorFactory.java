/*
 * Creates a ReviewListSubcomponent for each ReviewListActivity, capturing both the shared
 * AppComponent and that activity for later fragment factories.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ReviewListActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ReviewListActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ReviewListActivity reviewListActivity = (ReviewListActivity) obj;
        // A null activity is rejected here with NullPointerException, before the subcomponent
        // could store it.
        Objects.requireNonNull(reviewListActivity);
        return new ReviewListSubcomponent(this.appComponent, reviewListActivity);
    }
}
