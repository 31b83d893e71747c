/*
 * Runs one of several RxJava actions that each need both a receiver and a captured value, picked
 * by caseId. The actions are: emit a pair on a repository subject, add a scanned product to a
 * capped duplicate-free list, save a preference, payment status or region, or pass a coupon list
 * to a tracking manager. The constructor takes the receiver first and caseId second. run() may
 * throw, and its exceptions, such as for a full list or a duplicate product, reach the RxJava
 * stream as errors.
 */
package account.linkage;

import app.config2.CountryCode;
import app.coupon2.CouponPresenter;
import app.payment3.PaymentDataManager;
import app.payment3.PaymentStatusStore;
import app.preferences.PreferencesRepositoryImpl;
import data.personalcheckout.StoreModeRepositoryImpl;
import membership.ProvisionState;
import region.RegionSettingUseCaseImpl;

import com.quamenix.data.personalcheckout.DuplicateItemException;
import com.quamenix.data.personalcheckout.OverMaxSizeException;
import com.quamenix.data.personalcheckout.entity.ScanProduct;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

public final class MultiActionRunnable implements Action {
    /**
     * Values 0 to 5 have branches. Any other value needs a RegionSettingUseCaseImpl owner and a
     * CountryCode payload.
     */
    public final int caseId;
    public final Object owner;
    /**
     * Value captured for the branch. Its type must match caseId, for example a ScanProduct for 2
     * or a String for 3.
     */
    public final Object payload;

    public MultiActionRunnable(Object target, int caseId, Object payload) {
        this.caseId = caseId;
        this.owner = target;
        this.payload = payload;
    }

    @Override
    public final void run() throws Throwable {
        int caseId = this.caseId;
        Object target = this.owner;
        Object payload = this.payload;
        switch (caseId) {
            case 0:
                AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) target;
                Pair result = (Pair) payload;
                Intrinsics.checkNotNullParameter(accountRepository, "this$0");
                // Emits the captured pair as is, since no null check is made on it.
                accountRepository.linkageResultSubject.onNext(result);
                return;
            case 1:
                AccountLinkageRepository linkageRepository = (AccountLinkageRepository) target;
                Pair result2 = (Pair) payload;
                Intrinsics.checkNotNullParameter(linkageRepository, "this$0");
                linkageRepository.linkageSubject.onNext(result2);
                return;
            case 2:
                StoreModeRepositoryImpl storeModeRepository = (StoreModeRepositoryImpl) target;
                ScanProduct product = (ScanProduct) payload;
                Intrinsics.checkNotNullParameter(storeModeRepository, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                List<ScanProduct> products = storeModeRepository.getCachedProducts();
                // The size limit is checked before duplicates. With 100 cached items, even a new
                // EPC fails with OverMaxSizeException, while 99 items still allow one more.
                if (products.size() >= 100) {
                    throw new OverMaxSizeException("Exceed 100 items.", 2);
                }
                // Linear search for the first cached product with an equal EPC. areEqual treats
                // two null EPCs as equal, so a second product without an EPC counts as a
                // duplicate.
                Iterator<ScanProduct> iterator = products.iterator();
                int i = 0;
                int index;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getEpc(), product.getEpc())) {
                        index = i;
                        break;
                    }
                    i++;
                }
                // index is -1 only when no match was found. Any match rejects the product and
                // leaves the list unchanged.
                if (index != -1) {
                    throw new DuplicateItemException("Same EPC " + product.getEpc() + " is about to be added.", 2);
                }
                // Adding and saving happen only after both checks pass, so a rejected product is
                // never persisted.
                products.add(product);
                storeModeRepository.saveProducts(storeModeRepository.getCachedProducts());
                return;
            case 3:
                PreferencesRepositoryImpl preferencesRepository = (PreferencesRepositoryImpl) target;
                String selectedData = (String) payload;
                Intrinsics.checkNotNullParameter(preferencesRepository, "this$0");
                Intrinsics.checkNotNullParameter(selectedData, "$selectedData");
                preferencesRepository.preferences.setOnboardingSelectedData(selectedData);
                return;
            case 4:
                PaymentDataManager paymentDataManager = (PaymentDataManager) target;
                ProvisionState payStatus = (ProvisionState) payload;
                Intrinsics.checkNotNullParameter(paymentDataManager, "this$0");
                Intrinsics.checkNotNullParameter(payStatus, "$payStatus");
                PaymentStatusStore paymentStatusStore = paymentDataManager.local;
                // local is a late-initialized property. Reading it before assignment throws
                // UninitializedPropertyAccessException naming local, so the throw null after it is
                // never reached.
                if (paymentStatusStore != null) {
                    paymentStatusStore.savePaymentStatus(payStatus.getText());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("local");
                    throw null;
                }
            case 5:
                CouponPresenter couponPresenter = (CouponPresenter) target;
                List usedList = (List) payload;
                Intrinsics.checkNotNullParameter(couponPresenter, "this$0");
                Intrinsics.checkNotNullParameter(usedList, "$usedList");
                couponPresenter.appsFlyerManager.trackCoupon(usedList);
                return;
            default:
                RegionSettingUseCaseImpl regionSettingUseCase = (RegionSettingUseCaseImpl) target;
                CountryCode region = (CountryCode) payload;
                Intrinsics.checkNotNullParameter(regionSettingUseCase, "this$0");
                Intrinsics.checkNotNullParameter(region, "$region");
                // Saves only the region's code string, not the CountryCode object.
                regionSettingUseCase.regionDataManager.saveRegion(region.getCode());
                return;
        }
    }
}
