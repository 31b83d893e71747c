package app.config2

import app.favorite.sync.ProductFunctionAdapter
import app.rx.ConsumerAdapter
import java.util.concurrent.TimeUnit

class ThrottledStateSource {

    /**
     * EmitTrueAction, subscribed in observeThrottled, writes true back into this state.
     */
    val state: zp.a_2<Boolean> = zp.a_2.G(true)

    // Negates the state, debounces it and sets it back to true
    fun observeThrottled(): ip.j_2 =
            np.s_2(state, ProductFunctionAdapter(12, BooleanNegation.NEGATE))
                    .h(500L, TimeUnit.MILLISECONDS)
                    .w(ConsumerAdapter(1, EmitTrueAction(this)), gp.a_2.e, gp.a_2.c) as ip.j_2
}
