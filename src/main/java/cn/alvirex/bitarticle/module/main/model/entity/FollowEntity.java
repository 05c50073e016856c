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

        public static class ArticlesBean {
            private int id;
            private String title;
            private String article_url;
            private String head_image_url;
            private String medium_name;
            private long posted_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getArticle_url() {
                return article_url;
            }

            public String getHead_image_url() {
                return head_image_url;
            }

            public String getMedium_name() {
                return medium_name;
            }

            public long getPosted_at() {
                return posted_at;
            }
        }
    }
}
