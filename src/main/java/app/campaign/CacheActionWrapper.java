/*
 * Bundles two captured objects and an integer kind into one callback that serves several
 * interfaces, and each method casts primary and secondary to the types it needs, so a caller must
 * pair the right objects with the method that will be invoked or a ClassCastException follows.
 * matchesCache keeps a cached product unless both its L1 id and one of its SKUs' L2 ids are
 * listed. apply builds a new impression list and returns a completable that writes it to the
 * repository's cache store. run logs a message dismissal and notifies dismiss listeners, and
 * onFailure hands a failure to an emitter, reporting it only when the emitter refuses it.
 */
package app.campaign;

import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductSkuCache;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.dispatch.DispatchRunnable;
import endpoint.ErrorSignals;
import app.impressions.Impression;
import app.impressions.ImpressionList;
import app.inappmessaging.CacheStore;
import app.inappmessaging.CacheWriteTask;
import app.inappmessaging.DismissLogTask;
import app.inappmessaging.ImpressionCallback;
import app.inappmessaging.ImpressionRepository;
import app.inappmessaging.InAppMessageController;
import app.inappmessaging.InAppMessageState;
import app.inappmessaging.ListenerDispatcher;
import app.inappmessaging.display.DisplayCallbacks;
import app.inappmessaging.model.InAppMessage;
import app.location.LocationDataManager;
import app.media.events.ListenerRegistry;
import app.query.Predicate;
import app.rx.completable.CallableCompletable;
import app.rx.completable.HookedCompletable;
import app.rx.create.EmitterSource;
import app.rx.emitter.ValueEmitter;
import app.rx.functions.RxAction;
import app.rx.functions.RxFunction;
import app.rx.internal.Callbacks;
import app.tasks.FailureListener;
import v4.CatalogueUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class CacheActionWrapper implements ListenerRegistry.Event, FailureListener, Predicate, RxAction, RxFunction {
    /**
     * Chooses the branch in apply, where 7 appends an impression and any other value clears
     * impressions; accept's branches all act alike, and matchesCache, run and onFailure ignore it.
     */
    public final int kind;

    /**
     * First captured object: a list of L1 ids, an ImpressionRepository, an InAppMessageState or a
     * LocationDataManager, depending on which method is used.
     */
    public final Object primary;

    /**
     * Second captured object, read alongside primary: a list of L2 ids, an Impression, a set of
     * cleared ids, a dismiss type or a value emitter.
     */
    public final Object secondary;

    public CacheActionWrapper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // app.query.Predicate
    public final boolean matchesCache(Object object) {
        List l1Ids = (List) this.primary;
        List l2Ids = (List) this.secondary;
        ProductCache cache = (ProductCache) object;
        boolean result = true;
        // Products whose L1 id is not listed are kept at once, without looking at their SKUs; both
        // lists use contains, so ids must be equal exactly.
        if (l1Ids.contains(cache.getL1Id())) {
            Iterable skus = cache.skus;
            Collection skuIds;
            if (skus != null) {
                // Presizes to the SKU collection's size when it is a Collection, otherwise to 10,
                // before gathering each SKU's L2 id.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
                skuIds = list;
                for (ProductSkuCache sku : (Iterable<ProductSkuCache>) skus) {
                    list.add(sku.getL2Id());
                }
            } else {
                skuIds = null;
            }
            // A null SKU list counts as empty, so such a product is kept; e.g. with l1Ids [A] and
            // l2Ids [X], product A with SKU L2 ids [Y, X] returns false, product A with no SKUs
            // returns true, product B returns true.
            if (skuIds == null) {
                skuIds = EmptyList.INSTANCE;
            }
            // A product whose SKUs hit one of the L2 ids is filtered out
            boolean anyMatch = false;
            if (!skuIds.isEmpty()) {
                for (Object skuId : skuIds) {
                    if (l2Ids.contains((String) skuId)) {
                        anyMatch = true;
                        break;
                    }
                }
            }
            if (anyMatch) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final Object apply(Object object) {
        Callbacks.EmptyCallback emptyCallback = Callbacks.EMPTY;
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 7: {
                // Copies the incoming list and adds the captured impression after the existing
                // ones, so [a, b] plus c gives [a, b, c].
                ImpressionRepository impressionRepository = (ImpressionRepository) primary;
                Impression impression = (Impression) secondary;
                ImpressionList impressions = (ImpressionList) object;
                ImpressionList defaultImpressions = ImpressionRepository.DEFAULT_IMPRESSIONS;
                com.google.protobuf.u_2.a_2 builder = ImpressionList.newBuilderFrom(impressions);
                builder.s();
                ImpressionList.addImpression(impression, (ImpressionList) builder.u);
                ImpressionList updated = (ImpressionList) builder.q();
                CacheStore store = impressionRepository.store;
                // The new list goes to the store through CacheWriteTask, and ImpressionCallback is
                // given the same list so the repository side sees what was written.
                CacheWriteTask writeTask = new CacheWriteTask(store, 0, updated);
                CallableCompletable write = new CallableCompletable(writeTask);
                ImpressionCallback onWritten = new ImpressionCallback(impressionRepository, updated, 0);
                return new HookedCompletable(write, emptyCallback, onWritten);
            }
            default: {
                // Rebuilds from an empty builder, copying only impressions whose id is not in
                // clearedIds; e.g. [a, b, c] with cleared {b} gives [a, c], and an empty set keeps
                // every impression.
                ImpressionRepository impressionRepository = (ImpressionRepository) primary;
                HashSet clearedIds = (HashSet) secondary;
                ImpressionList impressions = (ImpressionList) object;
                ImpressionList defaultImpressions = ImpressionRepository.DEFAULT_IMPRESSIONS;
                CatalogueUtils.logDebug("Existing impressions: " + impressions.toString());
                com.google.protobuf.u_2.a_2 builder = ImpressionList.newBuilder();
                for (Impression impression : (com.google.protobuf.w_2.e_2<Impression>) impressions.getImpressions()) {
                    if (!clearedIds.contains(impression.getId())) {
                        builder.s();
                        ImpressionList.addImpression(impression, (ImpressionList) builder.u);
                    }
                }
                ImpressionList updated = (ImpressionList) builder.q();
                CatalogueUtils.logDebug("New cleared impression list: " + updated.toString());
                CacheStore store = impressionRepository.store;
                CacheWriteTask writeTask = new CacheWriteTask(store, 0, updated);
                CallableCompletable write = new CallableCompletable(writeTask);
                // Same write path as the append branch; only the last ImpressionCallback argument
                // differs.
                ImpressionCallback onWritten = new ImpressionCallback(impressionRepository, updated, 1);
                return new HookedCompletable(write, emptyCallback, onWritten);
            }
        }
    }

    @Override // app.media.events.ListenerRegistry.Event
    public final void accept(Object object) {
        // Every branch only casts the argument and calls getClass, so a wrong type throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((BannerScaleTypeSetter) object).getClass();
                return;
            case 1:
                ((BannerScaleTypeSetter) object).getClass();
                return;
            case 2:
                ((BannerScaleTypeSetter) object).getClass();
                return;
            default:
                ((BannerScaleTypeSetter) object).getClass();
                return;
        }
    }

    @Override
    public final void run() {
        InAppMessageState state = (InAppMessageState) this.primary;
        DisplayCallbacks.DismissType dismissType = (DisplayCallbacks.DismissType) this.secondary;
        InAppMessageController controller = state.controller;
        InAppMessage message = state.message;
        // Test messages skip the id lookup and the fiam_dismiss event, but dismiss listeners are
        // still notified.
        if (!message.metadata.testMessage) {
            // DismissLogTask runs only after the id lookup succeeds, while the fiam_dismiss event
            // is logged right away, independent of that lookup.
            controller.idSource.getId().addSuccessListener(new DismissLogTask(controller, message, dismissType));
            controller.logEvent(message, "fiam_dismiss", false);
        }
        // Each registered dismiss listener is notified on the shared executor
        for (ListenerDispatcher.DismissEntry entry : (Collection<ListenerDispatcher.DismissEntry>) controller.dispatcher.dismissEntries.values()) {
            ThreadPoolExecutor executor = ListenerDispatcher.EXECUTOR;
            // Listeners run on the executor, so run may return before any of them has finished.
            executor.execute(new DispatchRunnable(entry, 7, message));
        }
    }

    @Override // app.tasks.FailureListener
    public final void onFailure(Exception exception) {
        LocationDataManager locationDataManager = (LocationDataManager) this.primary;
        ValueEmitter emitter = (ValueEmitter) this.secondary;
        ErrorSignals errorSignals = locationDataManager.errorSignals;
        // The emitter gets the exception first; only when tryError returns false is it passed to
        // the error reporter, so it is not silently dropped.
        if (!((EmitterSource.SourceEmitter) emitter).tryError(exception)) {
            errorSignals.reporter.report(exception);
        }
    }
}
