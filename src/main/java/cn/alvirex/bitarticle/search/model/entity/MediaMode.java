/*
 * Mutable holder for a single medium entry in search results. It has much the same set of medium
 * fields as ArticlesMode, but here id is a primitive int and the entry also carries its own
 * min_posted_at String. Counts and timestamps are Strings, and is_sub is a boxed Boolean. Every
 * accessor returns or stores its field unchanged.
 */
package cn.alvirex.bitarticle.search.model.entity;

public class MediaMode {
    private String article_count;
    private String article_last_updated_at;
    private String del_flag;
    /**
     * This defaults to 0 when no value was set, and it can be passed directly as the int mediumId
     * of SearchModel.subscribeMedium.
     */
    private int id;
    /**
     * When this is null, unboxing it to a boolean throws NullPointerException, so null-safe checks
     * are needed.
     */
    private Boolean is_sub;
    private String medium_desc;
    private String medium_logo;
    private String medium_name;
    private String medium_type;
    private String medium_type_name;
    private String sub_count;
    /**
     * This String has the same name and type as the paging cursor in CustomerSearch, but it is
     * stored separately for each medium.
     */
    private String min_posted_at;

    public String getArticle_count() {
        return article_count;
    }

    public void setArticle_count(String article_count) {
        this.article_count = article_count;
    }

    public String getArticle_last_updated_at() {
        return article_last_updated_at;
    }

    public void setArticle_last_updated_at(String article_last_updated_at) {
        this.article_last_updated_at = article_last_updated_at;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getIs_sub() {
        return is_sub;
    }

    public void setIs_sub(Boolean is_sub) {
        this.is_sub = is_sub;
    }

    public String getMedium_desc() {
        return medium_desc;
    }

    public void setMedium_desc(String medium_desc) {
        this.medium_desc = medium_desc;
    }

    public String getMedium_logo() {
        return medium_logo;
    }

    public void setMedium_logo(String medium_logo) {
        this.medium_logo = medium_logo;
    }

    public String getMedium_name() {
        return medium_name;
    }

    public void setMedium_name(String medium_name) {
        this.medium_name = medium_name;
    }

    public String getMedium_type() {
        return medium_type;
    }

    public void setMedium_type(String medium_type) {
        this.medium_type = medium_type;
    }

    public String getMedium_type_name() {
        return medium_type_name;
    }

    public void setMedium_type_name(String medium_type_name) {
        this.medium_type_name = medium_type_name;
    }

    public String getSub_count() {
        return sub_count;
    }

    public void setSub_count(String sub_count) {
        this.sub_count = sub_count;
    }

    public String getMin_posted_at() {
        return min_posted_at;
    }

    public void setMin_posted_at(String min_posted_at) {
        this.min_posted_at = min_posted_at;
    }
}
