/*
 * Response listing artist regions, each with a name, a region id and a sequence number.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class ArtistRegionList extends Root
{
    public List<DataObject> dataObject;

    public static class DataObject {
        public String name;
        public String regionId;
        public int seq;
    }
}
