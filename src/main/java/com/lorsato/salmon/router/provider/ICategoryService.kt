/*
 * Declares a category ARouter provider that has no methods, only a Serializable route bean.
 */
package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable
import java.util.ArrayList

/**
 * Des: 分类接口
 */
interface ICategoryService : IProvider {

    class RouterBean(val categoryId: ArrayList<Long>, val categoryName: String?) : Serializable
}
