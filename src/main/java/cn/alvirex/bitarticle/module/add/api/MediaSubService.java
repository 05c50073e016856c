package cn.alvirex.bitarticle.module.add.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

// 订阅服务API
public interface MediaSubService {

    /**
     * 获取全部订阅
     * api/v1/user/media/medium_category
     */
    @GET("api/v1/user/media/medium_category")
    Observable<Object> getAllSubs();

    /**
     * 订阅媒体号
     * api/v1/user/media/medium_sub
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<Object> subscribe(@Query("medium_id") int medium_id, @Query("op_type") int op_type);

    /**
     * 取消订阅
     * api/v1/user/media/medium_sub
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<Object> unsubscribe(@Query("medium_id") int medium_id, @Query("op_type") int op_type);
}
