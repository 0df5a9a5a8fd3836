package com.jalrivo.free_strengthofmaterials.model;

/**
 * Holds one topic of the list. Every field is a String, the views count included.
 */
public class TopicModel {
    private String topic_id;
    private String topic_title;
    private String topic_views;

    public String getId() {
        return topic_id;
    }

    public void setId(String id) {
        this.topic_id = id;
    }

    public String getTitle() {
        return topic_title;
    }

    public void setTitle(String title) {
        this.topic_title = title;
    }

    public String getViews() {
        return topic_views;
    }

    public void setViews(String views) {
        this.topic_views = views;
    }
}
