/*
 * Retrofit endpoint that issues a GET to any full URL and streams the response body instead of
 * buffering it.
 */
package com.lorsato.utils.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
