package app.async;

import android.util.Log;

import app.inappmessaging.InAppMessageState;
import app.payment.model.OtaTokenResult;
import app.payment.model.TokenResponse;

import checks.Checks;

import com.quamenix.data.common.entity.SPAResponseT;

import java.io.IOException;
import java.util.concurrent.Callable;

import jp.cafis.sppay.sdk.api.account.token.CSPAccountOTATokenRequest;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import stock.CacheEntity;
import stock.StockLocalSource;
import stock.StockRepository;
import stock.StockRepositoryImpl;

/**
 * kind picks both the branch and the runtime type of target: 0 DeviceAuthRepositoryImpl, 1
 * StockRepositoryImpl, 2 String, 3 SPAResponseT, anything else InAppMessageState. A mismatch
 * throws ClassCastException at the cast.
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
                Checks.requireParameter(deviceAuthRepositoryImpl, "this$0");
                return deviceAuthRepositoryImpl.accountStore.getDeviceHash();
            case 1:
                StockRepositoryImpl stockRepositoryImpl = (StockRepositoryImpl) this.target;
                Checks.requireParameter(stockRepositoryImpl, "this$0");
                String simpleName = StockRepository.class.getSimpleName();
                StockLocalSource stockLocalSource = stockRepositoryImpl.localSource;
                CacheEntity mapping = stockLocalSource.getRemoteCacheMapping();
                // A remote cache mapping takes priority over the app-local mapping when present.
                // The log tag is StockRepository's simple name.
                if (mapping != null) {
                    Log.d(simpleName, "Use remote cache mapping");
                } else {
                    mapping = stockLocalSource.getLocalMapping();
                    Log.d(simpleName, "Use app local mapping");
                }
                return stockRepositoryImpl.mapper.map(mapping);
            case 2:
                String str = (String) this.target;
                // target is the account method set on the OTA token request. The execute() flag
                // and the result DTO are returned together, and a null result DTO fails
                // requireValue.
                CSPAccountOTATokenRequest api = (CSPAccountOTATokenRequest) CSPApiFactory.getApi(CSPAccountOTATokenRequest.class);
                ((CSPAccountOTATokenRequestDto) api.getDto()).setAccountMethod(str);
                boolean execute = api.execute();
                CSPResultDtoBase resultDto = api.getResultDto();
                Checks.requireValue(resultDto, "api.resultDto");
                return new OtaTokenResult(execute, (CSPAccountOTATokenRequestResultDto) resultDto);
            case 3:
                TokenResponse response = (TokenResponse) ((SPAResponseT) this.target).getResult();
                // A missing result or a missing token yields "" rather than null.
                String str2 = "";
                if (response != null) {
                    String token = response.getToken();
                    if (token != null) {
                        return token;
                    }
                    return str2;
                }
                return str2;
            default:
                return ((InAppMessageState) this.target).content;
        }
    }
}
