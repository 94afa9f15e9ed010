/*
 * Implementations declare how many spans they occupy: one for single items, two for full ones.
 */
package com.lorsato.salmon.exhibition.meeting.model

import com.lorsato.salmon.base.adapter.ViewTyped

interface IMeetingVhModelType : ViewTyped {

    val spanSize: Int

    companion object {
        const val SPAN_SIZE_SINGLE = 1
        const val SPAN_SIZE_FULL = 2
    }

}
