package app.callbacks2;

import android.webkit.CookieManager;

import app.async.DeviceAuthRepositoryImpl;
import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.config2.SingletonHolder;
import app.cookie.WebCookieStore;
import app.error.EventType;
import app.favorite.sync.ProductCacheStore;
import app.favorite.sync.ProductCacheStore.HasProductFilter;
import app.favorite.sync.ProductCacheStore.ProductIdMapper;
import app.flow.FlowOps;
import app.onboarding.SmsAuthViewModel;
import app.payment2.PaymentCardViewModel;
import app.product.mapper.FavoriteListUseCaseImpl;
import app.productdetail.ProductDetailPresenter;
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
     * Picks the branch run executes. target must be of the type that branch casts to, or run
     * throws ClassCastException. Values outside 0 to 14 take the default branch.
     */
    public final int kind;

    public final Object target;

    public SwitchRunnable(final int kind, Object obj1) {
        this.kind = kind;
        this.target = obj1;
    }

    /**
     * Each call repeats its branch's work, and nothing here prevents a second run.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProductListFragment fragment = (ProductListFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ModeSwitchRunnable kind 0 writes the same key, so renaming it here means
                // renaming it there too.
                FlowOps.putBoolean(fragment.preferences, "key_show_home_tutorial", false);
                break;
            case 1:
                WebCookieStore cookieStore = (WebCookieStore) this.target;
                Intrinsics.checkNotNullParameter(cookieStore, "this$0");
                CookieManager cookieManager = cookieStore.cookieManager;
                // removeAllCookies runs asynchronously and null asks for no completion callback.
                // flush then writes the cookie state to persistent storage.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                break;
            case 2:
                DeviceAuthRepositoryImpl repository = (DeviceAuthRepositoryImpl) this.target;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                repository.accountStore.logout();
                break;
            case 3:
                Function0 callback = (Function0) this.target;
                zd.e_2 log = SubscribeHelper.log;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.a();
                break;
            case 4:
                SearchHistoryRepositoryImpl historyRepository = (SearchHistoryRepositoryImpl) this.target;
                Intrinsics.checkNotNullParameter(historyRepository, "this$0");
                historyRepository.localDataSource.a();
                break;
            case 5:
                ProductCacheStore cacheStore = (ProductCacheStore) this.target;
                Intrinsics.checkNotNullParameter(cacheStore, "this$0");
                // one week in milliseconds
                long weekMillis = 604800000;
                // 7 * 24 * 60 * 60 * 1000 = 604,800,000, which fits in an int. A span above
                // 2,147,483,647 ms, about 24.8 days, would need an L suffix. The cutoff is the
                // current time minus one week.
                long currentTimeMillis = System.currentTimeMillis() - weekMillis;
                QueryBuilder query = cacheStore.productBox.i();
                ProductCacheCursor.CursorFactory cursorFactory = ProductCacheEntityInfo.cursorFactory;
                query.g(currentTimeMillis);
                Iterable find = query.a().d();
                Intrinsics.checkNotNullExpressionValue(find, "productBox.query()\n     …                  .find()");
                // Sized from find before the loop, which adds one entry per ProductCache.
                ArrayList arrayList = new ArrayList(CollectionsKt.a1(find));
                Iterator it = find.iterator();
                while (it.hasNext()) {
                    ProductCache productCache = (ProductCache) it.next();
                    arrayList.add(productCache.k());
                }
                QueryBuilder query2 = cacheStore.colorBox.i();
                query2.f(ProductColorCacheEntityInfo.favoriteProperty, true);
                List<ProductColorCache> find2 = query2.a().d();
                Intrinsics.checkNotNullExpressionValue(find2, "colorBox.query()\n       …                  .find()");
                FilteringSequence filtered = new FilteringSequence(new fq.m_2(find2), HasProductFilter.INSTANCE);
                TransformingSequence mapped = new TransformingSequence(filtered, ProductIdMapper.INSTANCE);
                // LinkedHashSet drops repeated product ids, so a product with several favorite
                // colors appears once. It also keeps first-seen order.
                LinkedHashSet hashSet = new LinkedHashSet(SequencesKt.M2(mapped));
                CollectionsKt.addAll(arrayList, hashSet);
                // Both of the following queries take this one array, so color rows and product
                // rows are matched on identical ids.
                long[] ids = CollectionsKt.toLongArray(hashSet);
                // The color cache, matched on productForeignKeyProperty, is handled before the
                // product cache, which is matched on idProperty.
                QueryBuilder query3 = cacheStore.colorBox.i();
                query3.k(ProductColorCacheEntityInfo.productForeignKeyProperty, ids);
                query3.a().f();
                QueryBuilder query4 = cacheStore.productBox.i();
                query4.k(ProductCacheEntityInfo.idProperty, ids);
                query4.a().f();
                break;
            case 6:
                SmsAuthViewModel smsAuthViewModel = (SmsAuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(smsAuthViewModel, "this$0");
                smsAuthViewModel.verificationSucceeded.e(EventType.INSTANCE);
                break;
            case 7:
                PaymentCardViewModel paymentCardViewModel = (PaymentCardViewModel) this.target;
                Intrinsics.checkNotNullParameter(paymentCardViewModel, "this$0");
                paymentCardViewModel.isQrCodeLoading.m(false);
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
                baseViewModel2.hideLoading2();
                break;
            case 10:
                BaseViewModel baseViewModel3 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.hideLoading2();
                break;
            case 11:
                FavoriteListUseCaseImpl favoriteListUseCase = (FavoriteListUseCaseImpl) this.target;
                Intrinsics.checkNotNullParameter(favoriteListUseCase, "this$0");
                // Advances one page per completion, so a second run skips a page.
                favoriteListUseCase.pageNumber++;
                break;
            case 12:
                BaseViewModel baseViewModel4 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel4, "this$0");
                baseViewModel4.hideLoading2();
                break;
            case 13:
                ProductDetailPresenter presenter = (ProductDetailPresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.eventSubject.e(SingletonHolder.INSTANCE);
                break;
            case 14:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                Pair<Double, Double> invalidLocation = StoreListUseCaseImpl.INVALID_LOCATION;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.hideLoading2();
                break;
            // Same as kinds 9, 10, 12 and 14. Any other kind is treated as having a BaseViewModel
            // target.
            default:
                BaseViewModel baseViewModel5 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel5, "this$0");
                baseViewModel5.hideLoading2();
                break;
        }
    }
}
