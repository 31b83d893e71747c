package app.config2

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
    fun observeThrottled(): LambdaObserver<Boolean> =
            state.filter { BooleanNegation.NEGATE(it) as Boolean }
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .subscribe({ EmitTrueAction(this)(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION) as LambdaObserver<Boolean>

    // The cart-added sheet's name for the same reopening of the gate
    fun throttle(): LambdaObserver<Boolean> = observeThrottled()

    // ... and the store inventory purchase dialog's
    fun start(): LambdaObserver<Boolean> = observeThrottled()
}
