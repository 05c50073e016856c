/*
 * One page of the discovery feed: the articles list, has_next telling whether another page exists,
 * and min_article_id as an int. The paging call getFeedAfter takes that id as text, e.g. 1024
 * becomes "1024" via String.valueOf.
 */
package cn.alvirex.bitarticle.module.main.model.entity;

import java.util.List;

public class FindJson {


    private int min_article_id;
    private boolean has_next;
    private List<FindEntity> articles;

    public int getMin_article_id() {
        return min_article_id;
    }

    public void setMin_article_id(int min_article_id) {
        this.min_article_id = min_article_id;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public List<FindEntity> getArticles() {
        return articles;
    }

    public void setArticles(List<FindEntity> articles) {
        this.articles = articles;
    }


}
