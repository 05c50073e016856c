/*
 * Holds the subscription list response: a result, code and message envelope plus a list of media
 * entries. The presenter fills it with Gson, which by default matches JSON keys to field names, so
 * the snake_case field names must stay the same as the keys in the response. Each DataBean's
 * is_sub flag is the per-row subscribed state that the presenter flips after a subscribe or
 * unsubscribe call succeeds.
 */
package cn.alvirex.bitarticle.module.add.model.entity;

import java.util.List;

public class AllSubEntity {

    private String result;
    private String code;
    private String message;
    /**
     * Null when the response has no data key or the value is JSON null. The presenter checks for
     * this before copying rows.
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
     * One medium in the list. Its id is the value the presenter sends as medium_id.
     */
    public static class DataBean {

        private int id;
        private String medium_name;
        private String medium_logo;
        private String medium_desc;
        private int medium_type;
        private String medium_type_name;
        /**
         * Typed Object, so any JSON value here, whether number, string, boolean or nested object,
         * parses without a type mismatch.
         */
        private Object del_flag;
        /**
         * Held as long, so values beyond the int range parse without overflow.
         */
        private long article_last_updated_at;
        private int article_count;
        /**
         * Drives the row's subscribed state. The presenter sets it after a successful call instead
         * of fetching the list again.
         */
        private boolean is_sub;
        private int sub_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMedium_name() {
            return medium_name;
        }

        public void setMedium_name(String medium_name) {
            this.medium_name = medium_name;
        }

        public String getMedium_logo() {
            return medium_logo;
        }

        public void setMedium_logo(String medium_logo) {
            this.medium_logo = medium_logo;
        }

        public String getMedium_desc() {
            return medium_desc;
        }

        public void setMedium_desc(String medium_desc) {
            this.medium_desc = medium_desc;
        }

        public int getMedium_type() {
            return medium_type;
        }

        public void setMedium_type(int medium_type) {
            this.medium_type = medium_type;
        }

        public String getMedium_type_name() {
            return medium_type_name;
        }

        public void setMedium_type_name(String medium_type_name) {
            this.medium_type_name = medium_type_name;
        }

        public Object getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(Object del_flag) {
            this.del_flag = del_flag;
        }

        public long getArticle_last_updated_at() {
            return article_last_updated_at;
        }

        public void setArticle_last_updated_at(long article_last_updated_at) {
            this.article_last_updated_at = article_last_updated_at;
        }

        public int getArticle_count() {
            return article_count;
        }

        public void setArticle_count(int article_count) {
            this.article_count = article_count;
        }

        /**
         * The accessor keeps the field's is prefix, so the getter is named isIs_sub.
         */
        public boolean isIs_sub() {
            return is_sub;
        }

        public void setIs_sub(boolean is_sub) {
            this.is_sub = is_sub;
        }

        public int getSub_count() {
            return sub_count;
        }

        public void setSub_count(int sub_count) {
            this.sub_count = sub_count;
        }
    }
}
