package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.lorsato.salmon.search.bean.SearchHintBean
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * Des: 搜索关键词提示接口
 */
interface ISearchService : IProvider {

    /**
     * 获取搜索提示词接口
     */
    fun fetchHints(success: Consumer<List<SearchHintBean>>, error: Consumer<Throwable>): Disposable
}
