/*
 * Routed service that loads search hint keywords through the repository and delivers the list to
 * the caller's consumer. It applies the SwitchSchedulers transformer to the request. A response
 * with a false status is turned into a stream error, so throwableConsumer receives the server
 * message instead. A successful response with a null entry is dropped, and neither consumer is
 * called. The repository and its API service are created lazily on the first fetch.
 */
package com.lorsato.salmon.search.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.router.provider.ISearchService
import com.lorsato.salmon.search.api.SearchApi
import com.lorsato.salmon.search.bean.SearchHintBean
import com.lorsato.salmon.search.repo.SearchRepository
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

@Route(path = "/service/search", name = "搜索页面服务")
class SearchServiceImpl : ISearchService {
    /**
     * Built on first access, so creating the service object makes no Retrofit call.
     */
    private val searchRepository by lazy {
        SearchRepository(Retrofit2Helper.instance.createApiService(SearchApi::class.java))
    }

    override fun init(context: Context?) {
    }

    override fun fetchHints(consumer: Consumer<List<SearchHintBean>>,
                            throwableConsumer: Consumer<Throwable>): Disposable {
        // The returned Disposable lets the caller cancel the request, for example when its screen
        // goes away.
        return searchRepository.getHintKeys()
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter(SuccessfulEntryFilter)
                .map(EntryExtractor)
                .subscribe(consumer, throwableConsumer)
    }

    /**
     * Throwing inside test ends the stream with onError carrying the server message, rather than
     * returning false.
     */
    private object SuccessfulEntryFilter : Predicate<HttpResponse<List<SearchHintBean>>> {
        override fun test(t: HttpResponse<List<SearchHintBean>>): Boolean {
            if (!t.status) {
                throw Exception(t.message)
            }

            return t.entry != null
        }
    }

    /**
     * The !! relies on SuccessfulEntryFilter running first and passing only responses whose entry
     * is non-null.
     */
    private object EntryExtractor : Function<HttpResponse<List<SearchHintBean>>, List<SearchHintBean>> {
        override fun apply(t: HttpResponse<List<SearchHintBean>>): List<SearchHintBean> {
            return t.entry!!
        }
    }
}
