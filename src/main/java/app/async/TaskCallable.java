/*
 * Wraps two lookups as a Callable. One reads the device hash held by DeviceAuthRepositoryImpl's
 * account store. The other sends a one-time-token request for a given account method string
 * through the CAFIS smartphone payment SDK and returns the call's success flag together with its
 * result DTO.
 */
package app.async;

import android.util.Log;

import app.payment.model.OtaTokenResult;

import kotlin.jvm.internal.Intrinsics;

import com.quamenix.data.common.entity.SPAResponseT;

import java.io.IOException;
import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.account.token.CSPAccountOTATokenRequest;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;


/**
 * kind picks both the branch and the runtime type of target: 0 DeviceAuthRepositoryImpl, 2 (and
 * any other kind) String. A mismatch throws ClassCastException at the cast.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl = (DeviceAuthRepositoryImpl) this.target;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl, "this$0");
                return deviceAuthRepositoryImpl.accountStore.getDeviceHash();
            default:
            case 2:
                String str = (String) this.target;
                // The account method must be set on the request DTO before execute runs, because
                // execute sends whatever the DTO holds at that point.
                CSPAccountOTATokenRequest api = (CSPAccountOTATokenRequest) CSPApiFactory.getApi(CSPAccountOTATokenRequest.class);
                ((CSPAccountOTATokenRequestDto) api.getDto()).setAccountMethod(str);
                // The result DTO is read and wrapped even when execute returns false, so a failed
                // request still yields an OtaTokenResult; only a null result DTO throws, at the
                // check below.
                boolean execute = api.execute();
                CSPResultDtoBase resultDto = api.getResultDto();
                Intrinsics.checkNotNullExpressionValue(resultDto, "api.resultDto");
                return new OtaTokenResult(execute, (CSPAccountOTATokenRequestResultDto) resultDto);
        }
    }
}
