/*
 * Static factories that each build a new Gson wired with custom deserializers for one kind of
 * server response, plus a helper that reads a whole stream into a string. A caller turns the
 * response body into text with toJsonString, then parses it with the factory for the expected
 * type. No state is kept between calls: every factory makes its own GsonBuilder and Gson. Types
 * without a registered adapter fall back to Gson's default reflective mapping. The three profile
 * factories register the same nested adapters and differ only in the boolean given to
 * ProfileDeserializer.
 */
package com.ralvolin.moov.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.iab.GetInAppPurchasePlansResponse;
import com.ralvolin.moov.iab.GetInAppPurchasePlansResponseDeserializer;
import com.ralvolin.moov.iab.SubmitInAppPurchaseReceipt;
import com.ralvolin.moov.iab.SubmitInAppPurchaseReceiptDeserializer;
import com.ralvolin.moov.network.api.player.model.RollingLrc;
import com.ralvolin.moov.network.api.player.parser.GetLyricDeserializer;
import com.ralvolin.moov.network.api.profile.model.ProductList;
import com.ralvolin.moov.network.api.profile.parser.ProductListDeserializer;
import com.ralvolin.moov.network.api.profile.parser.RunIntervalDeserializer;
import com.ralvolin.moov.network.deserializer.ContentDeserializer;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Person;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.old.CheckShare;
import com.ralvolin.moov.network.old.CheckShareDeserializer;
import com.ralvolin.moov.network.old.CloudSyncLastSyncDate;
import com.ralvolin.moov.network.old.CloudSyncSubmitResult;
import com.ralvolin.moov.network.old.CloudSyncSyncData;
import com.ralvolin.moov.network.old.LastSyncDateDeserializer;
import com.ralvolin.moov.network.old.PersonDeserializer;
import com.ralvolin.moov.network.old.ProfileDeserializer;
import com.ralvolin.moov.network.old.RunInterval;
import com.ralvolin.moov.network.old.SubmitResultDeserializer;
import com.ralvolin.moov.network.old.SyncDataByType;
import com.ralvolin.moov.network.old.SyncDataByTypeDeserializer;
import com.ralvolin.moov.network.old.SyncDataDeserializer;
import com.ralvolin.moov.network.old.UpdatePlaylistDeserializer;
import com.ralvolin.moov.network.old.UserPlaylist;

import java.io.InputStream;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;

public class GsonImpl {

    /**
     * Decodes the entire stream as UTF-8. Any exception, from I/O or the charset name, is printed
     * and turned into a null return, so callers must check for null. The stream is not closed
     * here, so its owner still has to close it.
     */
    public static String toJsonString(InputStream inputStream) {
        try {
            StringWriter writer = new StringWriter();
            IOUtils.copy(inputStream, writer, "UTF-8");
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when copying threw, so a partly read body is discarded rather than
        // returned.
        return null;
    }

    /**
     * Only CloudSyncLastSyncDate gets a custom adapter here.
     */
    public static Gson CloudSyncLastSyncDate() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CloudSyncLastSyncDate.class, new LastSyncDateDeserializer());
        return gsonBuilder.create();
    }

    /**
     * SyncDataByType is registered as well, so any SyncDataByType value that this Gson meets,
     * directly or through a deserializer calling back into its context, goes through
     * SyncDataByTypeDeserializer.
     */
    public static Gson CloudSyncSyncData() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CloudSyncSyncData.class, new SyncDataDeserializer());
        gsonBuilder.registerTypeAdapter(SyncDataByType.class, new SyncDataByTypeDeserializer());
        return gsonBuilder.create();
    }

    /**
     * Uses the same SyncDataByType adapter as CloudSyncSyncData, with SubmitResultDeserializer for
     * the top-level result.
     */
    public static Gson CloudSyncSubmitResult() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CloudSyncSubmitResult.class, new SubmitResultDeserializer());
        gsonBuilder.registerTypeAdapter(SyncDataByType.class, new SyncDataByTypeDeserializer());
        return gsonBuilder.create();
    }

    public static Gson SubmitInAppPurchaseReceipt() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SubmitInAppPurchaseReceipt.class, new SubmitInAppPurchaseReceiptDeserializer());
        return gsonBuilder.create();
    }

    /**
     * Only the top-level GetInAppPurchasePlansResponse gets a custom adapter.
     */
    public static Gson GetInAppPurchasePlans() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(GetInAppPurchasePlansResponse.class, new GetInAppPurchasePlansResponseDeserializer());
        return gsonBuilder.create();
    }

    /**
     * The language flag is read once, when this method runs, and is baked into the
     * ProfileDeserializer. A Gson built before the setting changes keeps the old language, so a
     * fresh call is needed to pick up the new one.
     */
    public static Gson Profile() {
        boolean isEnglishType = Setting.isLanguageEnglish();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Profile.class, new ProfileDeserializer(isEnglishType));
        // Module, Content, Person and RunInterval adapters cover the nested values that a profile
        // payload can contain.
        builder.registerTypeAdapter(com.ralvolin.moov.network.model.Module.class, new com.ralvolin.moov.network.model.Module.Deserializer());
        builder.registerTypeAdapter(Content.class, new ContentDeserializer());
        builder.registerTypeAdapter(Person.class, new PersonDeserializer());
        builder.registerTypeAdapter(RunInterval.class, new RunIntervalDeserializer());
        return builder.create();
    }

    /**
     * Same registrations as Profile but with the flag fixed to false whatever the setting says.
     * EnglishProfile fixes it to true.
     */
    public static Gson ChineseProfile() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Profile.class, new ProfileDeserializer(false));
        builder.registerTypeAdapter(com.ralvolin.moov.network.model.Module.class, new com.ralvolin.moov.network.model.Module.Deserializer());
        builder.registerTypeAdapter(Content.class, new ContentDeserializer());
        builder.registerTypeAdapter(Person.class, new PersonDeserializer());
        builder.registerTypeAdapter(RunInterval.class, new RunIntervalDeserializer());
        return builder.create();
    }

    public static Gson EnglishProfile() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Profile.class, new ProfileDeserializer(true));
        builder.registerTypeAdapter(com.ralvolin.moov.network.model.Module.class, new com.ralvolin.moov.network.model.Module.Deserializer());
        builder.registerTypeAdapter(Content.class, new ContentDeserializer());
        builder.registerTypeAdapter(Person.class, new PersonDeserializer());
        builder.registerTypeAdapter(RunInterval.class, new RunIntervalDeserializer());
        return builder.create();
    }

    /**
     * Content is registered alongside ProductList so that content entries nested in the list use
     * ContentDeserializer.
     */
    public static Gson ProductList() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ProductList.class, new ProductListDeserializer());
        gsonBuilder.registerTypeAdapter(Content.class, new ContentDeserializer());
        return gsonBuilder.create();
    }

    /**
     * Lyric responses are mapped to RollingLrc through GetLyricDeserializer.
     */
    public static Gson GetLyric() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(RollingLrc.class, new GetLyricDeserializer());
        return gsonBuilder.create();
    }

    public static Gson CheckShare() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CheckShare.class, new CheckShareDeserializer());
        return gsonBuilder.create();
    }

    /**
     * Playlist updates can carry Content and Person values, so both adapters are registered next
     * to UpdatePlaylistDeserializer.
     */
    public static Gson UpdateUserPlaylist() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(UserPlaylist.class, new UpdatePlaylistDeserializer());
        gsonBuilder.registerTypeAdapter(Content.class, new ContentDeserializer());
        gsonBuilder.registerTypeAdapter(Person.class, new PersonDeserializer());
        return gsonBuilder.create();
    }
}
