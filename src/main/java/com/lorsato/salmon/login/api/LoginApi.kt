/*
 * Retrofit endpoints for the login flow: user info, auth codes, session refresh, inviter check and
 * binding, registration and login. GET calls take query maps and POST calls take body maps, and
 * LoginRepository builds every one of these maps.
 */
package com.lorsato.salmon.login.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.login.bean.UserInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginApi {

    @GET("/greatsale/jcLife/getJCUserInfo")
    fun getUserInfo(): Observable<HttpResponse<UserInfoBean>>

    @GET("/member/sendAuthCodeBySingEnum.do")
    fun sendAuthCode(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @GET("/member/auth/resetSessionTime")
    fun resetSessionTime(): Observable<HttpResponse<Any>>

    @POST("/member//jc/life/bindInviterAndMobile")
    fun bindInviter(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * Unlike the other body maps, this one accepts null values.
     */
    @POST("/greatsale/jcLifeAppRegister")
    fun register(@Body params: HashMap<String, Any?>): Observable<HttpResponse<UserInfoBean>>

    @GET("/member//jc/life/checkInviterInfo")
    fun checkInviterInfo(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @POST("/greatsale/jcLifeAppLogin")
    fun login(@Body params: HashMap<String, Any>): Observable<HttpResponse<UserInfoBean>>

}
