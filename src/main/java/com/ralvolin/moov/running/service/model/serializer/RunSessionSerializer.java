/*
 * Turns a RunSession into the JSON object for a run record through Gson's custom serializer hook.
 * The constructor flag fixes the mode for the serializer's lifetime: in update mode only recordId
 * and an optional facebookId are written. Otherwise the played and skipped content IDs, intervals,
 * profile, start and end timestamps, calories, duration, title, cheers and fixed default fields
 * are added too. Timestamps pass through formatDate, which builds a new formatter on each call.
 */
package com.ralvolin.moov.running.service.model.serializer;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvolin.moov.network.api.running.model.RunCheer;

import hk.norrezo.core.model.run.RunInterval;
import hk.norrezo.running.model.RunProgram;
import hk.norrezo.running.model.RunSession;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class RunSessionSerializer implements JsonSerializer<RunSession> {

    /**
     * Fourteen digits with no separators: four-digit year, then zero-padded month, day, 24-hour
     * hour, minute and second.
     */
    private static final String DATETIME_FORMAT = "yyyyMMddHHmmss";
    /**
     * When true, serialize writes only the identifying fields; set once by the constructor.
     */
    boolean mIsUpdateFacebookID;

    public RunSessionSerializer(boolean isUpdateFacebookID) {
        mIsUpdateFacebookID = isUpdateFacebookID;
    }

    @Override
    public JsonElement serialize(RunSession runSession, Type type, JsonSerializationContext context) {
        JsonObject runSessionJson = new JsonObject();
        // getRunStatus is dereferenced without a check, and recordId is written in both modes.
        runSessionJson.addProperty("recordId", runSession.getRunStatus().getRecordId());
        String fbId = runSession.getRunStatus().getFacebookId();
        // A null or empty Facebook ID leaves the key out entirely rather than writing an empty
        // value.
        if (!TextUtils.isEmpty(fbId)) {
            runSessionJson.addProperty("facebookId", fbId);
        }

        // when only updating the Facebook ID, the session details are left out
        if (!mIsUpdateFacebookID) {
            // productIds
            JsonArray contentProductIds = new JsonArray();
            // Unlike the cheers list, getPlayedContents and getSkippedContents are iterated
            // without a null check, so they must return a list.
            for (String contentId : runSession.getPlayedContents()) {
                contentProductIds.add(contentId);
            }
            runSessionJson.add("productIds", contentProductIds);

            // interval
            RunProgram runProgram = runSession.getRunProgram();
            List<RunInterval> intervals;
            // Free runs take getRecordIntervals and other runs take getIntervals; each interval
            // becomes an object with bpm and duration.
            if (runProgram.isFreeRun()) {
                intervals = runProgram.getRecordIntervals();
            } else {
                intervals = runProgram.getIntervals();
            }
            JsonArray intervalsAry = new JsonArray();
            for (RunInterval interval : intervals) {
                JsonObject intervalJson = new JsonObject();
                intervalJson.addProperty("bpm", interval.getBpm());
                intervalJson.addProperty("duration", interval.getDuration());
                intervalsAry.add(intervalJson);
            }
            runSessionJson.add("interval", intervalsAry);

            // profileId
            runSessionJson.addProperty("profileId", runSession.getRunProgram().getProfileId());

            // startTimestamp
            long startTime = runSession.getStartTime();
            // SimpleDateFormat is created without a zone or locale, so both timestamps use the
            // device's default time zone and locale.
            runSessionJson.addProperty("startTimestamp",
                    formatDate(new Date(startTime), DATETIME_FORMAT));

            // endTimestamp
            long endTime = runSession.getEndTime();
            runSessionJson.addProperty("endTimestamp",
                    formatDate(new Date(endTime), DATETIME_FORMAT));

            // calories
            runSessionJson.addProperty("calories", runProgram.getRecordCalories());

            // duration
            runSessionJson.addProperty("duration", runProgram.getRecordDuration());

            // title
            String title = runProgram.getTitle();
            // A null title becomes an empty string so the title key is always present.
            runSessionJson.addProperty("title", title != null ? title : "");

            // description
            runSessionJson.addProperty("description", "");

            // saved
            runSessionJson.addProperty("saved", true);

            // numberOfLike
            runSessionJson.addProperty("numberOfLike", 0);

            // cheers
            List<RunCheer> cheers = runSession.getRunCheers();
            JsonArray cheersAry = new JsonArray();
            // A null cheers list still yields an empty cheers array, keeping the key in the
            // output.
            if (cheers != null) {
                for (RunCheer cheer : cheers) {
                    JsonObject cheerJson = new JsonObject();
                    cheerJson.addProperty("createTime", cheer.getCreateTime());
                    cheerJson.addProperty("facebookId", cheer.getFacebookId());
                    cheerJson.addProperty("facebookName", cheer.getFacebookName());
                    cheerJson.addProperty("startTime", cheer.getStartTime());
                    cheerJson.addProperty("duration", cheer.getDuration());
                    cheerJson.addProperty("productId", cheer.getProductId());
                    cheersAry.add(cheerJson);
                }
            }
            runSessionJson.add("cheers", cheersAry);

            // skipped
            JsonArray skippedContentAry = new JsonArray();
            for (String contentId : runSession.getSkippedContents()) {
                skippedContentAry.add(contentId);
            }
            runSessionJson.add("skipped", skippedContentAry);
        }
        return runSessionJson;
    }

    private String formatDate(Date date, String format) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; a
        // null format falls back to the default pattern for the locale.
        SimpleDateFormat sdf = format != null ? new SimpleDateFormat(format) : new SimpleDateFormat();
        return sdf.format(date);
    }
}
