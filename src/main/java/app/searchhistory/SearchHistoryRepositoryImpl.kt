package app.searchhistory

import api.client.ModelConverter
import app.history.KeywordDeleteAction
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SearchHistoryRepositoryImpl<T>(
    val localDataSource: SearchHistoryLocalDataSource,
    val mapper: ModelConverter<T, List<SearchHistory>>
) : SearchHistoryRepository<T> {

    override fun observeSearchHistory(): Observable<T> {
        // Every list the data source emits is passed through mapper.mapItem before it reaches
        // observers.
        return localDataSource.observeAll().map { list: List<SearchHistory> -> mapper.mapItem(list) }
    }

    override fun deleteHistory(id: Long): Completable {
        return Completable.fromAction {
            localDataSource.deleteById(id)
        }
    }

    override fun clearAll(): Completable {
        return Completable.fromAction(localDataSource::clear)
    }

    override fun addSearchHistory(
        type: Int,
        keyword: String,
        url: String,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        subCategoryId: Int?,
        subCategoryName: String?,
        genderId: Int,
        featureId: String?,
        featureName: String?
    ): Completable {
        // The timestamp and entity are built when this method is called, outside the b_2.k block.
        val timestamp = System.currentTimeMillis()
        // type must be a value SearchType.getByValue accepts.
        val searchType = SearchType.getByValue(type)
        val history = SearchHistory(
            type = searchType,
            keyword = keyword,
            url = url,
            timestamp = timestamp,
            classId = classId,
            className = className,
            categoryId = categoryId,
            categoryName = categoryName,
            subCategoryId = subCategoryId,
            subCategoryName = subCategoryName,
            genderId = genderId,
            communityFeatureId = featureId,
            communityFeatureName = featureName
        )
        // Saving runs inside the block, so the write happens through the returned b_2.
        return Completable.fromAction {
            localDataSource.save(history)
        }
    }

    override fun deleteByKeyword(keyword: String?): Completable {
        // Keyword deletion is handed to KeywordDeleteAction, which gets this repository to work
        // with.
        return Completable.fromAction(KeywordDeleteAction(keyword, this))
    }
}
