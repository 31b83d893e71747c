/*
 * Another multi-purpose callback holding two captured objects and a kind, where each method casts
 * them to its own types. It builds one track candidate per track of a media group, bumps a
 * campaign's impression count inside a stored proto map, hands a batch of events to an upload
 * worker's event store, chains a second messaging call when a task yields 402, and logs an in-app
 * message action before notifying action listeners. Callers must construct it with the objects the
 * triggered method expects.
 */
package app.campaign;

import android.content.Context;
import android.content.Intent;

import app.callbacks.CallbackRunnable;
import app.exec.ContinuationExecutor;
import app.executor.TaskRunner;
import app.immutable.FrozenList;
import app.immutable.FrozenSequence;
import app.immutable.Ranking;
import app.inappmessaging.ActionLogTask;
import app.inappmessaging.DeepLinkRoute;
import app.inappmessaging.ImpressionCount;
import app.inappmessaging.InAppMessageController;
import app.inappmessaging.InAppMessageState;
import app.inappmessaging.ListenerDispatcher;
import app.inappmessaging.ProductStockErrorHandler;
import app.inappmessaging.model.CampaignInfo;
import app.inappmessaging.model.InAppMessage;
import app.inappmessaging.model.MessageAction;
import app.mapping.ResultMapper;
import app.media.events.ListenerRegistry;
import app.rx.functions.RxAction;
import app.rx.functions.RxFunction;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.trackselection.TrackSelectorCore;
import app.transport.UploadWorker;

import java.util.Collection;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskDispatcher implements ListenerRegistry.Event, TrackSelectorCore.TrackCandidate.Factory, TaskRunner.Task, RxAction, RxFunction, TaskContinuation {
    /**
     * Read only by accept, whose branches behave the same; the other methods ignore it.
     */
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public TaskDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // app.trackselection.TrackSelectorCore.TrackCandidate.Factory
    public final FrozenSequence createTrackSelection(int rendererIndex, androidx.media3.common.u_2 group, int[] supports) {
        TrackSelectorCore.Parameters parameters = (TrackSelectorCore.Parameters) this.primary;
        String label = (String) this.secondary;
        Ranking<Integer> ranking = TrackSelectorCore.VALUE_RANKING;
        FrozenList.Cursor emptyCursor = FrozenList.EMPTY_CURSOR;
        FrozenList.Builder builder = new FrozenList.Builder<>();
        // All candidates share the renderer index, parameters and label, but each takes its own
        // support flags, so supports needs an entry for every index the loop visits or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int trackIndex = 0; trackIndex < group.t; trackIndex++) {
            builder.add(new TrackSelectorCore.NamedTrackCandidate(rendererIndex, group, trackIndex, parameters, supports[trackIndex], label));
        }
        return builder.build();
    }

    @Override
    public final Object apply(Object object) {
        ProductStockErrorHandler productStockErrorHandler = (ProductStockErrorHandler) this.primary;
        CampaignInfo campaignInfo = (CampaignInfo) this.secondary;
        ImpressionCount impressionCount = (ImpressionCount) object;
        ProductStockErrorHandler defaultValue = DeepLinkRoute.DEFAULT_VALUE;
        com.google.protobuf.u_2.a_2 countBuilder = ImpressionCount.newBuilderFrom(impressionCount);
        countBuilder.s();
        // Clears the start field and sets count to the old count plus one, read from the original
        // object, so a stored 4 becomes 5.
        ImpressionCount.clearStart((ImpressionCount) countBuilder.u);
        long count = impressionCount.getCount() + 1L;
        countBuilder.s();
        ImpressionCount.setCount((ImpressionCount) countBuilder.u, count);
        ImpressionCount impressionCount2 = (ImpressionCount) countBuilder.q();
        com.google.protobuf.u_2.a_2 builder = ProductStockErrorHandler.newBuilderFrom(productStockErrorHandler);
        String campaignId = campaignInfo.getCampaignId();
        // getClass makes a null campaign id throw NullPointerException before it is used as a map
        // key.
        campaignId.getClass();
        builder.s();
        // put replaces any earlier entry for this campaign, so the returned copy holds one count
        // per campaign id.
        ProductStockErrorHandler.getMutableCounts((ProductStockErrorHandler) builder.u).put(campaignId, impressionCount2);
        return (ProductStockErrorHandler) builder.q();
    }

    @Override // app.media.events.ListenerRegistry.Event
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                ((BannerScaleTypeSetter) object).getClass();
                return;
            default:
                ((BannerScaleTypeSetter) object).getClass();
                return;
        }
    }

    @Override // app.executor.TaskRunner.Task
    public final Object execute() {
        UploadWorker uploadWorker = (UploadWorker) this.primary;
        Iterable events = (Iterable) this.secondary;
        // The whole batch is handed over in one call; the null return only satisfies the task
        // interface.
        uploadWorker.eventStore.handleEvents(events);
        return null;
    }

    @Override // app.tasks.TaskContinuation
    public final Object then(PendingTask task) {
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        Object lock = com.google.firebase.messaging.h.c;
        // A 402 result is answered with a second call for the same intent
        return ((Integer) task.getResult()).intValue() == 402
                ? com.google.firebase.messaging.h.a(context, intent).continueWith(new ContinuationExecutor(2), new ResultMapper(18)) : task;
    }

    @Override
    public final void run() {
        InAppMessageState state = (InAppMessageState) this.primary;
        MessageAction action = (MessageAction) this.secondary;
        InAppMessageController controller = state.controller;
        InAppMessage message = state.message;
        // Test messages skip the id lookup and the fiam_action event, but action listeners are
        // still notified.
        if (!message.metadata.testMessage) {
            controller.idSource.getId().addSuccessListener(new ActionLogTask(controller, message));
            controller.logEvent(message, "fiam_action", true);
        }
        // Each registered action listener is notified on the shared executor
        for (ListenerDispatcher.ActionEntry entry : (Collection<ListenerDispatcher.ActionEntry>) controller.dispatcher.actionEntries.values()) {
            ThreadPoolExecutor executor = ListenerDispatcher.EXECUTOR;
            // Each listener receives both the message and the chosen action, and may run after run
            // has returned.
            executor.execute(new CallbackRunnable(2, entry, message, action));
        }
    }
}
