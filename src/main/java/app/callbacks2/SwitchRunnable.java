/*
 * Runs one of several fixed completion steps as an RxJava Action, selected by an int kind and
 * applied to one receiver held as Object. Each branch casts the receiver to the type it expects
 * and null-checks it before acting. The actions are wiping web cookies, clearing search history,
 * emitting events on view-model or presenter subjects, stopping loading indicators, advancing a
 * page counter, or invoking a plain callback. Kind and receiver must agree, since a mismatch only
 * surfaces as ClassCastException when run() executes.
 */
package app.callbacks2;

import android.webkit.CookieManager;

import app.async.DeviceAuthRepositoryImpl;
import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.config2.SingletonHolder;
import app.cookie.WebCookieStore;
import app.error.EventType;
import app.favorite.sync.ProductCacheStore;
import app.product.mapper.FavoriteListUseCaseImpl;
import app.productdetail.ProductDetailPresenter;
import app.onboarding.SmsAuthViewModel;
import app.payment2.PaymentCardViewModel;
import app.rxutil.SubscribeHelper;
import app.searchhistory.SearchHistoryRepositoryImpl;

import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheCursor;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductColorCache;
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import io.reactivex.rxjava3.functions.Action;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import timber.log.Timber;

/**
 * Completion action whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public final class SwitchRunnable implements Action {

    /**
     * Selects the branch; kinds without a case, such as 0 or 5, fall to the default branch and
     * need a BaseViewModel receiver.
     */
    public final int kind;

    /**
     * Receiver cast per branch: a Function0 for kind 3, and for other kinds a repository, store,
     * presenter or view model.
     */
    public final Object target;

    public SwitchRunnable(final int kind, Object obj1) {
        this.kind = kind;
        this.target = obj1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                WebCookieStore cookieStore = (WebCookieStore) this.target;
                Intrinsics.checkNotNullParameter(cookieStore, "this$0");
                CookieManager cookieManager = cookieStore.cookieManager;
                // Removes all cookies without a completion callback, then flush() writes the
                // cleared state to persistent storage.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                break;
            case 2:
                DeviceAuthRepositoryImpl repository = (DeviceAuthRepositoryImpl) this.target;
                // Only the null check runs for this kind; the repository is not otherwise used.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                break;
            case 3:
                Function0 callback = (Function0) this.target;
                com.google.firebase.crashlytics.FirebaseCrashlytics log = SubscribeHelper.log;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The receiver is itself the work: a Kotlin Function0 invoked once, its return
                // value ignored.
                callback.invoke();
                break;
            case 4:
                SearchHistoryRepositoryImpl historyRepository = (SearchHistoryRepositoryImpl) this.target;
                Intrinsics.checkNotNullParameter(historyRepository, "this$0");
                // Clears the local search-history source; no event is emitted afterwards.
                historyRepository.localDataSource.clear();
                break;
            case 6:
                SmsAuthViewModel smsAuthViewModel = (SmsAuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(smsAuthViewModel, "this$0");
                // Emits the single EventType instance on verificationSucceeded, so each run
                // produces exactly one signal.
                smsAuthViewModel.verificationSucceeded.onNext(EventType.INSTANCE);
                break;
            case 7:
                PaymentCardViewModel paymentCardViewModel = (PaymentCardViewModel) this.target;
                Intrinsics.checkNotNullParameter(paymentCardViewModel, "this$0");
                // Resets the QR-code loading flag to false, then logs the refresh at debug level.
                paymentCardViewModel.isQrCodeLoading().set(false);
                Timber.d("[PaymentCardViewModel] getPaymentQrCode refreshed");
                break;
            case 8:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.hideLoading();
                break;
            case 9:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.hideLoading();
                break;
            case 10:
                BaseViewModel baseViewModel3 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.hideLoading();
                break;
            case 11:
                FavoriteListUseCaseImpl favoriteListUseCase = (FavoriteListUseCaseImpl) this.target;
                Intrinsics.checkNotNullParameter(favoriteListUseCase, "this$0");
                // Each run adds one to pageNumber, with no upper bound or overflow check.
                favoriteListUseCase.pageNumber++;
                break;
            case 12:
                BaseViewModel baseViewModel4 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel4, "this$0");
                baseViewModel4.hideLoading();
                break;
            case 13:
                ProductDetailPresenter presenter = (ProductDetailPresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Pushes the shared singleton instance onto eventSubject as a bare signal.
                presenter.eventSubject.onNext(SingletonHolder.Companion.getINSTANCE());
                break;
            case 14:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.hideLoading();
                break;
            default:
                // Covers every kind without its own case; same effect as kinds 9, 10, 12 and 14.
                BaseViewModel baseViewModel5 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel5, "this$0");
                baseViewModel5.hideLoading();
                break;
        }
    }
}
