/*
 * Serves push notification settings, preferring a shared override map keyed by constant name over
 * each constant's own default string.
 */
package com.ralvolin.moov.core.utils;

import java.util.Map;

public enum PushNotificationConfig {

    NUMBER_OF_NOTICE("3"),

    TIME_INTERVAL("300000");

    private static Map<String, String> map = null;

    public static void setMap(Map<String, String> map) {
        PushNotificationConfig.map = map;
    }

    private String url;

    PushNotificationConfig(String defaultValue) {

        url = defaultValue;
    }

    /**
     * Looks up name() in the map first: with map {"NUMBER_OF_NOTICE":"5"} it returns "5", while a
     * null map or absent key falls back to url.
     */
    public String getUrl() {

        String webURL = null;

        if (map != null) {

            webURL = map.get(name());
        }

        if (webURL==null) {

            webURL = url;
        }

        return webURL;
    }

    public void setUrl(String url) {

        this.url = url;
    }
}
