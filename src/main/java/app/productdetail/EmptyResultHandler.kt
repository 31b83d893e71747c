package app.productdetail

import cp.j_2

object EmptyResultHandler : (Throwable) -> j_2<*> {
    /**
     * Every Throwable maps to j_2.k(); no error type is told apart.
     */
    override fun invoke(thr: Throwable): j_2<*> {
        return j_2.k()
    }
}
