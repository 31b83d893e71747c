/*
 * A ViewModel exposing a PublishSubject; subscribers receive only SingletonHolder values emitted
 * after subscribing.
 */
package app.product.mapper

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductViewModel : ViewModel() {
    val subject: PublishSubject<SingletonHolder> = PublishSubject.create()
}
