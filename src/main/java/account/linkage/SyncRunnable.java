/*
 * Runs one of several deferred actions chosen by id, so a single RxJava Action type can stand in
 * for different completion callbacks. Id 0 pushes a pair into a repository subject. Id 1 stores a
 * new login hash. Id 2 marks cached product colors as favorites for a synced list. Any other id
 * sends tracking data through an HTTP-style API. Each branch casts receiver and argument to its
 * own types, so the id passed to the constructor must agree with the objects captured alongside
 * it.
 */
package account.linkage;

import app.analytics.BelnolixTrackerImpl;
import app.async.DeviceAuthRepositoryImpl;
import app.belnolix.BelnolixClient;
import app.belnolix.BelnolixData;
import app.collection2.ProductIds;
import app.favorite.sync.ProductCacheStore;
import app.preferences.CommonPreferences;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductColorCache;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;
import timber.log.Timber;
import observer.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import kotlin.Pair;
import v4.CatalogueUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of several deferred actions, selected by {@link #id}, on the captured receiver and argument.
 */
public final class SyncRunnable implements Action {
    /**
     * Branch selector read by run: 0, 1 and 2 pick their own cases, and every other value,
     * negative ones included, falls through to the tracking branch.
     */
    public final int id;
    /**
     * Cast in run to a branch-specific type, so a mismatch with id surfaces as a
     * ClassCastException only when the action runs.
     */
    public final Object receiver;
    public final Object argument;

    public SyncRunnable(Object receiver, int id, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.id;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                AccountLinkageRepository accountLinkageRepository = (AccountLinkageRepository) receiver;
                Pair pair = (Pair) argument;
                Intrinsics.checkNotNullParameter(accountLinkageRepository, "this$0");
                accountLinkageRepository.linkageSubject.onNext(pair);
                return;
            case 1:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl = (DeviceAuthRepositoryImpl) receiver;
                String newLoginHash = (String) argument;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl, "this$0");
                Intrinsics.checkNotNullParameter(newLoginHash, "$newLoginHash");
                deviceAuthRepositoryImpl.accountStore.setLoginHash(newLoginHash);
                return;
            case 2:
                ProductCacheStore productCacheStore = (ProductCacheStore) receiver;
                List<ProductIds> syncedCollectionIds = (List) argument;
                Intrinsics.checkNotNullParameter(productCacheStore, "this$0");
                Intrinsics.checkNotNullParameter(syncedCollectionIds, "$syncedCollectionIds");
                // Loads every cached product whose l1Id appears in the synced list, matching
                // case-insensitively. Entries with a null l1Id are skipped because they could
                // never match a cache row.
                QueryBuilder<ProductCache> builder = productCacheStore.getProductBox().query();
                Property<ProductCache> property = ProductCacheEntityInfo.l1Id;
                ArrayList l1Ids = new ArrayList();
                for (ProductIds productIds : syncedCollectionIds) {
                    String l1Id = productIds.getL1Id();
                    if (l1Id != null) {
                        l1Ids.add(l1Id);
                    }
                }
                builder.in(property, (String[]) l1Ids.toArray(new String[0]), QueryBuilder.StringOrder.CASE_INSENSITIVE);
                Iterable<ProductCache> caches = builder.build().find();
                Intrinsics.checkNotNullExpressionValue(caches, "productBox.query()\n     …          .build().find()");
                // For each color of each loaded product, a linear search looks for a synced entry
                // with the same l1Id and color code. For synced [(A, red)] and cached A with
                // colors red and blue, red is flagged and blue is left as it was.
                for (ProductCache productCache : caches) {
                    Iterable<ProductColorCache> colors = productCache.getColors();
                    if (colors != null) {
                        for (ProductColorCache productColorCache : colors) {
                            Iterator iterator = syncedCollectionIds.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!(Intrinsics.areEqual(((ProductIds) found).getL1Id(), productCache.getL1Id())
                                    && Intrinsics.areEqual(((ProductIds) found).getColorCode(), productColorCache.getCode())));
                            ProductIds matchedIds = (ProductIds) found;
                            // An entry matches only when both its l1Id and its colorCode match,
                            // so each favorited color of the same l1Id is marked.
                            if (matchedIds != null) {
                                productColorCache.setFavorite(true);
                                productColorCache.setUnsyncedCount(null);
                            }
                            // Every visited color is written back, whether or not it matched, so
                            // unmatched colors are stored again unchanged.
                            productCacheStore.getColorBox().put(productColorCache);
                        }
                    }
                }
                return;
            default:
                BelnolixTrackerImpl belnolixTrackerImpl = (BelnolixTrackerImpl) receiver;
                BelnolixData belnolixData = (BelnolixData) argument;
                Intrinsics.checkNotNullParameter(belnolixTrackerImpl, "this$0");
                Intrinsics.checkNotNullParameter(belnolixData, "$belnolixData");
                CommonPreferences commonPreferences = belnolixTrackerImpl.preferences;
                String storedTrackingId = belnolixTrackerImpl.endpointConfig.getTrackingId();
                // A missing tracking id is sent as an empty string. The customer id comes from the
                // user id, then the member id, and the null check below throws if both are absent.
                String trackingId = storedTrackingId == null ? "" : storedTrackingId;
                String customerId = commonPreferences.getUserId();
                if (customerId == null) {
                    customerId = commonPreferences.getMemberId();
                }
                String appId = belnolixTrackerImpl.endpointConfig.brandId();
                BelnolixClient belnolixClient = belnolixTrackerImpl.client;
                Intrinsics.checkNotNullParameter(appId, "appId");
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                BelnolixClient.BelnolixApi belnolixApi = belnolixClient.getApi();
                String url = belnolixData.url;
                // Null url, event and item id are each replaced by an empty string before the
                // request is built.
                String urlOrEmpty = url == null ? "" : url;
                String event = belnolixData.event;
                String eventOrEmpty = event == null ? "" : event;
                String itemId = belnolixData.itemId;
                // enqueue is asynchronous, so run returns before any response arrives, and the
                // callback object handles the result.
                belnolixApi.fetchResonance(appId, trackingId, urlOrEmpty, customerId, eventOrEmpty, itemId == null ? "" : itemId).enqueue(new LocaleUtils());
                // Logs the raw url, which may be null even though an empty string was sent.
                Timber.d(Intrinsics.stringPlus("sendData : ", url));
                return;
        }
    }
}
