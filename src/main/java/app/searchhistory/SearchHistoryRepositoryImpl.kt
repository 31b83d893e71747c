package app.searchhistory

import api.client.ModelConverter
import coupon2.CouponRunnable
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SearchHistoryRepositoryImpl<T : Any>(
    @JvmField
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
        genderId: Int?,
        genderName: String?,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        depth: Int,
        genderKey: String?,
        classKey: String?
    ): Completable {
        // The timestamp and entity are built when this method is called, outside the Completable.
        val timestamp = System.currentTimeMillis()
        // type must be a value SearchType.getByValue accepts.
        val searchType = SearchType.getByValue(type)
        val history = SearchHistory(
            type = searchType,
            keyword = keyword,
            url = url,
            timestamp = timestamp,
            genderId = genderId,
            genderName = genderName,
            classId = classId,
            className = className,
            categoryId = categoryId,
            categoryName = categoryName,
            depth = depth,
            genderKey = genderKey,
            classKey = classKey
        )
        // Saving runs inside the block, so the write happens when the returned Completable runs.
        return Completable.fromAction {
            localDataSource.save(history)
        }
    }

    override fun deleteByKeyword(keyword: String?): Completable {
        // The searched keyword is saved as a KEYWORD entry by CouponRunnable (kind 1), which gets
        // this repository to work with; an empty keyword saves nothing.
        return Completable.fromAction(CouponRunnable(keyword.orEmpty(), this))
    }
}
