/*
 * One picture in the share pager, and its viewType is always 0.
 */
package com.lorsato.salmon.share.model

import com.lorsato.salmon.base.adapter.ViewTyped

class SharePicModel(var picUrl: String? = "") : ViewTyped {
    override val viewType: Int get() {
        return 0
    }
}
