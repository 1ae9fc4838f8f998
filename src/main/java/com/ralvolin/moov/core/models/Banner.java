/*
 * Banner response whose link and image come in English and Chinese variants, picked by the
 * isEnglish flag.
 */
package com.ralvolin.moov.core.models;

public final class Banner extends Root {

    public String type;
    public String engUrl;
    public String chiUrl;
    public String engBannerImageUrl;
    public String chiBannerImageUrl;

    public String getUrl(final boolean isEnglish) {
        return isEnglish ? engUrl : chiUrl;
    }

    public String getImage(final boolean isEnglish) {
        return isEnglish ? engBannerImageUrl : chiBannerImageUrl;
    }

}
