package app.onboarding

/**
 * Values are named after the Firebase exceptions that PhoneAuthCallbacks maps. Unmatched failures
 * become Others.
 */
enum class AuthErrorCode {
    FirebaseAuthInvalidCredentialsException, FirebaseAuthException, FirebaseTooManyRequestsException, FirebaseApiNotAvailableException, Others
}
