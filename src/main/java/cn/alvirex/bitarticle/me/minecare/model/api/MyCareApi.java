/*
 * Retrofit interface for this feature's HTTP calls; each method returns an RxJava Observable of
 * MyCareJson, and @Query arguments go into the URL even on the POST calls.
 */
package cn.alvirex.bitarticle.me.minecare.model.api;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * subscribe and unsubscribe share path and query names, so identical arguments produce identical
 * requests.
 */
public interface MyCareApi {
  String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

  //获取“我关注的媒体”的列表
  @GET("api/v1/user/media/medium_subs")
  Observable<MyCareJson> getSubscriptions();

  //搜索媒体名称
  @GET("api/v1/user/search/full_media")
  Observable<MyCareJson> searchMedia(@Query("keyword") String keyword);

  // 按 op_type 更改对应id媒体的关注状态
  @POST("api/v1/user/media/medium_sub")
  Observable<MyCareJson> subscribe(@Query("medium_id") int medium_id, @Query("op_type") int op_type);

  // 按 op_type 更改对应id媒体的关注状态
  @POST("api/v1/user/media/medium_sub")
  Observable<MyCareJson> unsubscribe(@Query("medium_id") int medium_id, @Query("op_type") int op_type);
}
