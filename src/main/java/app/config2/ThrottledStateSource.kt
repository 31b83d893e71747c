package app.config2

import app.favorite.sync.ProductFunctionAdapter
import app.rx.ConsumerAdapter
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ThrottledStateSource {

    /**
     * EmitTrueAction, subscribed in observeThrottled, writes true back into this state.
     */
    val state: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    // Negates the state, debounces it and sets it back to true
    fun observeThrottled(): LambdaObserver =
            state.filter(ProductFunctionAdapter(12, BooleanNegation.NEGATE))
                    .h(500L, TimeUnit.MILLISECONDS)
                    .w(ConsumerAdapter(1, EmitTrueAction(this)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION) as LambdaObserver
}
