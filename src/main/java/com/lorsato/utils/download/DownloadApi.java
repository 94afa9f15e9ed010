package com.lorsato.utils.download;

import io.reactivex.o;

import okhttp3.ResponseBody;

import retrofit2.v.e_2;
import retrofit2.v.u;
import retrofit2.v.v;

/**
 * DownloadManager.saveFile writes the response body returned here to disk for fileUrl.
 */
public interface DownloadApi {
    @e_2
    @u
    o<ResponseBody> downloadFile(@v String fileUrl);
}
