/*
 * Turns a search response into a Search model, filling one Search.Group for each result kind found
 * under dataObject. The constructor's type string picks the layout: empty means a combined search
 * whose dataObject holds named sub-objects, and any other value means a single-kind search whose
 * dataObject is itself the group. Each group goes through deserializeProfile or
 * deserializeContent. Those build a private Gson with the matching inner deserializer and choose
 * between the primarySearch and secondarySearch lists. Profile kinds are artist, album and
 * playlist; content kinds are products, lyrics and videos.
 */
package com.ralvolin.moov.core.parser.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.Person;
import com.ralvolin.moov.core.models.Profile;
import com.ralvolin.moov.core.models.Search;

import java.lang.reflect.Type;
import java.util.List;

public class SearchDeserializer extends BaseDeserializer<Search> {

    /**
     * Result kind chosen by the caller. Null or empty selects the combined layout, while "artist",
     * "album", "playlist", "product", "lyric" and "video" each select a single group. Any other
     * value matches no case, so only the root fields are filled.
     */
    private String mType;

    public SearchDeserializer(String type) {
        this.mType = type;
    }

    @Override
    public Search deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        Search search = new Search();

        // The base class reads the root fields before dataObject is examined, so they are set even
        // when dataObject is missing or is not an object.
        getRoot(jsonObject, search);

        if (jsonObject.has("dataObject")) {
            JsonElement data = jsonObject.get("dataObject");

            if (data.isJsonObject()) {
                JsonObject dataObject = data.getAsJsonObject();

                // TextUtils.isEmpty is true for both null and "", so either means a combined
                // search; this check also keeps a null mType out of the string switch below, where
                // it would throw NullPointerException.
                if (TextUtils.isEmpty(mType)) {
                    if (dataObject.has("artists")) {
                        // Each key that is present must map to a JSON object, since
                        // getAsJsonObject throws IllegalStateException otherwise; an absent key
                        // leaves that group unassigned. The playlist key is singular while the
                        // others are plural.
                        JsonObject group = dataObject.get("artists").getAsJsonObject();
                        search.artists = new Search.Group();
                        deserializeProfile(group, "artist", search.artists);
                    }
                    if (dataObject.has("albums")) {
                        JsonObject group = dataObject.get("albums").getAsJsonObject();
                        search.albums = new Search.Group();
                        deserializeProfile(group, "album", search.albums);
                    }
                    if (dataObject.has("playlist")) {
                        JsonObject group = dataObject.get("playlist").getAsJsonObject();
                        search.playlist = new Search.Group();
                        deserializeProfile(group, "playlist", search.playlist);
                    }
                    if (dataObject.has("products")) {
                        JsonObject group = dataObject.get("products").getAsJsonObject();
                        search.products = new Search.Group();
                        deserializeContent(group, "products", search.products);
                    }
                    if (dataObject.has("lyrics")) {
                        JsonObject group = dataObject.get("lyrics").getAsJsonObject();
                        search.lyrics = new Search.Group();
                        deserializeContent(group, "lyrics", search.lyrics);
                    }
                    if (dataObject.has("videos")) {
                        JsonObject group = dataObject.get("videos").getAsJsonObject();
                        search.videos = new Search.Group();
                        deserializeContent(group, "videos", search.videos);
                    }
                } else {
                    // Here dataObject is passed whole as the group. Each singular type is mapped
                    // to the plural name the content deserializer expects: "lyric" becomes
                    // "lyrics", which InnerContentDeserializer turns into ref type ADO, and
                    // "video" becomes "videos", which gives VDO.
                    switch (mType) {
                        case "artist":
                            search.artists = new Search.Group();
                            deserializeProfile(dataObject, "artist", search.artists);
                            break;
                        case "album":
                            search.albums = new Search.Group();
                            deserializeProfile(dataObject, "album", search.albums);
                            break;
                        case "playlist":
                            search.playlist = new Search.Group();
                            deserializeProfile(dataObject, "playlist", search.playlist);
                            break;
                        case "product":
                            search.products = new Search.Group();
                            deserializeContent(dataObject, "products", search.products);
                            break;
                        case "lyric":
                            search.lyrics = new Search.Group();
                            deserializeContent(dataObject, "lyrics", search.lyrics);
                            break;
                        case "video":
                            search.videos = new Search.Group();
                            deserializeContent(dataObject, "videos", search.videos);
                            break;
                    }
                }
            }
        }

        return search;
    }

    /**
     * A new Gson is built on each call so the inner deserializer carries this group's type. The
     * group must hold a numeric total, since a missing key gives null and getAsInt then throws
     * NullPointerException. Gson returns null for an absent list key, and the primary list wins
     * only when it is non-null and non-empty. For example, primary [] with secondary [a, b] gives
     * isPrimarySearch false and profiles [a, b]; if both lists are absent, profiles is null.
     */
    private void deserializeProfile(JsonObject group, String type, Search.Group searchGroup) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Profile.class, new InnerProfileDeserializer(type))
                .create();
        searchGroup.total = group.get("total").getAsInt();
        Type itemType = new TypeToken<List<Profile>>() {
        }.getType();
        List<Profile> primarySearch = gson.fromJson(group.get("primarySearch"), itemType);
        List<Profile> secondarySearch = gson.fromJson(group.get("secondarySearch"), itemType);
        searchGroup.isPrimarySearch = primarySearch != null && !primarySearch.isEmpty();
        searchGroup.profiles = searchGroup.isPrimarySearch ? primarySearch : secondarySearch;
    }

    /**
     * Same steps as deserializeProfile, but it fills contents; type is "products", "lyrics" or
     * "videos" as passed from deserialize.
     */
    private void deserializeContent(JsonObject group, String type, Search.Group searchGroup) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Content.class, new InnerContentDeserializer(type))
                .create();
        searchGroup.total = group.get("total").getAsInt();
        Type itemType = new TypeToken<List<Content>>() {
        }.getType();
        List<Content> primarySearch = gson.fromJson(group.get("primarySearch"), itemType);
        List<Content> secondarySearch = gson.fromJson(group.get("secondarySearch"), itemType);
        searchGroup.isPrimarySearch = primarySearch != null && !primarySearch.isEmpty();
        searchGroup.contents = searchGroup.isPrimarySearch ? primarySearch : secondarySearch;
    }

    /**
     * Maps one profile item to a Profile whose ref type and source keys depend on the group type
     * given at construction.
     */
    private static class InnerProfileDeserializer extends BaseDeserializer<Profile> {

        private String mType;

        public InnerProfileDeserializer(String type) {
            this.mType = type;
        }

        @Override
        public Profile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();

            Profile profile = new Profile();

            // mType is always one of the three literals passed by deserializeProfile; any other
            // value would return an empty Profile.
            switch (mType) {
                case "album":
                    profile.setRefType("PAB");
                    profile.setRefValue(getString(jsonObject, "albumId"));
                    profile.setTitle(getString(jsonObject, "albumTitle"));
                    profile.setSubtitle(getString(jsonObject, "artist"));
                    profile.setThumbnail(getString(jsonObject, "image"));
                    break;
                // Artist items set no subtitle, and the "artist" key used as the title here serves
                // as the subtitle for albums.
                case "artist":
                    profile.setRefType("PAT");
                    profile.setRefValue(getString(jsonObject, "artistId"));
                    profile.setTitle(getString(jsonObject, "artist"));
                    profile.setThumbnail(getString(jsonObject, "image"));
                    break;
                case "playlist":
                    profile.setRefType("PP");
                    profile.setRefValue(getString(jsonObject, "profileId"));
                    // Title, subtitle and text each go through the getString overload that takes
                    // an array of keys, here a pair for each field.
                    profile.setTitle(getString(jsonObject, new String[]{"name", "engName"}));
                    profile.setThumbnail(getString(jsonObject, "image"));
                    profile.setSubtitle(getString(jsonObject, new String[]{"author", "engAuthor"}));
                    profile.setText(getString(jsonObject, new String[]{"content", "engContent"}));
                    break;
            }

            return profile;
        }

    }

    private static class InnerContentDeserializer extends BaseDeserializer<Content> {

        private String mRefType;

        public InnerContentDeserializer(String type) {
            // Only "videos" gives VDO; "products", "lyrics" and any other type give ADO.
            switch (type) {
                case "videos":
                    mRefType = "VDO";
                    break;
                default:
                    mRefType = "ADO";
                    break;
            }
        }

        @Override
        public Content deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();

            boolean explicit = false;

            // explicit is true only when the key is present and its string value is exactly "1";
            // "0", "true" or a missing key all give false.
            if (jsonObject.has("explicit")) {
                String value = getString(jsonObject, "explicit");
                explicit = value != null && value.equals("1");
            }

            // The builder takes the ref type and productId up front. Image and artists are parsed
            // through the context, so any adapters registered on this Gson apply, with artists
            // read as a list of Person. isOffair is passed as false for every item.
            return new Content.Builder(mRefType, getString(jsonObject, "productId"))
                    .title(getString(jsonObject, "productTitle"))
                    .albumId(getString(jsonObject, "albumId"))
                    .albumTitle(getString(jsonObject, "albumTitle"))
                    .explicit(explicit)
                    .imageNormal(getImage(context, jsonObject, "image"))
                    .isOffair(false)
                    .qualities(getString(jsonObject, "qualities"))
                    .lyrics(getString(jsonObject, "lyric"))
                    .artists(getList(context, jsonObject, "artists", new TypeToken<List<Person>>() {
                    }.getType()))
                    .onAir(getString(jsonObject, "onAir"))
                    .build();
        }

    }

}
