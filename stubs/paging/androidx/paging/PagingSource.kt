// Stand-in for androidx.paging's PagingSource: the served versions make getRefreshKey abstract,
// which the app's HelpPagingSource does not implement. Only what the app uses.
package androidx.paging

abstract class PagingSource<Key : Any, Value : Any> {

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** What to load: the page key (null for the first page) and how many items. */
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}
