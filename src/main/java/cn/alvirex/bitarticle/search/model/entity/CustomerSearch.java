/*
 * Container for the data of one search response. It holds the matching media and articles, a
 * has_next flag, and a cursor made of min_posted_at and min_article_id. That cursor has the same
 * names and types as the parameters of SearchApi.searchPage, so its values can be passed straight
 * back to request the following page. SearchJson carries it as the typed payload of BaseJson.
 */
package cn.alvirex.bitarticle.search.model.entity;

import java.util.List;

public class CustomerSearch {
    /**
     * The lists may be null rather than empty when nothing was set, so iterate only after a null
     * check.
     */
    private List<MediaMode> media;
    private String medium_count;
    /**
     * This is a boxed Boolean, so it can be null. Unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean has_next;
    /**
     * This is an int and reads 0 when no value was set. It is sent as-is as the min_article_id
     * query parameter.
     */
    private int min_article_id;
    /**
     * This is a String, and Retrofit leaves the min_posted_at query out entirely when it is null.
     */
    private String min_posted_at;
    private List<ArticlesMode> articles;

    public List<MediaMode> getMedia() {
        return media;
    }

    public void setMedia(List<MediaMode> media) {
        this.media = media;
    }

    public void setHas_next(Boolean has_next) {
        this.has_next = has_next;
    }

    public String getMedium_count() {
        return medium_count;
    }

    public void setMedium_count(String medium_count) {
        this.medium_count = medium_count;
    }

    public int getMin_article_id() {
        return min_article_id;
    }

    public void setMin_article_id(int min_article_id) {
        this.min_article_id = min_article_id;
    }

    public Boolean getHas_next() {
        return has_next;
    }

    public List<ArticlesMode> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesMode> articles) {
        this.articles = articles;
    }

    public String getMin_posted_at() {
        return min_posted_at;
    }

    public void setMin_posted_at(String min_posted_at) {
        this.min_posted_at = min_posted_at;
    }
}
