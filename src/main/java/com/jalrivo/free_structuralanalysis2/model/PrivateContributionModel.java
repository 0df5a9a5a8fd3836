/*
 * Holds one private contribution: its id, subject, author name and id, content, creation date,
 * view count, sub app id, abuse marker and like count, each stored as a String. Each field has a
 * getter and setter that read or overwrite it directly with no checks, so a field stays null until
 * it is set. The accessor names drop the "private_" prefix used by the fields.
 */
package com.jalrivo.free_structuralanalysis2.model;

public class PrivateContributionModel {
    private String private_id;
  private   String private_subject;
   private String private_user_name;
    private String private_content;
    private String private_user_id;
    private String private_created_date;
   /**
    * The view count is a String, so callers must parse it before doing any arithmetic with it.
    */
   private String private_views;
   private String private_sub_app_id;
   /**
    * The abuse marker is also a String rather than a boolean, and its values are not checked here.
    */
   private String private_abused;
    private String private_likes;

    public String getId() {
        return private_id;
    }

    public void setId(String id) {
        this.private_id = id;
    }
    public String getSubject() {
        return private_subject;
    }

    public void setSubject(String subject) {
        this.private_subject = subject;
    }

    public String getUser_name() {
        return private_user_name;
    }

    public void setUser_name(String user_name) {
        this.private_user_name = user_name;
    }

    public String getContent() {
        return private_content;
    }

    public void setContent(String content) {
        this.private_content = content;
    }

    public String getUser_id() {
        return private_user_id;
    }

    public void setUser_id(String user_id) {
        this.private_user_id = user_id;
    }

    public String getCreated_date() {
        return private_created_date;
    }

    public void setCreated_date(String created_date) {
        this.private_created_date = created_date;
    }

    public String getViews() {
        return private_views;
    }

    public void setViews(String views) {
        this.private_views = views;
    }
    public String getSub_app_id() {
        return private_sub_app_id;
    }

    public void setSub_app_id(String sub_app_id) {
        this.private_sub_app_id = sub_app_id;
    }

    public String getAbused() {
        return private_abused;
    }

    public void setAbused(String abused) {
        this.private_abused = abused;
    }
    /**
     * Likes are returned exactly as stored, with no parsing, so null is returned if the value was
     * never set.
     */
    public String getLikes() {
        return private_likes;
    }

    public void setLikes(String likes) {
        this.private_likes = likes;
    }


}
