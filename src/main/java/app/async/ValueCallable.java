/*
 * Wraps two device-hash computations from DeviceAuthRepositoryImpl as a Callable picked by kind.
 * Kind 0 reports whether a newly computed hash differs from the stored device hash. Any other kind
 * returns the current device id paired with its hash.
 */
package app.async;

import java.util.concurrent.Callable;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ValueCallable implements Callable {
    public final int kind;
    public final DeviceAuthRepositoryImpl target;

    public ValueCallable(DeviceAuthRepositoryImpl deviceAuthRepositoryImpl, int kind) {
        this.kind = kind;
        this.target = deviceAuthRepositoryImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl = this.target;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl, "this$0");
                String hashDevice = deviceAuthRepositoryImpl.hashDevice(null);
                // An empty hash, or one equal to the stored hash, gives FALSE, so only a
                // non-empty, changed hash yields TRUE.
                if (hashDevice.length() <= 0 || Intrinsics.areEqual(hashDevice, deviceAuthRepositoryImpl.accountStore.getDeviceHash())) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl2 = this.target;
                Intrinsics.checkNotNullParameter(deviceAuthRepositoryImpl2, "this$0");
                String deviceId = deviceAuthRepositoryImpl2.deviceIdSource.getDeviceId();
                // The id is read once and reused, so the hash in the Pair is always computed from
                // the id beside it.
                return new Pair(deviceId, deviceAuthRepositoryImpl2.hashDevice(deviceId));
        }
    }
}
