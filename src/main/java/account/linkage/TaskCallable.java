/*
 * Runs one of several small tasks as a Callable chosen by caseId. Case 0 returns the receiver
 * itself. Cases 1 to 4 read a value from their receiver: an account, a stored counter, account
 * preferences, or a mapped taxonomy tree. Case 5 saves the current time and returns null. The
 * default runs a query and removes, visits and sorts its list of results before returning it.
 */
package account.linkage;

import app.async.DeviceAuthRepositoryImpl;
import app.favorite.sync.HomeProductRepository;
import app.iq2.IqConfigRepositoryImpl;
import app.preferences.RxAccountPreferences;
import app.query.Pair2;

import com.quamenix.data.product.entity.ProductTaxonomyResult;

import io.objectbox.query.Query;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import results.ResultHolder;
import kotlin.jvm.internal.Intrinsics;
import timestamps.TimestampStore;

public final class TaskCallable implements Callable {
    public final int caseId;
    /**
     * Receiver whose runtime type must match caseId, for example a TimestampStore for 5 or a Query
     * for 6 and above.
     */
    public final Object target;

    public TaskCallable(int caseId, Object receiver) {
        this.caseId = caseId;
        this.target = receiver;
    }

    @Override
    public final Object call() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // Returns the receiver unchanged.
                return (ResultHolder) target;
            case 1:
                DeviceAuthRepositoryImpl deviceAuthRepository = (DeviceAuthRepositoryImpl) target;
                Intrinsics.checkNotNullParameter(deviceAuthRepository, "this$0");
                return deviceAuthRepository.accountStore.getAccount();
            case 2:
                IqConfigRepositoryImpl iqConfigRepository = (IqConfigRepositoryImpl) target;
                Intrinsics.checkNotNullParameter(iqConfigRepository, "this$0");
                // Reads with a default of 0, so a counter that was never set yields Integer 0
                // rather than null.
                return Integer.valueOf(iqConfigRepository.productPreferences.preferences.getInt("type_iq_speech_bubble_close_counter", 0));
            case 3:
                RxAccountPreferences rxAccountPreferences = (RxAccountPreferences) target;
                Intrinsics.checkNotNullParameter(rxAccountPreferences, "this$0");
                return rxAccountPreferences.accountPreferences.getValue();
            case 4:
                HomeProductRepository productRepository = (HomeProductRepository) target;
                Intrinsics.checkNotNullParameter(productRepository, "this$0");
                // Reads the tree and then maps it within the same call, so both steps run on the
                // calling thread.
                ProductTaxonomyResult productTaxonomy = productRepository.taxonomyTreeReader.readTaxonomyTree();
                return productRepository.taxonomyMapper.map(productTaxonomy);
            case 5:
                TimestampStore timestampStore = (TimestampStore) target;
                // Locking the store keeps two concurrent calls from interleaving their provider
                // lookups and saves.
                synchronized (timestampStore) {
                    timestampStore.storeProvider.get().save(System.currentTimeMillis(), timestampStore.idProvider.get().getId());
                }
                // break leads to the return null after the switch, so this case always completes
                // with null.
                break;
            default:
                Query query = (Query) target;
                List result = query.nativeFind(query.A, query.t.c().internalHandle(), 0, 0);
                // Elements for which query.x.a returns false are removed through the iterator.
                // Removing this way avoids ConcurrentModificationException during the traversal.
                if (query.x != null) {
                    Iterator iterator = result.iterator();
                    while (iterator.hasNext()) {
                        if (!query.x.a(iterator.next())) {
                            iterator.remove();
                        }
                    }
                }
                List<Pair2> list = query.w;
                if (list != null) {
                    Iterator it = result.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        for (Pair2 pair : list) {
                            // A pair carries no relation to resolve here, so its related objects
                            // load when first read.
                            pair.getClass();
                        }
                    }
                }
                // Sorting runs after the removals, so only the kept elements are ordered. With no
                // comparator, the list keeps the order the query returned.
                Comparator comparator = query.y;
                if (comparator != null) {
                    Collections.sort(result, comparator);
                }
                return result;
        }
        return null;
    }
}
