/*
 * Runs one of several fixed completion steps as an RxJava Action, chosen by an int kind set at
 * construction and applied to one receiver held as Object. Each branch casts the receiver to the
 * type it expects and null-checks it. It then clears favorites and emits an empty list, stops a
 * refresh spinner, hides a loading indicator, resets a store mode, or clears the WebView cache.
 * Kind and receiver must agree, since a mismatch only fails with ClassCastException when run()
 * executes.
 */
package app.callbacks2;

import android.webkit.WebView;

import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.checkout.scan.ScanPresenter;
import app.collection2.CollectionRepository;
import app.config2.ContextHolder2;
import app.config2.SingletonHolder;
import app.payment.CardListFragment;

import com.quamenix.data.preferences.entity.StoreMode;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import io.reactivex.rxjava3.functions.Action;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completion action whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public final class ModeSwitchRunnable implements Action {

    /**
     * Picks the branch in run(); it is not checked at construction, so kinds without their own
     * case, such as 0 or 5, reach the default branch.
     */
    public final int kind;

    /**
     * Receiver for the chosen branch; its runtime class must match what that kind's branch casts
     * it to.
     */
    public final Object target;

    public ModeSwitchRunnable(final int kind, Object obj1) {
        this.kind = kind;
        this.target = obj1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                CollectionRepository collectionRepository = (CollectionRepository) this.target;
                Intrinsics.checkNotNullParameter(collectionRepository, "this$0");
                // Clears stored favorites before emitting the mapped empty list, so
                // favoritesSubject subscribers see an empty collection that matches the store.
                collectionRepository.idStore.clearFavorites();
                collectionRepository.favoritesSubject.onNext(collectionRepository.favoritesConverter.mapItem(EmptyList.INSTANCE));
                break;
            case 2:
                CardListFragment cardListFragment = (CardListFragment) this.target;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                // Stops the pull-to-refresh spinner through the fragment's binding.
                cardListFragment.getBinding().refreshLayout.setRefreshing(false);
                break;
            case 3:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.hideLoading();
                break;
            case 4:
                AuthViewModel authViewModel2 = (AuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(authViewModel2, "this$0");
                authViewModel2.hideLoading();
                break;
            case 6:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.hideLoading();
                break;
            case 7:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.hideLoading();
                break;
            case 8:
                ScanPresenter scanPresenter = (ScanPresenter) this.target;
                Intrinsics.checkNotNullParameter(scanPresenter, "this$0");
                // Replaces the presenter's storeMode with a newly constructed StoreMode, dropping
                // the previous one.
                scanPresenter.storeMode = new StoreMode("", "", 0L);
                break;
            case 9:
                BaseViewModel baseViewModel3 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.hideLoading();
                break;
            default:
                // Creates a throwaway WebView on the holder's context only to call
                // clearCache(true), which also deletes cached disk files.
                ContextHolder2 contextHolder = (ContextHolder2) this.target;
                Intrinsics.checkNotNullParameter(contextHolder, "this$0");
                new WebView(contextHolder.getContext()).clearCache(true);
                break;
        }
    }
}
