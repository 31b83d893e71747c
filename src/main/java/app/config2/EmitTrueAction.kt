/*
 * Pushes true into the owner's state subject and returns Unit, ignoring its argument.
 */
package app.config2

class EmitTrueAction(val owner: ThrottledStateSource) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        owner.state.onNext(true)
        return Unit
    }
}
