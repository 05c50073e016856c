/*
 * Mutable holder for a single article in a search result. The fields use the same snake_case names
 * as the query parameters and JSON-style keys seen elsewhere. Most numeric-looking values are kept
 * as Strings, while posted_at is a Long, id is an int and is_sub is a Boolean. Besides the article
 * data, each entry also carries details of the medium it belongs to, so one object has enough to
 * render both.
 */
package cn.alvirex.bitarticle.search.model.entity;

public class ArticlesMode {
    /**
     * Every String field here defaults to null until it is set, so callers must guard against null
     * before formatting or parsing.
     */
    private String head_image_url;
    /**
     * Counts are Strings, so sorting or doing arithmetic on them needs parsing first, and a
     * non-numeric value would throw NumberFormatException.
     */
    private String collect_count;
    /**
     * This is a boxed Long and can be null. Unboxing it into a long, for example in a comparison
     * or date conversion, throws NullPointerException when no value was set.
     */
    private Long posted_at;
    private String view_count;
    private String title;
    /**
     * Unlike posted_at, this timestamp is kept as a String.
     */
    private String caught_at;
    /**
     * This is a primitive int, so it reads as 0 rather than null when no value was set.
     */
    private int id;
    private String article_url;
    /**
     * The medium id here is a String, whereas MediaMode.id is an int, so comparing the two needs a
     * conversion.
     */
    private String medium_id;
    private String medium_name;
    private String medium_logo;
    private String article_count;
    private String article_last_updated_at;
    private String del_flag;
    /**
     * This is a boxed Boolean with three states: true, false and null. Writing if (getIs_sub())
     * throws NullPointerException when it is null, so Boolean.TRUE.equals(...) is the null-safe
     * test.
     */
    private Boolean is_sub;
    private String medium_desc;
    private String medium_type;
    private String medium_type_name;
    private String sub_count;

    /**
     * The medium_id accessors come before the rest, out of field order. Every accessor returns or
     * stores the field as it is, with no conversion.
     */
    public String getMedium_id() {
        return medium_id;
    }

    public void setMedium_id(String medium_id) {
        this.medium_id = medium_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    /**
     * This may return null. See the note on the field.
     */
    public Long getPosted_at() {
        return posted_at;
    }

    public void setPosted_at(Long posted_at) {
        this.posted_at = posted_at;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaught_at() {
        return caught_at;
    }

    public void setCaught_at(String caught_at) {
        this.caught_at = caught_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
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

    /**
     * This may return null. See the note on the field.
     */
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
}
