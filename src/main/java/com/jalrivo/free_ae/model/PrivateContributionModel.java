/*
 * Holds one private contribution as plain strings: ids, subject, author name, content, creation
 * date, views, sub-app id, abused and likes. Each property has a getter and a setter with no
 * validation or conversion, so values that look numeric, such as views and likes, stay strings and
 * any parsing falls to the caller.
 */
package com.jalrivo.free_ae.model;

public class PrivateContributionModel {


    /**
     * All ten fields stay null until their setters run. Accessor names drop the private_ prefix,
     * so getId reads private_id.
     */
    private String private_id,private_subject, private_user_name, private_content,private_user_id,private_created_date, private_views, private_sub_app_id, private_abused, private_likes;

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

    public String getLikes() {
        return private_likes;
    }

    public void setLikes(String likes) {
        this.private_likes = likes;
    }



}
