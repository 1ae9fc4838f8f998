/*
 * Defers reading one setup value from a captured JSON object until invoke is called. The integer
 * id chooses the reader: login state, queue emptiness, title, subtitle, image, state,
 * play-when-ready or favourite. Each call passes the same JsonObject reference to the chosen
 * reader and returns that reader's result.
 */
package app.widget.setup;

import com.google.gson.JsonObject;
import com.ralvolin.moov.widget.PlayerWidgetProvider$toSetup$1;

import kotlin.jvm.functions.Function0;

// $id selects which setup value is read from $json.
public final class SetupSupplier implements Function0 {
    public final int $id;
    public final JsonObject $json;

    public SetupSupplier(JsonObject $json, int $id) {
        this.$id = $id;
        this.$json = $json;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return PlayerWidgetProvider$toSetup$1.readIsLoggedIn(this.$json);
            case 1:
                return PlayerWidgetProvider$toSetup$1.readIsQueueEmpty(this.$json);
            case 2:
                return PlayerWidgetProvider$toSetup$1.readTitle(this.$json);
            case 3:
                return PlayerWidgetProvider$toSetup$1.readSubtitle(this.$json);
            case 4:
                return PlayerWidgetProvider$toSetup$1.readImage(this.$json);
            case 5:
                return PlayerWidgetProvider$toSetup$1.readState(this.$json);
            case 6:
                return PlayerWidgetProvider$toSetup$1.readPlayWhenReady(this.$json);
            // Id 7 and any id outside 0 to 6 land here and read the favourite value.
            default:
                return PlayerWidgetProvider$toSetup$1.readFavourite(this.$json);
        }
    }
}
