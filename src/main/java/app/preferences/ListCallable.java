/*
 * On call, returns one stored value from a PreferencesRepositoryImpl chosen by kind: 0 the
 * favorite list, 1 the recent list, 2 the version, and any other value the banner list. Values
 * come back exactly as the preferences return them, with no default for a missing one. The result
 * is typed as Object, so what it holds depends on kind.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ListCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PreferencesRepositoryImpl owner;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                return repository.preferences.getFavoriteList();
            case 1:
                PreferencesRepositoryImpl recentRepo = this.owner;
                Intrinsics.checkNotNullParameter(recentRepo, "this$0");
                return recentRepo.preferences.getRecentList();
            case 2:
                PreferencesRepositoryImpl versionRepo = this.owner;
                Intrinsics.checkNotNullParameter(versionRepo, "this$0");
                return versionRepo.preferences.getVersion();
            default:
                PreferencesRepositoryImpl bannerRepo = this.owner;
                Intrinsics.checkNotNullParameter(bannerRepo, "this$0");
                return bannerRepo.preferences.getBannerList();
        }
    }

    public ListCallable(PreferencesRepositoryImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
