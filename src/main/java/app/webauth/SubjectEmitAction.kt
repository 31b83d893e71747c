/*
 * Republishes each string pair on the view model's pairSubject as a newly built Pair.
 */
package app.webauth

internal class SubjectEmitAction(val target: WebViewModel) : (Pair<String, String>) -> Unit {
    override fun invoke(value: Pair<String, String>) {
        target.pairSubject.onNext(Pair(value.first, value.second))
    }
}
