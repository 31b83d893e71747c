/*
 * Updates the AccountLinkageResult held by a LinkageResultHolder when run as an RxJava Action, and
 * logs the held value before and after the change. With enabled true, the held result is replaced
 * by the given one. With enabled false, a fresh object is built instead of assigning. For example,
 * a null given result still leaves the held member, device and pay fields in place, with null
 * account fields and zero timestamps.
 */
package account.linkage;

import android.util.Log;

import com.quamenix.data.account.entity.AccountLinkageResult;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LinkageLogRunnable implements Action {
    /**
     * Chooses whole replacement when true and merging when false. It is also printed in both log
     * lines.
     */
    public final boolean enabled;
    /**
     * Holder whose accountLinkageResult field is read and overwritten. It must be non-null.
     */
    public final LinkageResultHolder owner;
    /**
     * New result to apply. It may be null.
     */
    public final AccountLinkageResult result;

    public LinkageLogRunnable(boolean enabled, LinkageResultHolder owner, AccountLinkageResult result) {
        this.enabled = enabled;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        LinkageResultHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        boolean logEnabled = this.enabled;
        Log.d("LinkageLocal", "pre likage data : " + logEnabled + " : " + holder.accountLinkageResult);
        AccountLinkageResult linkageResult = this.result;
        if (logEnabled) {
            // In this branch a null result clears the held value.
            holder.accountLinkageResult = linkageResult;
        } else {
            // Takes the account fields from the new result and keeps member, device and pay data of the stored one
            String payStatus = null;
            String sub = linkageResult != null ? linkageResult.getSub() : null;
            String accountEmail = linkageResult != null ? linkageResult.getAccountEmail() : null;
            Long createdAt = linkageResult != null ? linkageResult.getCreateTimestamp() : null;
            long updatedAt = 0;
            // A missing timestamp becomes 0. For example, createTimestamp null and updateTimestamp
            // 5 give 0 and 5.
            long createTimestamp = createdAt != null ? createdAt.longValue() : 0L;
            if (linkageResult != null) {
                Long updated = linkageResult.getUpdateTimestamp();
                if (updated != null) {
                    updatedAt = updated.longValue();
                }
            }
            long updateTimestamp = updatedAt;
            AccountLinkageResult previousMember = holder.accountLinkageResult;
            String ecMemberId = previousMember != null ? previousMember.getEcMemberId() : null;
            AccountLinkageResult previousDevice = holder.accountLinkageResult;
            String deviceId = previousDevice != null ? previousDevice.getDeviceId() : null;
            AccountLinkageResult previousPay = holder.accountLinkageResult;
            if (previousPay != null) {
                payStatus = previousPay.getPayStatus();
            }
            // Because the object is built from both sources, the holder ends with a non-null
            // result even when the given one is null.
            holder.accountLinkageResult = new AccountLinkageResult(sub, accountEmail, createTimestamp, updateTimestamp, ecMemberId, deviceId, payStatus);
        }
        Log.d("LinkageLocal", "likage data : " + logEnabled + " : " + holder.accountLinkageResult);
    }
}
