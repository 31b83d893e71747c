package auth.sms;

public final class SmsRetrieverConstants {
    public static final ka.d_2 SMS_RETRIEVE_FEATURE;
    /**
     * SMS_RETRIEVE_FEATURE is assigned inside the initializer and is the same instance as
     * FEATURES[1].
     */
    public static final ka.d_2[] FEATURES = {new ka.d_2("sms_code_autofill", 2), SMS_RETRIEVE_FEATURE = new ka.d_2("sms_retrieve", 1), new ka.d_2("user_consent", 3)};
}
