/*
 * Builds share text by appending to one StringBuilder, with the chosen MessageType deciding how
 * tags, URLs and images are written: hashtags for the Facebook and Weibo styles, HTML for email,
 * plain text otherwise. Null or empty tags, texts and image URLs are skipped, and each add and
 * nextLine call returns the builder so calls chain.
 */
package com.ralvolin.moov.share;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spanned;

/**
 * A utility class to build message for share intent
 */

public class ShareMessageBuilder {

    public enum MessageType {
        DEFAULT, HASHTAG_FACEBOOK, HASHTAG_WEIBO, EMAIL
    }

    private final Context mContext;

    private final MessageType mType;

    private StringBuilder sb;

    public ShareMessageBuilder(Context context, MessageType type) {
        mContext = context;
        mType = type;
        sb = new StringBuilder();
    }

    public ShareMessageBuilder addTag(@StringRes int resId) {
        return addTag(mContext.getString(resId));
    }

    public ShareMessageBuilder addTag(String tag) {
        if (tag == null || tag.isEmpty())
            return this;

        // Example: the tag "Free Run" becomes "#FreeRun" for HASHTAG_FACEBOOK, "#Free Run#" for
        // HASHTAG_WEIBO and "Free Run" otherwise.
        switch (mType) {
            case HASHTAG_FACEBOOK:
                sb.append("#").append(tag.replace(" ", ""));
                break;
            case HASHTAG_WEIBO:
                sb.append("#").append(tag).append("#");
                break;
            default:
                sb.append(tag);
                break;
        }

        // Every tag ends with a space so the next item stays separate.
        sb.append(" ");
        return this;
    }

    public ShareMessageBuilder addText(@StringRes int resId) {
        return addText(mContext.getString(resId));
    }

    public ShareMessageBuilder addText(String text) {
        if (text == null || text.isEmpty())
            return this;

        sb.append(text).append(" ");
        return this;
    }

    public ShareMessageBuilder nextLine() {
        sb.append("\n");
        return this;
    }

    public ShareMessageBuilder addImage(String imgUrl) {
        if (imgUrl == null || imgUrl.isEmpty())
            return this;

        // Only EMAIL writes anything; for other types the image is dropped.
        switch (mType) {
            case EMAIL:
                sb.append("<img src =\"").append(imgUrl).append("\"><br>");
                break;
        }

        return this;
    }

    public ShareMessageBuilder addUrl(String url, String title) {
        // Unlike the other add methods, url and title are not checked, and StringBuilder writes a
        // null as "null"; non-EMAIL types ignore the title and add no trailing space.
        switch (mType) {
            case EMAIL:
                sb.append("<a href=\"").append(url).append("\">").append(title).append("</a> ");
                break;
            default:
                sb.append(url);
                break;
        }

        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }

    public Spanned toHtml() {
        Spanned result = null;

        // Returns null for every type except EMAIL, where newlines become <br> before the HTML is
        // parsed.
        switch (mType) {
            case EMAIL:
                result = Html.fromHtml(sb.toString().replace("\n", "<br>"));
                break;
        }

        return result;
    }
}
