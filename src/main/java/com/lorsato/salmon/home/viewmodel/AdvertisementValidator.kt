/*
 * Stateless RxJava predicate that accepts an advertisement response only when status is true and
 * at least one entry exists.
 */
package com.lorsato.salmon.home.viewmodel

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.home.bean.AdvertisementBean

import io.reactivex.functions.Predicate

internal object AdvertisementValidator : Predicate<HttpResponse<List<AdvertisementBean>>> {
    override fun test(t: HttpResponse<List<AdvertisementBean>>): Boolean {
        // Null is checked before isNotEmpty, so a missing entry list yields false instead of
        // throwing.
        return t.status && t.entry != null && t.entry.isNotEmpty()
    }
}
