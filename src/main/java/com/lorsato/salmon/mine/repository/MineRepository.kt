/*
 * Passes calls through to MineApi. Only getOrderNums builds a body, always with from set to 16 and
 * orderType set to 1.
 */
package com.lorsato.salmon.mine.repository

import com.lorsato.salmon.mine.api.MineApi

class MineRepository(private val mineApi: MineApi) {

    companion object

    fun getAccountInfo() = mineApi.getTopIncome()

    fun getOrderNums() = mineApi.getOrderNums(params = hashMapOf<String, Any>()
            .also {
                it += "from" to 16
                it += "orderType" to 1
            })

    fun getUserInfo() = mineApi.getUserInfo()
}
