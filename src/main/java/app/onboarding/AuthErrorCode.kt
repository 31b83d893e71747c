/*
 * Assigns each authentication failure kind a fixed integer code, with Others as 99.
 */
package app.onboarding

enum class AuthErrorCode(val code: Int) {
    FirebaseAuthInvalidCredentialsException(1),
    FirebaseAuthException(2),
    FirebaseTooManyRequestsException(3),
    FirebaseApiNotAvailableException(4),
    Others(99)
}
