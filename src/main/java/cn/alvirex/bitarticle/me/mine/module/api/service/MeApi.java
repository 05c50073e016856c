/*
 * Retrofit interface for two GET endpoints, each parsed into MeJson. The paths are relative, so
 * they resolve against the Retrofit base URL.
 */
package cn.alvirex.bitarticle.me.mine.module.api.service;

import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MeApi {

    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    @GET("api/v1/user/user/get_user_info")
    Observable<MeJson> getUserInfo();

    @GET("api/v1/user//device/update_check")
    Observable<MeJson> checkUpdate();

}
