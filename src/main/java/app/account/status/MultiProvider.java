/*
 * Builds one of four different objects from the same five injected providers, with the kind fixed
 * at construction deciding which constructor get() calls. Every get() call asks all five providers
 * for a value, casts each one to the type its position needs in the chosen constructor, and
 * returns a newly built object; nothing is cached here.
 */
package app.account.status;

import android.app.Application;

import account3.AccountOperation;
import app.analytics.AnalyticsTracker3;
import app.collection2.ProductRepositoryApi;
import app.config2.NetworkStateMonitor;
import app.favorite.sync.HomeRepository;
import app.ixtavo.IxtaVoUseCase;
import app.preferences.PreferencesRepository;
import app.product2.ProductRankingListUseCase;
import app.product2.ProductTabViewModel;
import app.review.ReviewDataManager;
import app.review2.ReviewListPresenter;
import app.config2.AppConfigBase;
import favorite2.FavoriteProductPresenter;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

public final class MultiProvider implements Factory {
    /**
     * The five provider fields carry no element type, so what each must supply depends on kind:
     * for kind 2, first must yield an Application, while for the other kinds it must yield a
     * Scheduler.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    // Selects which object get() builds from the five providers
    public final int kind;

    /**
     * Only first and second must be Factory instances; all five are stored as plain providers and
     * read by position in get().
     */
    public MultiProvider(
            Factory first,
            Factory second,
            Provider third,
            Provider fourth,
            Provider fifth,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object get() {
        int i = this.kind;
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        // Kinds 0, 1 and 2 are matched exactly, and every other value, such as 3 or -1, builds a
        // ReviewListPresenter. A provider of the wrong type is not detected until this method
        // casts its value and throws ClassCastException.
        switch (i) {
            case 0:
                return new AccountStatusUseCaseImpl((Scheduler) first.get(), (Scheduler) second.get(), (NetworkStateMonitor) third.get(), (AccountOperation) fourth.get(), (PreferencesRepository) fifth.get());
            case 1:
                return new FavoriteProductPresenter((Scheduler) first.get(), (Scheduler) second.get(), (NetworkStateMonitor) third.get(), (HomeRepository) fourth.get(), (ProductRepositoryApi) fifth.get());
            case 2:
                return new ProductTabViewModel((Application) first.get(), (ProductRankingListUseCase) second.get(), (AppConfigBase) third.get(), (IxtaVoUseCase) fourth.get(), (AnalyticsTracker3) fifth.get());
            default:
                return new ReviewListPresenter((Scheduler) first.get(), (Scheduler) second.get(), (Scheduler) third.get(), (NetworkStateMonitor) fourth.get(), (ReviewDataManager) fifth.get());
        }
    }
}
