package filter.ui

import app.config.RemoteConfigModel
import filter.businessmodel.KeywordSuggestionBusinessModel
import io.reactivex.rxjava3.core.Single

class KeywordSearchFunction(val presenter: ProductSearchViewModel, val keyword: String) :
    (RemoteConfigModel) -> Single<KeywordSuggestionBusinessModel> {
    override fun invoke(remoteConfig: RemoteConfigModel): Single<KeywordSuggestionBusinessModel> {
        // Suggestion limits come from remote config; on error the failure is reported, then the
        // Single never emits, so no result arrives.
        return presenter.productDataManager.invoke(
            keyword,
            remoteConfig.keywordSuggestionLimit,
            remoteConfig.productSuggestionLimit,
            remoteConfig.categorySuggestionLimit)
            .map(SuggestionFilter)
            .doOnError(FetchErrorHandler(presenter))
            .onErrorResumeNext(EmptyResultOnError())
    }
}
