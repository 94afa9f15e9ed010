/*
 * Holds one exhibition park's id, nullable name and end time as a Long.
 */
package com.lorsato.salmon.shoppingcart.bean

class ExhibitionConfigBean(
        val exhibitionParkId: Long,
        val exhibitionParkName: String?,
        val gmtEnd: Long
)
