package checkout

import cp.p_2

object BasketIdMapper : (String) -> p_2<String>{
    /**
     * Passes the launch-status value through unchanged, even when it is empty.
     */
    override fun invoke(basketId: String): p_2<String> {
        return p_2.g(basketId)
    }
}
