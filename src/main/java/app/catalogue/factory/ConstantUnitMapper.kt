/*
 * Maps any Boolean to the single SingletonHolder instance, ignoring its value.
 */
package app.catalogue.factory

import app.config2.SingletonHolder

internal object ConstantUnitMapper : Function1<Boolean, SingletonHolder> {

    override fun invoke(resource: Boolean) = SingletonHolder.INSTANCE
}
