package account3

import cp.b_2

internal sealed interface AccountOperation {
    /**
     * allowRetry permits one re-run after re-authentication. AccountDelete passes false on that
     * re-run.
     */
    fun execute(allowRetry: Boolean): b_2
}
