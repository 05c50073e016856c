/*
 * Holds an article-detail response: a result/code/message envelope wrapping one DataBean with the
 * article's title, image, posting time and collect flag. The DataBean in turn holds a
 * MediaInfoBean describing the medium that published the article. All three classes are plain
 * getter/setter holders with no logic. The getter names copy the field names as written,
 * underscores included.
 */
package cn.alvirex.bitarticle.module.main.model.entity;

public class ArticleDetailEntity {


    /**
     * result and code are kept as text, so any success check has to compare strings, not numbers.
     */
    private String result;
    private String code;
    /**
     * Stays null unless set, so check it before reading title or mediaInfo.
     */
    private DataBean data;
    private String message;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The article detail itself. Its primitive fields posted_at and is_collect read as 0 and false
     * if never set, which cannot be told apart from real values.
     */
    public static class DataBean {

        private String head_image_url;
        private long posted_at;
        private boolean is_collect;
        private String title;
        private MediaInfoBean mediaInfo;

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public long getPosted_at() {
            return posted_at;
        }

        public void setPosted_at(long posted_at) {
            this.posted_at = posted_at;
        }

        /**
         * Named isIs_collect because the boolean field is already called is_collect and the
         * is-prefix is added on top of it.
         */
        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public MediaInfoBean getMediaInfo() {
            return mediaInfo;
        }

        public void setMediaInfo(MediaInfoBean mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        /**
         * Describes the medium that published the article. Its id is an int, the same type the
         * subscribe calls take as mediumId.
         */
        public static class MediaInfoBean {

            private int id;
            private String medium_name;
            private String medium_logo;
            private String medium_desc;
            /**
             * medium_type is a numeric code and medium_type_name its text form; nothing here keeps
             * the two in step.
             */
            private int medium_type;
            private String medium_type_name;
            /**
             * del_flag is a String, not a boolean, so its values must be compared as text.
             */
            private String del_flag;
            private long article_last_updated_at;
            private int article_count;
            /**
             * is_sub and sub_count are independent fields. After a subscribe or unsubscribe call
             * neither changes unless a caller sets it, e.g. setIs_sub(true) together with
             * setSub_count(getSub_count() + 1).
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

            public String getDel_flag() {
                return del_flag;
            }

            public void setDel_flag(String del_flag) {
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
}
