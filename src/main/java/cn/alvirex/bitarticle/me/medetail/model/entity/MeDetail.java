/*
 * Payload of one author-feed response. It holds the author's profile, the page of articles,
 * whether more pages exist, and the min_posted_at and min_article_id pair that the next-page
 * request sends back as its cursor.
 */
package cn.alvirex.bitarticle.me.medetail.model.entity;

import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.model.entity.MediaMode;

import java.util.List;

public class MeDetail {
    /**
     * 作者信息
     */
    private MediaMode medium;
    /**
     * 是否有下一页
     */
    private Boolean has_next;
    /**
     * 文章列表
     */
    private List<ArticlesMode> articles;

    private String medium_count;

    /**
     * min_article_id is a primitive int, so it reads 0 until a value is set. The activity copies
     * it into its next-page cursor along with min_posted_at.
     */
    private int min_article_id;
    private String min_posted_at;

    public MediaMode getMedium() {
        return medium;
    }

    public void setMedium(MediaMode medium) {
        this.medium = medium;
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

    public Boolean getHas_next() {
        return has_next;
    }

    public List<ArticlesMode> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesMode> articles) {
        this.articles = articles;
    }

    public int getMin_article_id() {
        return min_article_id;
    }

    public void setMin_article_id(int min_article_id) {
        this.min_article_id = min_article_id;
    }

    public String getMin_posted_at() {
        return min_posted_at;
    }

    public void setMin_posted_at(String min_posted_at) {
        this.min_posted_at = min_posted_at;
    }
}
