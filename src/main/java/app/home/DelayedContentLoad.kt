/*
 * A TimerTask that stores one set of loadContent arguments and, when the timer fires, passes them
 * unchanged to the view model's homeUseCase.loadContent.
 */
package app.home

import com.quamenix.data.cms.entity.CmsDataType
import java.util.TimerTask

class DelayedContentLoad(private val catalogueViewModel: HomeViewModel2, private val key: String?,
                         private val useCache: Boolean,
                         private val sorting: Int,
                         private val filter: String?,
                         private val searchTerm: String?,
                         private val userTerm: String,
                         private val type: CmsDataType?
)  : TimerTask() {
    /**
     * A java.util.Timer runs this on its own background thread, so loadContent is called off the
     * main thread.
     */
    override fun run() {
        catalogueViewModel.homeUseCase.loadContent(key, useCache, sorting,
            filter, searchTerm, userTerm, type
        )
    }
}
