/*
 * Reads one artist region entry into a DataObject: the name, the region id and a numeric sequence.
 * The name comes from the single name key or from engName/chiName, according to the injected
 * default_config.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.ArtistRegionList;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Named;

public final class ArtistRegionListInnerDeserializer extends BaseDeserializer<ArtistRegionList.DataObject> {

    @Inject
    public ArtistRegionListInnerDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public ArtistRegionList.DataObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ArtistRegionList.DataObject dataObject = new ArtistRegionList.DataObject();

        // Parse Min Node
        if(isSupportMultiLanguage()){
            dataObject.name = getString(jsonObject, "name");
        }else {
            dataObject.name = getString(jsonObject, isEnglish() ? "engName" : "chiName");
        }
        dataObject.regionId = getString(jsonObject, "regionId");
        // seq may be a number or a digit string, so 3 or "3" gives 3, while "-1", "abc", "" or a
        // missing key gives 0.
        dataObject.seq = getIntFromString(jsonObject, "seq" , 0);
        return dataObject;
    }
}
