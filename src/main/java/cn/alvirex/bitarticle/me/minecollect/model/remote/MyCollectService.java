/*
 * Retrofit API with a GET returning collected articles wrapped in MyCollectJson, and a POST that
 * adds or removes one article's collection, chosen by op_type, whose body is typed Object.
 */
package cn.alvirex.bitarticle.me.minecollect.model.remote;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyCollectService {
    String ACCEPT_HEADER="Accept: application/vnd.github.v3+json";
    //用户收藏文章列表
    @GET("api/v1/user/article/collections") Observable<MyCollectJson> getCollections();

    //文章收藏或取消收藏的增加或减少
    @POST("api/v1/user/article/article_collect") Observable<Object> collectArticle(@Query("article_id") int article_id, @Query("op_type") int op_type);
}
