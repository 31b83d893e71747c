/*
 * Fetches keyword suggestions for one keyword, using the three typeahead limits from the given
 * remote config, and reorders their categories through SuggestionFilter. An error from the fetch
 * or the mapping is first reported through FetchErrorHandler and then replaced with a Single that
 * never emits.
 */
package filter.ui

import app.config.RemoteConfigModel
import filter.SuggestionList
import io.reactivex.rxjava3.core.Single

class KeywordSearchFunction(val presenter: ProductSearchViewModel, val keyword: String) :
    (RemoteConfigModel) -> Single<SuggestionList> {
    override fun invoke(remoteConfig: RemoteConfigModel): Single<SuggestionList> {
        return presenter.productDataManager.fetchKeywordSuggestions(
            keyword,
            remoteConfig.typeaheadKeywordsLimit,
            remoteConfig.typeaheadFeaturesLimit,
            remoteConfig.typeaheadCategoriesLimit)
            .map(SuggestionFilter)
            .doOnError(FetchErrorHandler(presenter))
            .onErrorResumeNext(EmptyResultOnError())
    }
}
