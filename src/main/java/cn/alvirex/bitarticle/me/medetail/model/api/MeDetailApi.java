/*
 * Retrofit description of the author feed. Both methods send a GET to the same path: the first
 * sends only medium_id for the opening page, and the second adds min_posted_at and min_article_id
 * as the paging cursor.
 */
package cn.alvirex.bitarticle.me.medetail.model.api;

import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 作者详情 更多
 */
public interface MeDetailApi {
    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    // 更多
    @GET("api/v1/user/article/medium_feed")
    Observable<MeDetailJson> getMediumFeedPage(@Query("medium_id") int medium_id, @Query("min_posted_at") String min_posted_at, @Query("min_article_id") int min_article_id);

    // 作者详情列表
    @GET("api/v1/user/article/medium_feed")
    Observable<MeDetailJson> getMediumFeed(@Query("medium_id") int medium_id);

}
