package auth.sms;

import qb.h;

/**
 * Holds the callback that SmsRetrieverResultCallbackStub completes when transaction 1 arrives.
 */
public final class SmsRetrieverCallbackImpl extends SmsRetrieverCallbackBase {
    public final h callback;

    public SmsRetrieverCallbackImpl(h callback) {
        super();
        this.callback = callback;
    }
}
