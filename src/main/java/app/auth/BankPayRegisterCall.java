/*
 * Registers a bank account for payment through the CSP SDK when run as a Callable, and returns the
 * SDK's registration result DTO. The constructor only stores the captured inputs, so null checks,
 * DTO filling and the blocking api.execute() call all happen inside call(), and nothing is
 * validated until the task runs. The input-information query result must already exist, because it
 * is passed into the register DTO. On failure the SDK result is logged and rethrown as a
 * CspRegisterBankException that carries the SDK error message, an ErrorCodes built from the
 * development message, and a combined message from PaymentRepository.buildErrorMessage.
 */
package app.auth;

import com.quamenix.selnolin.exceptions.CspRegisterBankException;

import errors.ErrorCodes;

import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate;
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayRegister;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BankPayRegisterCall implements Callable {
    public final PaymentRepository value;
    /**
     * Account number, branch code and deposit type may be null or empty, but bank code, account
     * name, input information and delegate may not.
     */
    public final String $accountNo;
    public final String $branchCode;
    public final String $depositType;
    public final String $bankCode;
    public final String $accountName;
    public final CSPAccountInstantInputInformationQueryResultDto $inputInformation;
    public final CSPAccountBankPayDelegate $delegate;

    public BankPayRegisterCall(PaymentRepository paymentRepository, String str, String str2, String str3, String str4, String str5, CSPAccountInstantInputInformationQueryResultDto cSPAccountInstantInputInformationQueryResultDto, CSPAccountBankPayDelegate cSPAccountBankPayDelegate) {
        this.value = paymentRepository;
        this.$accountNo = str;
        this.$branchCode = str2;
        this.$depositType = str3;
        this.$bankCode = str4;
        this.$accountName = str5;
        this.$inputInformation = cSPAccountInstantInputInformationQueryResultDto;
        this.$delegate = cSPAccountBankPayDelegate;
    }

    /**
     * Runs on whichever thread executes the task and blocks there for the SDK round trip. It
     * returns the CSPAccountRegisterResultDto typed as Object, or throws CspRegisterBankException
     * when execute() reports failure.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws CspRegisterBankException {
        String $bankCode;
        String $accountName;
        CSPAccountInstantInputInformationQueryResultDto $inputInformation;
        CSPAccountBankPayDelegate $delegate;
        boolean isEmpty;
        boolean isEmpty2;
        boolean isEmpty3;
        String buildErrorMessage;
        PaymentRepository this$0 = this.value;
        $bankCode = this.$bankCode;
        $accountName = this.$accountName;
        $inputInformation = this.$inputInformation;
        $delegate = this.$delegate;
        // These checks throw before any SDK object is created, so a null bank code, account name,
        // input information, delegate or repository stops the task before a request is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($bankCode, "$bankCode");
        Intrinsics.checkNotNullParameter($accountName, "$accountName");
        Intrinsics.checkNotNullParameter($inputInformation, "$inputInformation");
        Intrinsics.checkNotNullParameter($delegate, "$delegate");
        // The factory supplies the register API by class, and its DTO is filled in place before
        // execute() sends it.
        CSPApi api = (CSPAccountBankPayRegister) CSPApiFactory.getApi(CSPAccountBankPayRegister.class);
        CSPAccountBankPayDto cSPAccountBankPayDto = (CSPAccountBankPayDto) api.getDto();
        String str = this.$accountNo;
        boolean z = true;
        // Optional fields are copied only when non-null and non-empty, so both "" and null leave
        // the DTO field unset by this code.
        if (str != null) {
            isEmpty3 = str.isEmpty();
            if (!isEmpty3) {
                cSPAccountBankPayDto.setAccountNum(str);
            }
        }
        String str2 = this.$branchCode;
        if (str2 != null) {
            isEmpty2 = str2.isEmpty();
            if (!isEmpty2) {
                cSPAccountBankPayDto.setBranchCode(str2);
            }
        }
        String str3 = this.$depositType;
        if (str3 != null) {
            isEmpty = str3.isEmpty();
            if (!isEmpty) {
                // z starts true and turns false only for a non-empty deposit type, so it acts as
                // an emptiness flag; for example, "" keeps z true and setDepositType is skipped.
                z = false;
            }
            if (!z) {
                cSPAccountBankPayDto.setDepositType(str3);
            }
        }
        // The account type here and the limit type below are fixed values, set on every request
        // whatever the inputs.
        cSPAccountBankPayDto.setAccountType("03");
        cSPAccountBankPayDto.setBankCode($bankCode);
        cSPAccountBankPayDto.setAccountName($accountName);
        cSPAccountBankPayDto.setInputInformationQueryResultDto($inputInformation);
        cSPAccountBankPayDto.setDelegate($delegate);
        cSPAccountBankPayDto.setLimitType("1");
        // execute() reports success only as a boolean, and the details of either outcome are read
        // afterwards from getResultDto().
        if (!api.execute()) {
            StringBuilder message = new StringBuilder("CSPAccountBankPayRegister:: error statusCode : ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getStatusCode());
            message.append(", message : ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getErrorMessage());
            message.append(", type = ");
            message.append(((CSPAccountRegisterResultDto) api.getResultDto()).getDevelopmentMessage());
            Timber.e(message.toString());
            // The thrown exception carries three forms of the same failure: the SDK error message,
            // an ErrorCodes parsed from the development message, and a combined string from
            // PaymentRepository.buildErrorMessage tagged with the API name.
            String errorMessage = ((CSPAccountRegisterResultDto) api.getResultDto()).getErrorMessage();
            ErrorCodes errorCodes = new ErrorCodes(((CSPAccountRegisterResultDto) api.getResultDto()).getDevelopmentMessage());
            CSPResultDtoBase cSPResultDtoBase = api.getResultDto();
            Intrinsics.checkNotNullExpressionValue(cSPResultDtoBase, "api.resultDto");
            buildErrorMessage = PaymentRepository.buildErrorMessage("CSPAccountBankPayRegister", cSPResultDtoBase);
            throw new CspRegisterBankException(errorMessage, errorCodes, buildErrorMessage);
        } else {
            // On success the result DTO is returned unchanged, typed as Object because the
            // Callable is raw.
            Object resultDto = api.getResultDto();
            return (CSPAccountRegisterResultDto) resultDto;
        }
    }
}
