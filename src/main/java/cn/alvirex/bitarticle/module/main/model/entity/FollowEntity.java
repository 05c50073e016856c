/*
 * Mirrors the find feed's page and adds one more count, sub_medium_count. Its rows reuse the find
 * row type by inheritance, so code written for find rows can show follow rows too.
 */
package cn.alvirex.bitarticle.module.main.model.entity;

import java.util.List;

/**
 * One page of the feed of followed media, with the number of media followed.
 */
public class FollowEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int min_article_id;
        private long min_posted_at;
        private int sub_medium_count;
        /**
         * The elements are FollowEntity rows, so a List of this type is not assignable to a List
         * of FindEntity rows, even though each element is one.
         */
        private List<ArticlesBean> articles;

        public int getMin_article_id() {
            return min_article_id;
        }

        public long getMin_posted_at() {
            return min_posted_at;
        }

        public int getSub_medium_count() {
            return sub_medium_count;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /** Rows of the follow feed have the find feed's fields. */
        public static class ArticlesBean extends FindEntity.DataBean.ArticlesBean {
        }
    }
}
