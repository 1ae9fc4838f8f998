/*
 * Returns " | " plus the ID when the list holds exactly one ID, otherwise an empty string; a null
 * list throws.
 */
package com.ralvolin.moov.utils.ga;

import java.util.List;

public class GAUtils {

    public static String getDeleteSongPopupLabels(List<String> contentIDs) {
        String labels = "";

        if (contentIDs.size() == 1) {
            labels += " | " + contentIDs.get(0);
        }

        return labels;
    }
}
