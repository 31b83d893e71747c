/*
 * Bundles several unrelated no-argument RxJava actions into one Action class. run() picks the
 * action by the integer caseId given at construction and casts the stored receiver to the type
 * that case expects. Callers must pair each caseId with a receiver of the matching type, or run()
 * throws ClassCastException. Any caseId outside 0 through 9 falls to the default branch and needs
 * a StartupPresenter. Each branch reads or changes only its receiver and objects reached through
 * it, so the action has no state of its own and can run any number of times.
 */
package account.linkage;

import app.auth.LoginManager;
import app.catalogue.model2.BaseViewModel;
import kotlin.collections.EmptyList;
import app.config.StartupPresenter;
import app.favorite.sync.HomeProductRepository2;
import app.history.BarcodeHistoryStoreImpl;
import membership.MembershipUseCaseImpl;
import app.orderstatus.OrderStatusRepositoryImpl;
import app.preferences.RxAccountPreferences;
import app.product2.ProductListViewModel3;
import app.webauth.WebViewModel;

import com.quamenix.data.barcodereader.entity.BarcodeHistory;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

public final class ActionRunnable implements Action {
    /**
     * Selects the branch of run(). It is fixed at construction and never changes.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch. Its runtime type must match caseId, for example an
     * AccountRepositoryImpl for 0, or a StartupPresenter for 10 and above.
     */
    public final Object target;

    public ActionRunnable(int caseId, Object receiver) {
        this.caseId = caseId;
        this.target = receiver;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object receiver = this.target;
        switch (caseId) {
            case 0:
                AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) receiver;
                // Throws NullPointerException with the name this$0 if the receiver is null, so
                // nothing is emitted. Every branch except none begins with this same check.
                Intrinsics.checkNotNullParameter(accountRepository, "this$0");
                // A new Pair of false and null is built on every run; each emission is a separate
                // instance.
                Pair result = new Pair<>(false, null);
                // Subscribers of linkageResultSubject receive the pair false, null. Case 1 pushes
                // the same kind of pair on the linkageSubject of AccountLinkageRepository instead.
                accountRepository.linkageResultSubject.onNext(result);
                return;
            case 1:
                AccountLinkageRepository linkageRepository = (AccountLinkageRepository) receiver;
                Intrinsics.checkNotNullParameter(linkageRepository, "this$0");
                Pair result2 = new Pair<>(false, null);
                linkageRepository.linkageSubject.onNext(result2);
                return;
            case 2:
                BarcodeHistoryStoreImpl historyStore = (BarcodeHistoryStoreImpl) receiver;
                Intrinsics.checkNotNullParameter(historyStore, "this$0");
                // The in-memory list is emptied first, so the JSON written below is that of an
                // empty list. The stored history is therefore replaced, not merged.
                historyStore.getHistoryList().clear();
                List<BarcodeHistory> producList = historyStore.getHistoryList();
                String json = historyStore.gson.toJson(producList);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(products)");
                // apply() commits the edit asynchronously, so run() can return before the value
                // reaches disk.
                historyStore.preferences.edit().putString("barcode_reader_products", json).apply();
                return;
            case 3:
                OrderStatusRepositoryImpl orderStatusRepository = (OrderStatusRepositoryImpl) receiver;
                Intrinsics.checkNotNullParameter(orderStatusRepository, "this$0");
                // Removes every object in the cache's box in one call.
                orderStatusRepository.cache.getBox().removeAll();
                return;
            case 4:
                RxAccountPreferences rxAccountPreferences = (RxAccountPreferences) receiver;
                Intrinsics.checkNotNullParameter(rxAccountPreferences, "this$0");
                rxAccountPreferences.accountPreferences.setBasketId("");
                return;
            case 5:
                HomeProductRepository2 productRepository = (HomeProductRepository2) receiver;
                Intrinsics.checkNotNullParameter(productRepository, "this$0");
                // Emits the shared EmptyList instance rather than a new list.
                productRepository.storeModeProductsSubject.onNext(EmptyList.INSTANCE);
                return;
            case 6:
                LoginManager loginManager = (LoginManager) receiver;
                Intrinsics.checkNotNullParameter(loginManager, "this$0");
                LoginManager.AnalyticsListener analyticsListener = loginManager.analyticsListener;
                // The listener is optional. With none set, the event is dropped and run() still
                // returns normally.
                if (analyticsListener != null) {
                    analyticsListener.onEvent("acme_pay", "acme_pay_withdrawal", "withdrawal_by_customer");
                    return;
                }
                return;
            case 7:
                MembershipUseCaseImpl membershipPresenter = (MembershipUseCaseImpl) receiver;
                Intrinsics.checkNotNullParameter(membershipPresenter, "this$0");
                membershipPresenter.localDataManager.clearSession();
                return;
            case 8:
                // The receiver must be a ProductListViewModel3, even though only the BaseViewModel
                // method hideLoading is called.
                BaseViewModel viewModel = (ProductListViewModel3) receiver;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.hideLoading();
                return;
            case 9:
                WebViewModel webViewModel = (WebViewModel) receiver;
                Intrinsics.checkNotNullParameter(webViewModel, "this$0");
                String str = webViewModel.lastUrl;
                // Emits the stored URL once and then clears it, so a second run with no new URL
                // set emits nothing.
                if (str != null) {
                    webViewModel.stringSubject.onNext(str);
                    webViewModel.lastUrl = null;
                    return;
                }
                return;
            default:
                StartupPresenter startupPresenter = (StartupPresenter) receiver;
                Intrinsics.checkNotNullParameter(startupPresenter, "this$0");
                // The flag is cleared before true is emitted, because subject emissions reach
                // subscribers synchronously. Any subscriber that reads lastCheckFailed during that
                // emission already sees false.
                startupPresenter.lastCheckFailed = false;
                startupPresenter.consentSubject.onNext(true);
                return;
        }
    }
}
