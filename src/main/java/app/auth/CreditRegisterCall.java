/*
 * Registers a credit card through the CSP SDK when run as a Callable, and returns a
 * CreditRegisterResult holding the account number, limit type and account method from the SDK
 * result. The five captured values and the delegate must all be non-null, but they are checked
 * only when call() runs. They are then copied into the SDK's register DTO before a single blocking
 * execute(). A failed execute() is logged with its status code, error message and development
 * message, then rethrown as a CspRegisterCardException built the same way as in the bank-account
 * path.
 */
package app.auth;

import com.quamenix.selnolin.exceptions.CspRegisterCardException;

import errors.ErrorCodes;

import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate;
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditRegister;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.credit.CSPAccountCreditDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.payment.model.CreditRegisterResult;

public final class CreditRegisterCall implements Callable {
    public final PaymentRepository this$0;
    /**
     * Card number, expiry, CVV and cardholder name are all required: none may be null, though
     * empty strings pass the checks.
     */
    public final String $number;
    public final String $expirationDate;
    public final String $cvv;
    public final String $name;
    public final CSPAccountCreditDelegate $delegate;

    /**
     * Stores the inputs without validating them, so a null only surfaces as an exception once
     * call() runs.
     */
    public CreditRegisterCall(PaymentRepository paymentRepository, String str, String str2, String str3, String str4, CSPAccountCreditDelegate cSPAccountCreditDelegate) {
        this.this$0 = paymentRepository;
        this.$number = str;
        this.$expirationDate = str2;
        this.$cvv = str3;
        this.$name = str4;
        this.$delegate = cSPAccountCreditDelegate;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CspRegisterCardException {
        String $number;
        String $expirationDate;
        String $cvv;
        String $name;
        CSPAccountCreditDelegate $delegate;
        String buildErrorMessage;
        PaymentRepository this$0 = this.this$0;
        $number = this.$number;
        $expirationDate = this.$expirationDate;
        $cvv = this.$cvv;
        $name = this.$name;
        $delegate = this.$delegate;
        // Each check throws on null before the SDK API is fetched, so no partly filled DTO is ever
        // sent.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($number, "$number");
        Intrinsics.checkNotNullParameter($expirationDate, "$expirationDate");
        Intrinsics.checkNotNullParameter($cvv, "$cvv");
        Intrinsics.checkNotNullParameter($name, "$name");
        Intrinsics.checkNotNullParameter($delegate, "$delegate");
        CSPApi api = (CSPAccountCreditRegister) CSPApiFactory.getApi(CSPAccountCreditRegister.class);
        CSPAccountCreditDto cSPAccountCreditDto = (CSPAccountCreditDto) api.getDto();
        // The account type is the same fixed code for every card registration.
        cSPAccountCreditDto.setAccountType("01");
        cSPAccountCreditDto.setAccountNum($number);
        cSPAccountCreditDto.setExpiryDate($expirationDate);
        cSPAccountCreditDto.setCvv($cvv);
        // The cardholder name goes into the first optional data slot, and the expiry date goes
        // into the second slot as well as the dedicated expiry field.
        cSPAccountCreditDto.setOptionalData1($name);
        cSPAccountCreditDto.setOptionalData2($expirationDate);
        // 3-D Secure is requested on every registration.
        cSPAccountCreditDto.setIsThreeDSecure(Boolean.TRUE);
        cSPAccountCreditDto.setDelegate($delegate);
        cSPAccountCreditDto.setLimitType("1");
        // On failure the result DTO is fetched again for each field, both for the log line and for
        // the exception.
        if (!api.execute()) {
            StringBuilder message = new StringBuilder("CSPAccountCreditRegister:: error statusCode : ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getStatusCode());
            message.append(", message : ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getErrorMessage());
            message.append(", type = ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getDevelopmentMessage());
            Timber.e(message.toString());
            String errorMessage = ((CSPAccountRegisterResultDto) api.getResultDto()).getErrorMessage();
            ErrorCodes errorCodes = new ErrorCodes(((CSPAccountRegisterResultDto) api.getResultDto()).getDevelopmentMessage());
            CSPResultDtoBase cSPResultDtoBase = api.getResultDto();
            Intrinsics.checkNotNullExpressionValue(cSPResultDtoBase, "api.resultDto");
            buildErrorMessage = PaymentRepository.buildErrorMessage("CSPAccountCreditRegister", cSPResultDtoBase);
            throw new CspRegisterCardException(errorMessage, errorCodes, buildErrorMessage);
        } else {
            // Each success field is null-checked before the CreditRegisterResult is built, so an
            // SDK result missing the account number, limit type or account method throws rather
            // than yielding a result with nulls.
            String accountNum = ((CSPAccountRegisterResultDto) api.getResultDto()).getAccountNum();
            Intrinsics.checkNotNullExpressionValue(accountNum, "api.resultDto.accountNum");
            String limitType = ((CSPAccountRegisterResultDto) api.getResultDto()).getLimitType();
            Intrinsics.checkNotNullExpressionValue(limitType, "api.resultDto.limitType");
            String accountMethod = ((CSPAccountRegisterResultDto) api.getResultDto()).getAccountMethod();
            Intrinsics.checkNotNullExpressionValue(accountMethod, "api.resultDto.accountMethod");
            return new CreditRegisterResult(accountNum, limitType, accountMethod);
        }
    }
}
