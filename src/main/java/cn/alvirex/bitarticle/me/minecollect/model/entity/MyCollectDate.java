/*
 * Holds one collected article from the collections response: its source medium, title, image,
 * article path, counts, times and numeric id, as a plain bean with a getter and setter per field
 * and no logic.
 */
package cn.alvirex.bitarticle.me.minecollect.model.entity;

public class MyCollectDate {

    private String medium_id;
    private String head_image_url;
    /**
     * Counts are stored as strings, so any arithmetic or comparison needs parsing first, and a
     * null means the value was never set.
     */
    private String collect_count;
    /**
     * A boxed Long, so it stays null when unset, unlike id, which defaults to 0.
     */
    private Long posted_at;
    private String view_count;
    private String title;
    private String caught_at;
    /**
     * The activity passes this id both to the uncollect request and as the ID extra for the detail
     * screen.
     */
    private int id;
    /**
     * A path rather than a full address: the activity prefixes it with its article base address
     * before opening the detail page.
     */
    private String article_url;
    private String medium_name;
    private String medium_logo;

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
}
