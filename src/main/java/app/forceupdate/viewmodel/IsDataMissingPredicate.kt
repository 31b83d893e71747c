/*
 * Ignores the failure itself; true only while dataState holds no store detail.
 */
package app.forceupdate.viewmodel

import app.catalogue.model2.Failure

class IsDataMissingPredicate(val viewModel: ForceUpdateViewModel) : Function1<Failure, Boolean> {
    override fun invoke(p: Failure): Boolean = viewModel.dataState.get() == null
}
