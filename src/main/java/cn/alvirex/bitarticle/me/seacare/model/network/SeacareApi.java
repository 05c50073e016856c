/*
 * Declares the Retrofit endpoints of the media search screen; every method returns an RxJava
 * Observable of MyCareJson and sends its arguments as URL query parameters. Following and
 * unfollowing POST to one path with the same parameters.
 */
package cn.alvirex.bitarticle.me.seacare.model.network;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SeacareApi {
    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    /**
     * 添加关注
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<MyCareJson> subscribeMedium(@Query("medium_id") int id,
                                            @Query("op_type") int op_type);
    /**
     * 取消关注
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<MyCareJson> cancelMediumSubscription(@Query("medium_id") int id,
                                                     @Query("op_type") int op_type);
    /**
     * 搜索媒体
     */
    @GET("api/v1/user/search/full_media")
    Observable<MyCareJson> searchMedia(@Query("keyword") String keyword);
}
