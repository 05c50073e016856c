/*
 * Plain data holder for one medium entry carried in MyCareJson: each private field has a getter
 * and setter that pass values through without checks. Unset fields keep Java defaults, so id is 0,
 * is_sub is false and every String is null.
 */
package cn.alvirex.bitarticle.me.minecare.model.entity;

public class MyCareDate{
  private int id;
  private String medium_name;
  private String medium_logo;
  private String medium_desc;
  private String medium_type;
  private String medium_type_name;
  /**
   * Stored as a string, not a boolean; nothing here interprets its value.
   */
  private String del_flag;
  /**
   * Held as raw text; no date parsing happens in this class.
   */
  private String article_last_updated_at;
  /**
   * Counts are held as strings, so callers must parse them before doing arithmetic and handle null
   * or non-numeric text.
   */
  private String article_count;
  private String sub_count;
  /**
   * Accessors follow the JavaBeans boolean pattern on the name as written, giving isIs_sub.
   */
  private boolean is_sub;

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

  public String getDel_flag() {
    return del_flag;
  }

  public void setDel_flag(String del_flag) {
    this.del_flag = del_flag;
  }

  public String getArticle_last_updated_at() {
    return article_last_updated_at;
  }

  public void setArticle_last_updated_at(String article_last_updated_at) {
    this.article_last_updated_at = article_last_updated_at;
  }

  public String getArticle_count() {
    return article_count;
  }

  public void setArticle_count(String article_count) {
    this.article_count = article_count;
  }

  public String getSub_count() {
    return sub_count;
  }

  public void setSub_count(String sub_count) {
    this.sub_count = sub_count;
  }

  public boolean isIs_sub() {
    return is_sub;
  }

  public void setIs_sub(boolean is_sub) {
    this.is_sub = is_sub;
  }
}
