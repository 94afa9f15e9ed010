/*
 * Read-only income and wallet balance figures, each a Double that starts at 0.0.
 */
package com.lorsato.salmon.mine.bean

class AccountInfoBean {

    // 月收入
    var mouthIncome = 0.0
        private set

    // 总收入
    var totalIncome = 0.0
        private set

    // 今天收入
    var todayIncome = 0.0
        private set

    // 钱包总余额
    var allBalance = 0.0
        private set
}
