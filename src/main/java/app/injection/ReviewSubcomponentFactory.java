package app.injection;

import app.storefilter.StoreListFilterDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ReviewSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReviewSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // A null or non-StoreListFilterDialog argument fails here. The result is a NotificationMembersInjector2
        // holding only the app component.
        final StoreListFilterDialog storeListFilterDialog = (StoreListFilterDialog) Objects.requireNonNull(obj);
        return new NotificationMembersInjector2(this.component);
    }
}
