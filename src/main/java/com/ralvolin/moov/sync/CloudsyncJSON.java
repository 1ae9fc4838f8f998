/*
 * Builds the JSON request bodies and ID lists used to sync favourite songs ("ADO"), favourite
 * videos ("VDO") and user playlists ("UPL") with the cloud. It reads pending actions from the
 * SYNC_ACTION table and local data from the playlist and starred tables, all through one shared
 * ContentResolver. The two favourite builders also refill the static refIdList, so callers read
 * getRefIdList after one of them has run, and each call replaces what the previous one stored. The
 * Has* methods only test whether pending actions of a kind exist. Playlists whose IDs start with
 * "OUPL" are handled separately as old-app playlists.
 */
package com.ralvolin.moov.sync;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.obmemex.moovnext.database.LastSyncDateTable;
import com.obmemex.moovnext.database.SyncActionTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudsyncJSON
{
	/**
	 * Holds the refIds of the sync-action rows covered by the last favourite request built; each
	 * builder assigns a fresh list, so only the most recent call's IDs are kept.
	 */
	private static List<String> refIdList;

    /**
     * Initialised when the class loads, so App's instance must already exist the first time any
     * method here is called.
     */
    private static ContentResolver cr 	= App.Companion.instance().getContentResolver();
    /**
     * Every URI targets the same provider authority; only the last path segment selects the table.
     */
    private static Uri uriSyncAction 	= Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION");
	private static Uri uriMyPlaylist 	= Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST");
	private static Uri uriMyPlaylistItem 	= Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM");
    private static Uri uriStarredSong 	= Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS");
    private static Uri uriStarredVideo 	= Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO");

//--------------------------------- Songs and Videos --------------------------------------------------------------

	public static List<String> getRefIdList()
	{
		// Returns the shared list itself rather than a copy, and null until a favourite builder
		// has run.
		return refIdList;
	}

    /**
     * Builds the add or replace request for favourites of dataType. When a REORDER action is
     * pending for ADO or VDO, it sends syncVer "1" with the whole starred list in sequence order,
     * every entry stamped with the current time. Otherwise it sends syncVer "0" with only the
     * UPDATE actions and their own dates. It returns null when the starred row count changes
     * between counting and reading. Exceptions are printed and swallowed.
     */
    @SuppressWarnings("ConstantConditions")
	public static JSONObject getAddFavouriteProfileJSON(String dataType) throws JSONException
	{
    	JSONObject jsonObj = new JSONObject();
    	jsonObj.put("refType", dataType);
    	jsonObj.put("lastSyncDate", LastSyncDateTable.getLastSyncDate(dataType));
		JSONArray refIds = new JSONArray();
		refIdList = new ArrayList<String>();
		//determine it is replace or add favourite
		Cursor actionCursor = null;
		try {
			// Because of short-circuiting, HasPendingReorderRecord is only queried for ADO or VDO;
			// every other type goes to the incremental branch below.
			if ((dataType.equals("ADO") || dataType.equals("VDO")) && HasPendingReorderRecord(dataType)) {  // Checking only for ADO and VDO
				jsonObj.put("syncVer", "1");

				// The count is taken first so that the full read below can be checked against it.
				int numOfRecord;
				if (dataType.equals("ADO")) {
					actionCursor = cr.query(uriStarredSong,
							new String[]{"count(*) AS count"},
							null,
							null,
							null);
					actionCursor.moveToFirst();
					numOfRecord = actionCursor.getInt(0);

					// Sorting by sequence keeps the user's order in the refIds array sent for a
					// replace.
					actionCursor = cr.query(uriStarredSong,
							null,
							null,
							null,
							"sequence");
				} else {
			    	actionCursor = cr.query(uriStarredVideo,
				                  new String[]{"count(*) AS count"},
				                  null, null, null);
				  	actionCursor.moveToFirst();
				  	numOfRecord = actionCursor.getInt(0);

	            	actionCursor = cr.query(uriStarredVideo,
		    			                 null,
		    			                 null,
                						 null,
		    			                 "sequence");
				}

	        	// One timestamp, 14 digits from year down to second, is shared by every entry.
	        	// Locale.US keeps the digits ASCII whatever the device locale is.
	        	String modDate = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.US)).format(new Date());

		   	    // The cursor starts before the first row, so moveToNext visits every row, and does
		   	    // nothing on an empty table.
		   	    while(actionCursor.moveToNext())
			    {
		   	    	JSONObject json = new JSONObject();

					json.put("refId", actionCursor.getString(actionCursor.getColumnIndex("refId")));
		   	    	json.put("actionDate", modDate);

				    refIds.put(json);
                }

		   	    // the records changed between counting and reading them
		   	    if(numOfRecord != refIds.length()){
		   	    	if(actionCursor!=null)
				      	   actionCursor.close();
					   return null;
		   	    }

                jsonObj.put("refIds", refIds);

			    // In replace mode refIdList collects every sync-action row of this type, whatever
			    // its action_type, not just the UPDATE rows collected by the branch below.
			    actionCursor = cr.query(uriSyncAction,
			                 null,
			                 "refType=?",
	                         new String[]{dataType},
	                         "actionDate");

                while(actionCursor.moveToNext()) {
                    refIdList.add(actionCursor.getString(actionCursor.getColumnIndex("refId")));
                }
            } else {
				jsonObj.put("syncVer", "0");

				// Ordered by actionDate ascending, so entries go out in the order the actions were
				// recorded.
				actionCursor = cr.query(uriSyncAction,
						null,
						"refType=? AND action_type=?",
						new String[]{dataType, "UPDATE"},
						"actionDate");

				while (actionCursor.moveToNext()) {
					JSONObject json = new JSONObject();

					json.put("refId", actionCursor.getString(actionCursor.getColumnIndex("refId")));
					json.put("actionDate", actionCursor.getString(actionCursor.getColumnIndex("actionDate")));
					refIds.put(json);

					refIdList.add(actionCursor.getString(actionCursor.getColumnIndex("refId")));
				}

				jsonObj.put("refIds", refIds);
			}
	        }
		      	catch(Exception ex)
		      	{
		      	    ex.printStackTrace();
		      	}
		      	finally
		      	{
		      	    if(actionCursor!=null)
	              	   actionCursor.close();
		      	}

		      	return jsonObj.get("refIds")!=null?jsonObj:null;
	}

    /**
     * Builds the remove request from the DELETE actions of dataType, always with syncVer "0". For
     * ADO or VDO with a pending REORDER, it returns early with no refIds and an empty refIdList,
     * because the full-list add request then carries the whole state.
     */
    public static JSONObject getRemoveFavouriteProfileJSON(String dataType) throws JSONException
	{
    	JSONObject jsonObj = new JSONObject();
    	jsonObj.put("refType", dataType);
		jsonObj.put("syncVer", "0");
    	jsonObj.put("lastSyncDate", LastSyncDateTable.getLastSyncDate(dataType));
		JSONArray jsonArray = new JSONArray();
    	refIdList = new ArrayList<String>();
		Cursor cursor = null;
    try
		{
			if (dataType.equals("ADO") || dataType.equals("VDO")) {  // Checking only for ADO and VDO
				if (HasPendingReorderRecord(dataType)) {
					// The finally block still runs on this return, but the cursor is null here, so
					// nothing is closed.
					return jsonObj;
				}
			}

			// Uses the same query shape as the UPDATE branch of the add builder, filtered on
			// DELETE instead.
			cursor = cr.query(uriSyncAction,
		                 null,
		                 "refType=? AND action_type=?",
                          new String[]{dataType, "DELETE"},
                          "actionDate");
    	    while(cursor.moveToNext())
      	    {
                JSONObject json = new JSONObject();
                 json.put("refId", cursor.getString(cursor.getColumnIndex("refId")));
                 json.put("actionDate", cursor.getString(cursor.getColumnIndex("actionDate")));
                 jsonArray.put(json);

        		 refIdList.add(cursor.getString(cursor.getColumnIndex("refId")));
      	    }
            jsonObj.put("refIds", jsonArray);
	    }
      	catch(Exception ex)
      	{
      	    ex.printStackTrace();
      	}
      	finally
      	{
      	    if(cursor!=null)
              cursor.close();
      	}

      	return jsonObj.get("refIds")!=null?jsonObj:null;
	}

	/**
	 * Returns the IDs of playlists with pending UPDATE actions, oldest action first. The list is
	 * empty when there are none or when the query fails.
	 */
	public static List<String> getUserPlaylistsNeedUpdate() throws JSONException
	{
    	List<String> playlistIDList = new ArrayList<String>();
		Cursor cursor = null;
		try
		{
			cursor = cr.query(uriSyncAction,
					null,
					"refType=? AND action_type=?",
					new String[]{"UPL", "UPDATE"},
					"actionDate");
			while(cursor.moveToNext()) {
				playlistIDList.add(cursor.getString(cursor.getColumnIndex("refId")));
			}
		}
		catch(Exception ex)
		{
				ex.printStackTrace();
		}
		finally
		{
				if(cursor!=null)
						cursor.close();
		}

		return playlistIDList;
	}

	/**
	 * Returns the IDs of playlists whose contentStatus is "0". The value is bound as a string
	 * argument in the selection.
	 */
	public static List<String> getUserPlaylistsNeedDetails() throws JSONException
	{
		List<String> playlistIDList = new ArrayList<String>();
		Cursor cursor = null;
		try
		{
			cursor = cr.query(uriMyPlaylist,
					null,
					"contentStatus=?",
					new String[]{"0"},
					null);
			while(cursor.moveToNext()) {
				playlistIDList.add(cursor.getString(cursor.getColumnIndex("playlistId")));
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			if(cursor!=null)
				cursor.close();
		}

		return playlistIDList;
	}

    /**
     * Builds the create or update request for one playlist. Header fields come from MY_PLAYLIST
     * and track refIds from MY_PLAYLIST_ITEM, ordered by descending sequence. When the playlist
     * row no longer exists, its UPL sync action is deleted and null is returned, so the caller
     * drops the stale action.
     */
    public static JSONObject getUpdateUserPlaylistJSON(String playlistID) throws JSONException
	{
		JSONObject jsonObj = new JSONObject();
		// For example, "UPL12" is sent with playListId "", while any other ID is sent unchanged.
		if (playlistID.startsWith("UPL"))
			jsonObj.put("playListId", "");  //dummy id for new playlist
		else
			jsonObj.put("playListId", playlistID);
    	// lastSyncDate comes from the UPL type as a whole, not from a per-playlist value.
    	jsonObj.put("lastSyncDate", LastSyncDateTable.getLastSyncDate("UPL"));
		JSONArray refIds = new JSONArray();
		Cursor playlistCursor = null;
	 	try
		{
			//get actionDate,title and desc from playlist table
			playlistCursor = cr.query(uriMyPlaylist, null, "playlistId=? ", new String[]{playlistID}, null);
		    if(playlistCursor.getCount()>0) {
				playlistCursor.moveToFirst();
				jsonObj.put("actionDate", playlistCursor.getString(playlistCursor.getColumnIndex("actionDate")));
				jsonObj.put("name", playlistCursor.getString(playlistCursor.getColumnIndex("title")));
				jsonObj.put("desc", playlistCursor.getString(playlistCursor.getColumnIndex("desc")));
			}
			else {
		    	//if playlistID is not found from playlist table, remove it from action table
		    	SyncActionTable.delete(playlistID, "UPL");
				return null;
			}

        	//get all playlist track
	        Cursor itemCursor = null;
	        try {
				itemCursor = cr.query(uriMyPlaylistItem,
						 null,
						"playlistId=?",
						 new String[]{playlistID},
						 "sequence DESC");
				while(itemCursor.moveToNext()) {
					refIds.put(itemCursor.getString(itemCursor.getColumnIndex("refId")));
				}
		    }
	        catch(Exception ex)
            {
            	 ex.printStackTrace();
            	 return null;
            }
            finally
            {
      		    if(itemCursor!=null) {
      		    	itemCursor.close();
	        	}
	        }
	        // productIds is set only when the track query succeeds; if it fails, null is returned so
	        // the caller skips this playlist.
	        jsonObj.put("productIds", refIds);
		}
      	catch(Exception ex)
      	{
      	    ex.printStackTrace();
      	}
      	finally
      	{
      	    if(playlistCursor != null) {
      	    	playlistCursor.close();
			}
      	}

      	return jsonObj.get("productIds")!=null?jsonObj:null;
	}

	/**
	 * Returns the IDs of playlists with pending DELETE actions, oldest first. The local refIdList
	 * shadows the static field, so the shared list is left untouched.
	 */
	public static List<String> getUserPlaylistsNeedDelete() throws JSONException
	{
    	List<String> refIdList = new ArrayList<String>();
		Cursor cursor = null;
	try
		{
			cursor = cr.query(uriSyncAction,
					null,
					"refType=? AND action_type=?",
					  new String[]{"UPL", "DELETE"},
					  "actionDate");
			while(cursor.moveToNext()) {
				refIdList.add(cursor.getString(cursor.getColumnIndex("refId")));
			}
        }
      	catch(Exception ex)
      	{
      	    ex.printStackTrace();
      	}
      	finally
      	{
      	    if(cursor!=null)
              cursor.close();
      	}

      	return refIdList;
	}

	/**
	 * Builds the delete request for one playlist, using the actionDate of its sync-action row. If
	 * no row matches, it deletes the UPL action and returns null. If the query throws, the request
	 * is still built, but without actionDate, because JSONObject.put with a null value removes the
	 * key.
	 */
	public static JSONObject getDeleteUserPlaylistJSON(String playlistID) throws JSONException
	{
    	JSONObject jsonObj = new JSONObject();
		String playlistID1 = playlistID;
		String actionDate = null;
		Cursor cursor = null;
	 	try
		{
			cursor = cr.query(uriSyncAction,
				null,
				"refId=?",
				 new String[]{ playlistID1 },
				 null);
            // When several rows share this refId, only the first one returned supplies the date.
            if(cursor.getCount()>0) {
            	cursor.moveToFirst();
				actionDate = cursor.getString(cursor.getColumnIndex("actionDate"));
			}
            else {
            	//if playlistID is not found from action table, remove its sync action
            	SyncActionTable.delete(playlistID1, "UPL");
            	return null;
            }
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			if(cursor!=null) {
				cursor.close();
			}
		}

        //construct the delete user playlist JSON
        jsonObj.put("playListId", playlistID1);
        jsonObj.put("lastSyncDate", LastSyncDateTable.getLastSyncDate("UPL"));
        jsonObj.put("actionDate", actionDate);

		return jsonObj.get("playListId") != null ? jsonObj : null;
	}

	/**
	 * Builds a create request for an old-app playlist, with empty ID and dates plus its title,
	 * description and tracks. It returns null when no playlist row matches.
	 */
	public static JSONObject getOldUserPlaylistJSON(String playlistId) throws JSONException
	{
    	JSONObject jsonObj = new JSONObject();

		Cursor playlistCursor = null;
	 	try
		{
			//get title and desc from playlist table
			playlistCursor = cr.query(uriMyPlaylist, null, "playlistId=? ", new String[]{playlistId}, null);
		    if(playlistCursor.getCount()>0) {
				playlistCursor.moveToFirst();
				// An empty playListId matches the form getUpdateUserPlaylistJSON uses for
				// playlists that are not yet on the server.
				jsonObj.put("playListId", "");  //dummy id for new playlist
				jsonObj.put("actionDate", "");  //dummy date
				jsonObj.put("lastSyncDate", ""); //dummy date
				jsonObj.put("name", playlistCursor.getString(playlistCursor.getColumnIndex("title")));
				jsonObj.put("desc", playlistCursor.getString(playlistCursor.getColumnIndex("desc")));
			}
			else {
				return null;
			}
		}
      	catch(Exception ex)
      	{
      	    ex.printStackTrace();
      	}
      	finally
      	{
      	    if(playlistCursor != null) {
      	    	playlistCursor.close();
			}
      	}

		// add the playlist tracks
    	JSONArray refIds = new JSONArray();
        Cursor itemCursor = null;
        try {
			// No sort order is given, so tracks come back in the provider's default order.
			itemCursor = cr.query(uriMyPlaylistItem,
					null,
					"playlistId=?",
					new String[]{playlistId},
					null);
			while(itemCursor.moveToNext()) {
				refIds.put(itemCursor.getString(itemCursor.getColumnIndex("refId")));
			}
	    }
        catch(Exception ex)
        {
        	 ex.printStackTrace();
        }
        finally
        {
  		    if(itemCursor!=null) {
  		    	itemCursor.close();
        	}
        }
        // A failed track query still leaves an empty array here, so productIds is always present
        // in the result.
        jsonObj.put("productIds", refIds);

      	return jsonObj.get("productIds")!=null?jsonObj:null;
	}

	/**
	 * Returns true when at least one DELETE action exists for dataType. Any query error yields
	 * false, so a failing provider reads as nothing pending.
	 */
	public static boolean HasPendingRemoveRecord(String dataType) throws JSONException
	{
	  	boolean result = false;
	  	Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
				null,
				"refType=? AND action_type=?",
				 new String[]{dataType, "DELETE"},
				  "actionDate");
            if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
		    result = false;
		}
		finally
		{
		    if(cursorSync!=null)
               cursorSync.close();
		}

      	return result;
	}

	/**
	 * Same test as above, but across every refType.
	 */
	public static boolean HasPendingRemoveRecord() throws JSONException
	{
	  	boolean result = false;
	  	Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
				null,
				"action_type=?",
				 new String[]{"DELETE"},
				  "actionDate");
            if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
		    result = false;
		}
		finally
		{
		    if(cursorSync!=null)
               cursorSync.close();
		}

      	return result;
	}

	/**
	 * Returns true when at least one UPDATE action exists for dataType; any query error yields
	 * false.
	 */
	public static boolean HasPendingUpdateRecord(String dataType) throws JSONException
	{
	    boolean result = false;
	  	Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
				null,
				"refType=? AND action_type=?",
				 new String[]{dataType, "UPDATE"},
				  "actionDate");
            if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		finally
		{
		    if(cursorSync!=null)
               cursorSync.close();
		}

		return result;
	}

	/**
	 * Same UPDATE test, but across every refType.
	 */
	public static boolean HasPendingUpdateRecord() throws JSONException
	{
	    boolean result = false;
	  	Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
				null,
				"action_type=?",
				 new String[]{"UPDATE"},
				  "actionDate");
            if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		finally
		{
		    if(cursorSync!=null)
               cursorSync.close();
		}

		return result;
	}

	/**
	 * Returns true when a REORDER action exists for dataType. This decides whether the favourite
	 * builders switch to full-list replace mode.
	 */
	public static boolean HasPendingReorderRecord(String dataType) throws JSONException
	{
		boolean result = false;
		Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
					null,
					"refType=? AND action_type=?",
					new String[]{dataType, "REORDER"},
					"actionDate");
			if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		finally
		{
			if(cursorSync!=null)
				cursorSync.close();
		}

		return result;
	}

	/**
	 * Same REORDER test, but across every refType.
	 */
	public static boolean HasPendingReorderRecord() throws JSONException
	{
		boolean result = false;
		Cursor cursorSync = null;
		try
		{
			cursorSync = cr.query(uriSyncAction,
					null,
					"action_type=?",
					new String[]{"REORDER"},
					"actionDate");
			if(cursorSync.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		finally
		{
			if(cursorSync!=null)
				cursorSync.close();
		}

		return result;
	}

	/**
	 * Tests only for existence; the LIKE pattern matches playlist IDs that begin with OUPL.
	 */
	public static boolean HasOldAppPlaylist() throws JSONException
	{
	    boolean result = false;
	  	Cursor cursorPl = null;
		try
		{
			cursorPl = cr.query(uriMyPlaylist, // select * from MY_PLAYLIST
				null,
				"playlistId LIKE ? ", // with key prefix OUPL
				 new String[]{"OUPL%"},
				 null);
            if(cursorPl.getCount()>0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		finally
		{
		    if(cursorPl!=null)
               cursorPl.close();
		}

		return result;
	}

	/**
	 * Lists the old-app playlist IDs. Each one can then be passed to getOldUserPlaylistJSON to
	 * build its create request.
	 */
	public static List<String> getOldUserPlaylists() throws JSONException
	{
    	List<String> playlistIDList = new ArrayList<String>();
		Cursor cursor = null;

		try {
			cursor = cr.query(uriMyPlaylist, // select * from MY_PLAYLIST
				null,
				"playlistId LIKE ? ",
				  new String[]{"OUPL%"},
				 null);

			while(cursor.moveToNext()) {
				playlistIDList.add(cursor.getString(cursor.getColumnIndex("playlistId")));
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if(cursor!=null) cursor.close();
		}

		return playlistIDList;
	}

}
