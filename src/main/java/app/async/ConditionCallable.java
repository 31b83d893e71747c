/*
 * Wraps one of two DeviceAuthRepositoryImpl reads as a Callable chosen by kind: kind 0 yields the
 * stored login hash, and any other kind yields whether the current device id is non-empty and
 * differs from that hash.
 */
package app.async;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionCallable implements Callable {
    public final int kind;
    public final DeviceAuthRepositoryImpl target;

    public ConditionCallable(DeviceAuthRepositoryImpl deviceAuthRepositoryImpl, int kind) {
        this.kind = kind;
        this.target = deviceAuthRepositoryImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl = this.target;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl, "this$0");
                return deviceAuthRepositoryImpl.accountStore.getLoginHash();
            default:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl2 = this.target;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl2, "this$0");
                String deviceId = deviceAuthRepositoryImpl2.deviceIdSource.getDeviceId();
                // An empty id, or one equal to the stored login hash, gives FALSE; e.g. id "x"
                // against a stored "x" is FALSE, and against any other stored hash it is TRUE.
                if (deviceId.length() <= 0 || Intrinsics.areEqual(deviceId, deviceAuthRepositoryImpl2.accountStore.getLoginHash())) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
