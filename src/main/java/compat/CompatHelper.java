/*
 * Static wrappers that each make a single call to an Android framework method for broadcast
 * options, handwriting delegation or search bar handwriting bounds; the empty methods do nothing.
 */
package compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class CompatHelper {
    public static void placeholderG() {
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission, and the bundle carries
        // the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void placeholderO() {
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void placeholderP() {
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float offsetLeft, float offsetRight) {
        // Only the horizontal offsets are set; top and bottom are fixed at zero.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0.0F, offsetRight, 0.0F);
    }

}
