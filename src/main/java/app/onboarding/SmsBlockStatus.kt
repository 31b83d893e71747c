/*
 * Result of the day check in updateBlockStatus: OK while sends remain or the block day has passed,
 * BLOCKED on the same day the allowance ran out.
 */
package app.onboarding

enum class SmsBlockStatus {
    OK,
    BLOCKED
}
