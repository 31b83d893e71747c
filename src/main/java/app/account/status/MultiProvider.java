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

/**
 * Each get() builds a new object and calls get() on all five providers, first to fifth, in
 * argument order. Nothing is cached.
 */
public final class MultiProvider implements rn.b_2 {
    public final cq.a_2 first;
    public final cq.a_2 second;
    public final cq.a_2 third;
    public final cq.a_2 fourth;
    public final cq.a_2 fifth;
    // Selects which object get() builds from the five providers
    public final int kind;

    public MultiProvider(
            rn.b_2 first,
            rn.b_2 second,
            cq.a_2 third,
            cq.a_2 fourth,
            cq.a_2 fifth,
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
        cq.a_2 fifth = this.fifth;
        cq.a_2 fourth = this.fourth;
        cq.a_2 third = this.third;
        cq.a_2 second = this.second;
        cq.a_2 first = this.first;
        // Kinds 0, 1 and 2 are explicit. Any other value, negative included, builds a
        // ReviewListPresenter.
        switch (i) {
            case 0:
                // The casts require the provider order to match this kind's parameter order. A
                // mismatch throws ClassCastException here, not at construction.
                return new AccountStatusUseCaseImpl((cp.o_2) first.get(), (cp.o_2) second.get(), (NetworkStateMonitor) third.get(), (AccountOperation) fourth.get(), (PreferencesRepository) fifth.get());
            case 1:
                return new FavoriteProductPresenter((cp.o_2) first.get(), (cp.o_2) second.get(), (NetworkStateMonitor) third.get(), (HomeRepository) fourth.get(), (ProductRepositoryApi) fifth.get());
            case 2:
                return new ProductTabViewModel((Application) first.get(), (ProductRankingListUseCase) second.get(), (AppConfigBase) third.get(), (IxtaVoUseCase) fourth.get(), (AnalyticsTracker3) fifth.get());
            default:
                return new ReviewListPresenter((cp.o_2) first.get(), (cp.o_2) second.get(), (cp.o_2) third.get(), (NetworkStateMonitor) fourth.get(), (ReviewDataManager) fifth.get());
        }
    }
}
