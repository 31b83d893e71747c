/*
 * Registers a customer access token with the CSP SDK and always returns a CustomerTokenResult that
 * pairs execute()'s success flag with the SDK result DTO. A failure does not throw; it is also
 * pushed as an Exception onto the repository's errorSubject, so observers of that subject see it
 * while the caller still gets a result with false.
 */
package app.auth;

import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.api.customer.CSPCustomerAccessTokenRegister;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import kotlin.jvm.internal.Intrinsics;

import app.payment.model.CustomerTokenResult;

public final class CustomerTokenRegisterCall implements Callable {
    public final String $token;
    public final PaymentRepository this$0;

    public CustomerTokenRegisterCall(String str, PaymentRepository paymentRepository) {
        this.$token = str;
        this.this$0 = paymentRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String buildErrorMessage;
        String token = this.$token;
        PaymentRepository this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CSPApi api = (CSPCustomerAccessTokenRegister) CSPApiFactory.getApi(CSPCustomerAccessTokenRegister.class);
        ((CSPCustomerAccessTokenRegisterDto) api.getDto()).setcAccessToken(token);
        // The flag is kept so the result can be built after the failure branch, and getResultDto()
        // is read in both outcomes.
        boolean execute = api.execute();
        if (!execute) {
            CSPResultDtoBase cSPResultDtoBase = api.getResultDto();
            Intrinsics.checkNotNullExpressionValue(cSPResultDtoBase, "api.resultDto");
            buildErrorMessage = PaymentRepository.buildErrorMessage("CSPCustomerAccessTokenRegister", cSPResultDtoBase);
            // Only failures are published here; a success reaches no subject.
            this$0.errorSubject.onNext(new Exception(buildErrorMessage));
        }
        boolean z = execute;
        CSPResultDtoBase cSPResultDtoBase2 = api.getResultDto();
        Intrinsics.checkNotNullExpressionValue(cSPResultDtoBase2, "api.resultDto");
        return new CustomerTokenResult(z, cSPResultDtoBase2);
    }
}
