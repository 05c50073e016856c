package cn.alvirex.bitarticle.module.main.api;

import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ArticleApi {


    @POST("api/v1/user/device/reg_temporary")
    Observable<Object> registerTemporaryDevice();


    /**
     * 获取发现的文章
     *
     * @return entity
     */
    @GET("api/v1/user/article/feed")
    Observable<FindEntity> getFeed();


    /**
     * 获取关注界面的文章
     *
     * @return entity
     */
    @GET("api/v1/user/article/sub_feed")
    Observable<FollowEntity> getSubFeed();


    /**
     * 关注媒体
     *
     * @param mediumId 媒体id
     * @return entity
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<Object> subscribeMedium(@Query("medium_id") int mediumId, @Query("op_type") int opType);


    /**
     * 取消关注媒体
     *
     * @param mediumId 媒体id
     * @return entity
     */
    @POST("api/v1/user/media/medium_sub")
    Observable<Object> unsubscribeMedium(@Query("medium_id") int mediumId, @Query("op_type") int opType);


    /**
     * 收藏文章
     *
     * @param articleId 文章id
     * @return entity
     */
    @POST("api/v1/user/article/article_collect")
    Observable<Object> collectArticle(@Query("article_id") int articleId, @Query("op_type") int opType);


    /**
     * 取消收藏文章
     *
     * @param articleId 文章id
     * @return entity
     */
    @POST("api/v1/user/article/article_collect")
    Observable<Object> uncollectArticle(@Query("article_id") int articleId, @Query("op_type") int opType);

    /**
     * 获取文章详情
     *
     * @param articleId 文章ID
     * @return entity
     */
    @GET("api/v1/user/article/get_article_info")
    Observable<Object> getArticleInfo(@Query("article_id") int articleId);


    /**
     * 发现上拉加载更多
     *
     * @param minArticleId 文章id
     * @param minPostedAt  最小发布时间
     * @return entity
     */
    @GET("api/v1/user/article/feed")
    Observable<FindEntity> getFeedAfter(@Query("min_article_id") String minArticleId, @Query("min_posted_at") String minPostedAt);

    /**
     * 关注页面上拉加载更多
     *
     * @param minArticleId 文章id
     * @param minPostedAt  最小发布时间
     * @return entity
     */
    @GET("api/v1/user/article/sub_feed")
    Observable<FollowEntity> getSubFeedAfter(@Query("min_article_id") String minArticleId, @Query("min_posted_at") String minPostedAt);




}
