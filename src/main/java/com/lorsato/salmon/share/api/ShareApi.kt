package com.lorsato.salmon.share.api

import com.lorsato.salmon.api.HttpResponse

import io.reactivex.o

import retrofit2.v.m

interface ShareApi {
    /**
     * The request map is built per share type in ShareRepository.share.
     */
    @m("/greatsale/share/shareToMoments")
    fun shareToMoments(@retrofit2.v.a params: HashMap<String, Any?>): o<HttpResponse<String>>

}
