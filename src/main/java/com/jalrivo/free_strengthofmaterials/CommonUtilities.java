package com.jalrivo.free_strengthofmaterials;

/**
 * Constants and settings shared by the app's requests to its REST server.
 */
public class CommonUtilities {

    /** This subject's id on the REST server, sent as "subId". */
    public static final String MY_APP_ID = "1";
    /** Placeholder: the maker's REST key can't be had; the replacement server doesn't check it. */
    public static final String NEW_NOTES_KEY_FOR_REST = "rest-key-placeholder";
    public static final String VIDEO_METHOD_GET_VIDEO = "getVideos";
    public static final String TOPIC_METHOD_GET_TOPIC = "getTopics";
    /** Placeholder: the maker's YouTube developer key can't be had. */
    public static final String YOUTUBE_DEVELOPER_KEY = "youtube-key-placeholder";
    /** Placeholder: the maker's analytics property can't be had. */
    public static final String ANALYTICS_PROPERTY_ID = "UA-00000000-0";

    /** The REST server's address; the system property "rest.url" points it elsewhere. */
    public static String restUrl() {
        return System.getProperty("rest.url", "https://www.api-server.example/webservices/rest.php?");
    }

    /** Where YouTube thumbnails are fetched; the system property "youtube.thumb.url" points it elsewhere. */
    public static String youtubeThumbUrl() {
        return System.getProperty("youtube.thumb.url", "https://img.youtube.com/vi/");
    }
}
