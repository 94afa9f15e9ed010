/*
 * Holds status and count, both starting at 0, plus desc; none of them can be assigned outside the
 * class.
 */
package com.lorsato.salmon.mine.bean

class MineOrderNumBean {

    var status = 0
        private set

    var count = 0
        private set

    val desc: String = ""

}
