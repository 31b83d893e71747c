/*
 * Serves two callback roles, a value transformer (apply) and a value consumer (accept), with the
 * kind number choosing the behaviour and target holding the object that behaviour works on. In
 * apply, kinds 0 to 17 call a captured function and cast its result, while any other kind handles
 * an error for a PaymentDataManager. In accept, kind 0 writes a fetch response to the message
 * cache and any other kind clears a StoredValueClient's cached value. Each instance must be built
 * with a target of the type its kind expects for the method it is used through.
 */
package app.inappmessaging;

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;

import app.search.filter.SearchFilterDialogFragment;

public final class TaskHandler implements functions.ValueConsumer, transform.Transformer {
    /**
     * The same kind means different things in apply and accept: kind 0 calls a function in apply
     * but caches a fetch response in accept.
     */
    public final int kind;
    /**
     * Its runtime type is decided by kind and by which method is called; it is cast only when a
     * call arrives.
     */
    public final Object target;

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 17 differ only in the cast on the function's result. A result of another type
        // throws ClassCastException, while null passes every cast; kinds 16 and 17 return the
        // result uncast.
        switch (kind) {
            case 0: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (tuple.ValuePair) function.call(obj);
            }
            case 1: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (stream.SingleValueStream) function.call(obj);
            }
            case 2: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.banner.ProductListBusinessModel) function.call(obj);
            }
            case 3: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (productlist.ProductAggregations) function.call(obj);
            }
            case 4: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (stream.DeferredStream) function.call(obj);
            }
            case 5: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.banner.ProductListBusinessModel) function.call(obj);
            }
            case 6: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (stream.MultiValueStream) function.call(obj);
            }
            case 7: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (stream.SingleValueStream) function.call(obj);
            }
            case 8: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (stream.SingleValueStream) function.call(obj);
            }
            case 9: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (review.ReviewBusiness) function.call(obj);
            }
            case 10: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                tuple.ValuePair<Double, Double> defaultCoordinates = StoreListUseCaseImpl.DEFAULT_COORDINATES;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.search5.RecommendedStoresBusinessModel) function.call(obj);
            }
            case 11: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.catalogue.model2.ErrorData) function.call(obj);
            }
            case 12: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.store.StoreListBusinessModel) function.call(obj);
            }
            case 13: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.store.StoreListBusinessModel) function.call(obj);
            }
            case 14: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (app.product.ProductRenleRiaBusinessModel) function.call(obj);
            }
            case 15: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return (Boolean) function.call(obj);
            }
            case 16: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                int defaultId = SearchFilterDialogFragment.DEFAULT_ID;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return function.call(obj);
            }
            case 17: {
                lambda.SingleArgFunction function = (lambda.SingleArgFunction) target;
                ui.ScreenFragment.Companion companion = ui.ScreenFragment.Companion;
                nullness.NullChecks.requireParameter(function, "$tmp0");
                return function.call(obj);
            }
            // Example: an error that ErrorMapper maps to COUPON_DISTRIBUTION_MAX_PER_CUSTOMER is
            // logged, marks the registration promotion coupon as issued, and yields FALSE; any
            // other error is only logged and also yields FALSE.
            default: {
                app.payment3.PaymentDataManager manager = (app.payment3.PaymentDataManager) target;
                Throwable error = (Throwable) obj;
                // A null manager throws here, before the error is logged.
                nullness.NullChecks.requireParameter(manager, "this$0");
                logging.AppLog.ROOT.logError(text.Strings.concat("PaymentDataManager::ERROR :: fetchPromotionCoupon :", error));
                nullness.NullChecks.requireValue(error, "it");
                if (app.error.ErrorMapper.toErrorCode(error) == app.error.ErrorCode.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER) {
                    app.payment3.PaymentStatusStore paymentStatusStore = manager.local;
                    // When the manager's local store is unset, the call ends with an exception
                    // instead of saving the flag, so no FALSE is returned on that path.
                    if (paymentStatusStore == null) {
                        nullness.NullChecks.throwUninitialized("local");
                        throw null;
                    }
                    paymentStatusStore.saveRegistrationPromotionCouponIssued(true);
                }
                // FALSE is returned whether or not the flag was saved, so callers cannot tell the
                // two error cases apart from the value.
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Chains a storage write of the response with later stages, layered in order: the
            // cache write, a WrappedCallback on the message cache, a ValueMapper stage, a
            // CacheWriteHandler stage, and a MultiPredicate error filter. The chain is then
            // subscribed.
            case 0: {
                FetchHandler fetchHandler = (FetchHandler) target;
                messages.FetchResponse response = (messages.FetchResponse) obj;
                MessageCache messageCache = fetchHandler.messageCache;
                StorageClient storageClient = messageCache.storageClient;
                // getClass() makes a missing storage client fail with NullPointerException before
                // any stage is built.
                storageClient.getClass();
                CacheWriteTask cacheWriteTask = new CacheWriteTask(storageClient, 0, response);
                pipeline.DeferredAction deferredAction = new pipeline.DeferredAction(cacheWriteTask);
                app.campaign.WrappedCallback wrappedCallback = new app.campaign.WrappedCallback(messageCache, 6, response);
                internals.FunctionDefaults.EmptyConsumer emptyConsumer = internals.FunctionDefaults.EMPTY_CONSUMER;
                pipeline.ResultBundle resultBundle = new pipeline.ResultBundle(deferredAction, emptyConsumer, wrappedCallback);
                app.media.support.ValueMapper valueMapper = new app.media.support.ValueMapper(16);
                pipeline.ResultBundle resultBundle2 = new pipeline.ResultBundle(resultBundle, emptyConsumer, valueMapper);
                app.favorite.sync.CacheWriteHandler cacheWriteHandler = new app.favorite.sync.CacheWriteHandler(1);
                internals.FunctionDefaults.EmptyAction emptyAction = internals.FunctionDefaults.EMPTY_ACTION;
                pipeline.ResultBundle resultBundle3 = new pipeline.ResultBundle(resultBundle2, cacheWriteHandler, emptyAction);
                handlers.MultiPredicate multiPredicate = new handlers.MultiPredicate(22);
                // The chain is subscribed once here and no handle to it is kept, so accept cannot
                // cancel it or see its outcome.
                new pipeline.ErrorFilteredResult(resultBundle3, multiPredicate).subscribe();
                return;
            }
            default: {
                StoredValueClient client = (StoredValueClient) target;
                Throwable error = (Throwable) obj;
                StoredValue empty = StoredValueClient.EMPTY;
                // getClass() makes a null client fail with NullPointerException before its field
                // is written.
                client.getClass();
                // On a read failure the cached value is reset to an empty result.
                client.cachedValue = (reactive.MaybeResult<StoredValue>) (reactive.MaybeResult) maybe.EmptyMaybe.INSTANCE;
                return;
            }
        }
    }

    /**
     * No check ties kind to target type; a mismatched pair fails only with ClassCastException when
     * apply or accept casts the target.
     */
    public TaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
