/*
 * Stores the current time under the key refreshSessionIfStale checks, which pushes the next
 * refresh back 24 hours.
 */
package com.lorsato.salmon.login.viewmodel

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.utils.PreferenceUtils
import io.reactivex.functions.Consumer

object ResetSessionConsumer : Consumer<HttpResponse<Any>> {
    override fun accept(response: HttpResponse<Any>) { PreferenceUtils.putLong("sp_reset_session_time", System.currentTimeMillis()) }
}
