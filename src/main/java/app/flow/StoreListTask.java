/*
 * RxJava Action that runs one of two follow-ups on a StoreListUseCaseImpl, chosen by a case id
 * fixed at construction.
 */
package app.flow;

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import app.config2.SingletonHolder;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class StoreListTask implements Action {
    public final int caseId;
    public final StoreListUseCaseImpl useCase;

    public StoreListTask(StoreListUseCaseImpl storeListUseCaseImpl, int i) {
        this.caseId = i;
        this.useCase = storeListUseCaseImpl;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        StoreListUseCaseImpl useCase = this.useCase;
        // Id 0 and every id other than 1 call onActionCompleted; only 1 takes the other path.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                useCase.onActionCompleted();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                // Passes SingletonHolder.INSTANCE to recommendedStoresSubject's e, then
                // Boolean.FALSE to basketAddingSubject's e, in that order.
                useCase.recommendedStoresSubject.e(SingletonHolder.INSTANCE);
                useCase.basketAddingSubject.e(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                useCase.onActionCompleted();
                return;
        }
    }
}
