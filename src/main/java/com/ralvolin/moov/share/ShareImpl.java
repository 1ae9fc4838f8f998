/*
 * Holds share variants; Running turns a run session into share content: a tracking URL for the run
 * record, per-app message texts, an image URL with a fallback, and an intent that opens the run
 * share screen. Its Parcelable form carries the session plus the share and shortened URLs read and
 * set through the base Share class, so an instance can travel in intents and bundles.
 */
package com.ralvolin.moov.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.data.IArgs;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.running.service.model.RunSession;

import org.jetbrains.annotations.Nullable;

public final class ShareImpl {

    public final static String TAG = "ShareImpl";

    public static class Running
            extends Share
            implements IArgs {

        private String programTitle;

        private String recordId;

        private String imgUrl;

        private RunSession runSession;

        /**
         * The session must already have a program and a status; the title, record ID and share
         * image are copied from them here.
         */
        public Running(@NonNull RunSession runSession) {
            this.programTitle = runSession.getRunProgram().getTitle();
            this.recordId = runSession.getRunStatus().getRecordId();
            this.imgUrl = runSession.getRunProgram().getShareImage();
            this.runSession = runSession;
        }

        /**
         * Example: medium "weibo" gives recordId, utm_source=android, utm_medium=weibo and
         * utm_campaign "running-" plus the program profile ID, all passed with the sharing page
         * path to the API URL builder.
         */
        public String getFullShareUrl(String utmMedium) {
            SimpleArrayMap params = new SimpleArrayMap<>();
            params.put("recordId", recordId);
            params.put("utm_source", "android");
            params.put("utm_medium", utmMedium);
            params.put("utm_campaign", "running-" + runSession.getRunProgram().getProfileId());
            return App.getAPIClient().getAPI().URL("running/sharing.jsp", params, true);
        }

        @Override
        public String getShareUrl(String type) {
            // The type argument is ignored; the plain share URL always uses medium "link".
            return getFullShareUrl("link");
        }

        @Override
        public int getDescription() {
            return 0;
        }

        /**
         * Running shares offer no hashtag, subtitle or title.
         */
        @Nullable
        @Override
        public String getHashTag() {
            return null;
        }

        @Override
        public String getSubtitle() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSubject() {
            return programTitle;
        }

        @Override
        public String getMessage(final String packageName) {
            // Weibo gets both tags in #tag# form with URL and text on one line; WhatsApp and the
            // two mail keys get tag, URL and text on separate lines.
            if (!TextUtils.isEmpty(packageName)) {
                switch (packageName) {
                    case "com.sina.weibo":
                        return new ShareMessageBuilder(getContext(), ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                                .addTag(programTitle)
                                .addTag(R.string.share_moov)
                                .addUrl(getFullShareUrl("weibo"), null)
                                .addText(R.string.share_running_more)
                                .toString();
                    case "com.whatsapp":
                        return new ShareMessageBuilder(getContext(), ShareMessageBuilder.MessageType.DEFAULT)
                                .addTag(programTitle)
                                .nextLine()
                                .addUrl(getFullShareUrl("whatsapp"), null)
                                .nextLine()
                                .addText(R.string.share_running_more)
                                .toString();
                    // Both mail package keys share one text and tag the URL with medium "email".
                    case "android.email":
                    case "android.gm":
                        return new ShareMessageBuilder(getContext(), ShareMessageBuilder.MessageType.DEFAULT)
                                .addTag(programTitle)
                                .nextLine()
                                .addUrl(getFullShareUrl("email"), null)
                                .nextLine()
                                .addText(R.string.share_running_more)
                                .toString();
                }
            }
            // Any other or empty package falls back to the WhatsApp text; that call matches a
            // case, so the recursion ends there.
            return getMessage("com.whatsapp");
        }

        @Override
        public String getImage() {
            // A null or empty share image falls back to a fixed default image whose URL carries
            // the API time stamp as a query value.
            return TextUtils.isEmpty(imgUrl) ? "https://music-app.example/running/images/app_fb_freerun.jpg?timeStamp=" + API.Companion.getTimeStamp() : imgUrl;
        }

        @Override
        public void shareToFacebook(final Activity activity) {
            Intent intent = new Intent(getContext(), ShareRunActivity.class);
            intent.putExtra("TITLE", programTitle);
            intent.putExtra("IMG_URL", getImage());
            intent.putExtra("NAME", getSubject());
            // DESC is put as a string resource ID, an int, not as text; LINK uses medium "fb".
            intent.putExtra("DESC", R.string.share_running_more);
            intent.putExtra("LINK", getFullShareUrl("fb"));
            intent.putExtra("RUN_SESSION", runSession);
            activity.startActivity(intent);
        }

        @Override
        public void writeToParcel(final Parcel dest,
                                  final int flags) {
            // Write order must match the Parcel constructor exactly: three strings, the session,
            // then share URL and shortened URL.
            dest.writeString(programTitle);
            dest.writeString(recordId);
            dest.writeString(imgUrl);
            dest.writeParcelable(runSession, flags);
            dest.writeString(getShareUrl());
            dest.writeString(getShortenUrl());
        }

        /**
         * Reads in the order writeToParcel writes; the two URLs are restored through the
         * base-class setters instead of recomputed.
         */
        protected Running(final Parcel in) {
            programTitle = in.readString();
            recordId = in.readString();
            imgUrl = in.readString();
            runSession = in.readParcelable(RunSession.class.getClassLoader());
            setShareUrl(in.readString());
            setShortenUrl(in.readString());
        }

        /**
         * Required by Parcelable to rebuild instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<Running> CREATOR = new Parcelable.Creator<Running>() {
            @Override
            public Running createFromParcel(final Parcel source) {
                return new Running(source);
            }

            @Override
            public Running[] newArray(final int size) {
                return new Running[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

    }

}
