/*
 * Plain data holder for one private contribution, with ten string fields, each read and written
 * through its own getter and setter. Accessor names drop the private_ prefix of the fields.
 * Nothing is validated or converted, and every field stays null until its setter is called.
 */
package com.jalrivo.free_computergraphics.model;

public class PrivateContributionModel {
    private String private_id;
    private String private_subject;
    private String private_content;
    private String private_user_id;
    private String private_user_name;
    private String private_created_date;
    /**
     * Counts such as views, likes and abused are kept as strings, so callers must parse them to do
     * arithmetic.
     */
    private String private_views;
    private String private_sub_app_id;
    private String private_abused;
    private String private_likes;

    /**
     * The getter and setter pairs only read and assign, with no copying, defaults or checks.
     */
    public String getId() {
        return private_id;
    }

    public void setId(String id) {
        private_id = id;
    }

    public String getSubject() {
        return private_subject;
    }

    public void setSubject(String subject) {
        private_subject = subject;
    }

    public String getUser_name() {
        return private_user_name;
    }

    public void setUser_name(String user_name) {
        private_user_name = user_name;
    }

    public String getContent() {
        return private_content;
    }

    public void setContent(String content) {
        private_content = content;
    }

    public String getUser_id() {
        return private_user_id;
    }

    public void setUser_id(String user_id) {
        private_user_id = user_id;
    }

    /**
     * The date is an unparsed string in whatever format the setter was given.
     */
    public String getCreated_date() {
        return private_created_date;
    }

    public void setCreated_date(String created_date) {
        private_created_date = created_date;
    }
    public String getViews() {
        return private_views;
    }

    public void setViews(String views) {
        private_views = views;
    }

    public String getSub_app_id() {
        return private_sub_app_id;
    }

    public void setSub_app_id(String sub_app_id) {
        private_sub_app_id = sub_app_id;
    }

    public String getAbused() {
        return private_abused;
    }

    public void setAbused(String abused) {
        private_abused = abused;
    }

    public String getLikes() {
        return private_likes;
    }

    public void setLikes(String likes) {
        private_likes = likes;
    }
}
