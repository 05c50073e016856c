/*
 * Retrofit declaration of the search endpoint. Both methods issue a GET on the same path and
 * differ only in which query parameters they attach, so a next-page request is a first search plus
 * the paging cursor.
 */
package cn.alvirex.bitarticle.search.model.api.service;

import cn.alvirex.bitarticle.search.model.entity.SearchJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    @GET("/api/v1/user/search/search")
    Observable<SearchJson> searchPage(@Query("keyword") String keyword, @Query("min_posted_at") String min_posted_at, @Query("min_article_id") int min_article_id);

    /**
     * Only keyword is sent, with no cursor, so this request asks for the first page.
     */
    @GET("/api/v1/user/search/search")
    Observable<SearchJson> search(@Query("keyword") String keyword);

}
