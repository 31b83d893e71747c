package app.searchhistory

import api.client.ModelConverter
import app.history.KeywordDeleteAction
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import cp.b_2
import cp.j_2
import jp.h
import np.f0

class SearchHistoryRepositoryImpl<T>(
    val localDataSource: SearchHistoryLocalDataSource,
    val mapper: ModelConverter<T, List<SearchHistory>>
) : SearchHistoryRepository<T> {

    override fun observeSearchHistory(): j_2<T> {
        // Every list the data source emits is passed through mapper.mapItem before it reaches
        // observers.
        return f0(localDataSource.observeAll()) { list: List<SearchHistory> -> mapper.mapItem(list) }
    }

    override fun deleteHistory(id: Long): b_2 {
        return b_2.k {
            localDataSource.deleteById(id)
        }
    }

    override fun clearAll(): b_2 {
        return b_2.k(localDataSource::clear)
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
    ): b_2 {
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
        return b_2.k {
            localDataSource.save(history)
        }
    }

    override fun deleteByKeyword(keyword: String?): b_2 {
        // Keyword deletion is handed to KeywordDeleteAction, which gets this repository to work
        // with.
        return h(KeywordDeleteAction(keyword, this))
    }
}
