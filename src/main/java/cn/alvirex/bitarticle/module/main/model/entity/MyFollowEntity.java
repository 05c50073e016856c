/*
 * Holds the followed-media response: a result/code/message envelope whose data is a list of
 * DataBean, one per medium. DataBean uses media_ names while ArticleDetailEntity's medium record
 * uses medium_ names, so one cannot be filled from the other by name.
 */
package cn.alvirex.bitarticle.module.main.model.entity;

import java.util.List;

public class MyFollowEntity {


    private String result;
    private String code;
    private String message;
    /**
     * Stays null unless set, which differs from an empty list; check for both before iterating.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One followed medium. Apart from id, every field is a String, including flags, type, times
     * and counts, so a missing value reads as null rather than 0.
     */
    public static class DataBean {

        private String del_flag;
        /**
         * mediaTypeName, articleCount and lastViewArticleCount are camelCase while the rest use
         * underscores; keep each spelling as written when adding accessors.
         */
        private String mediaTypeName;
        private String create_time;
        private String push_flag;
        private String media_logo;
        private String media_desc;
        /**
         * media_type is a String here, whereas MediaInfoBean's medium_type is an int.
         */
        private String media_type;
        private int id;
        private String media_name;
        private String update_time;
        /**
         * Times are strings too, so their format is whatever was set; this class does no
         * conversion.
         */
        private String article_last_update_time;
        /**
         * Counts are text. Parse them with Integer.parseInt before doing arithmetic or ordering,
         * since as strings "10" sorts before "9". parseInt throws on null or empty values.
         */
        private String articleCount;
        private String lastViewArticleCount;

        public String getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(String del_flag) {
            this.del_flag = del_flag;
        }

        public String getMediaTypeName() {
            return mediaTypeName;
        }

        public void setMediaTypeName(String mediaTypeName) {
            this.mediaTypeName = mediaTypeName;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLastViewArticleCount() {
            return lastViewArticleCount;
        }

        public void setLastViewArticleCount(String lastViewArticleCount) {
            this.lastViewArticleCount = lastViewArticleCount;
        }

        public String getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(String articleCount) {
            this.articleCount = articleCount;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getMedia_desc() {
            return media_desc;
        }

        public void setMedia_desc(String media_desc) {
            this.media_desc = media_desc;
        }

        public String getMedia_type() {
            return media_type;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }

        public String getPush_flag() {
            return push_flag;
        }

        public void setPush_flag(String push_flag) {
            this.push_flag = push_flag;
        }

        public String getMedia_logo() {
            return media_logo;
        }

        public void setMedia_logo(String media_logo) {
            this.media_logo = media_logo;
        }

        /**
         * id is the only int field, so it reads as 0 when never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMedia_name() {
            return media_name;
        }

        public void setMedia_name(String media_name) {
            this.media_name = media_name;
        }


        public String getArticle_last_update_time() {
            return article_last_update_time;
        }

        public void setArticle_last_update_time(String article_last_update_time) {
            this.article_last_update_time = article_last_update_time;
        }
    }
}
