/*
 * Holds one response payload that has two groups of fields: the followed-media and
 * collected-article counts, kept as strings and shown verbatim, and the update-check fields
 * (whether a newer build exists, its download link, version, forced flag and summary). MeActivity
 * reads the counts in showCounts and the update fields in showUpdateResult and showUpdateDialog.
 * The two flags are boxed Boolean, so their getters can return null.
 */
package cn.alvirex.bitarticle.me.mine.module.entity;

public class MineDate {

    /**
     * sub_medium_count : 3
     * newer : true/false
     * download_url : 下载地址
     * newest_version : 最新版本号
     * force_update : true/false
     * summary : 新版本更新说明
     */

    private String sub_medium_count;
    /**
     * Shown on the collect label by MeActivity.showCounts, which leaves the label unchanged while
     * this is null.
     */
    private String collect_article_count;
    private Boolean newer;
    private String download_url;
    private String newest_version;
    /**
     * MeActivity forces the update only for Boolean.TRUE; null and false both allow postponing.
     */
    private Boolean force_update;
    /**
     * showUpdateDialog splits this on "\r\n" and puts a blank line between the entries.
     */
    private String summary;

    public String getSub_medium_count() {
        return sub_medium_count;
    }

    public void setSub_medium_count(String sub_medium_count) {
        this.sub_medium_count = sub_medium_count;
    }

    public String getCollect_article_count() {
        return collect_article_count;
    }

    public void setCollect_article_count(String collect_article_count) {
        this.collect_article_count = collect_article_count;
    }

    public Boolean getNewer() {
        return newer;
    }

    public void setNewer(Boolean newer) {
        this.newer = newer;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getNewest_version() {
        return newest_version;
    }

    public void setNewest_version(String newest_version) {
        this.newest_version = newest_version;
    }

    public Boolean getForce_update() {
        return force_update;
    }

    public void setForce_update(Boolean force_update) {
        this.force_update = force_update;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
