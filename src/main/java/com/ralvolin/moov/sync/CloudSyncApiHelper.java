/*
 * Wraps six cloud-sync REST calls (sync data by type, playlist details, add and remove favourite,
 * update and delete a user playlist) behind methods that return at once and report back through
 * one CloudSyncApiHelperListener. Each public *Async method packs its arguments into a string map
 * and starts a BackgroundTask on AsyncTask's serial executor with a TagName. That task waits one
 * second, then switches on the tag to call the matching private method, which subscribes to the
 * APIClient call, parses the JSON with RxUtils and hands the model to the listener. Parsed models
 * live in fields shared by all calls, and failures are reported from those same fields.
 */
package com.ralvolin.moov.sync;

import android.os.AsyncTask;

import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.network.old.CloudSyncSubmitResult;
import com.ralvolin.moov.network.old.CloudSyncSyncData;
import com.ralvolin.moov.network.old.SyncDataByType;
import com.ralvolin.moov.network.old.UserPlaylist;
import com.ralvolin.moov.utils.L;

import java.util.HashMap;

import javax.inject.Singleton;

public class CloudSyncApiHelper {
    /**
     * Must be non-null: every outcome of every request, success or failure, is delivered to it
     * without a null check.
     */
    private CloudSyncApiHelperListener CloudSyncApihelperlistener = null;

    /**
     * Holds only the most recently started task, because each *Async call overwrites it, so
     * cancelAsync can reach only that one.
     */
    private BackgroundTask backgroundTask;
    /**
     * Last parsed reply of either favourite call, shared by add and remove; on a failure the
     * listener receives whatever this still holds from the latest earlier success, or nulls if
     * there was none.
     */
    private CloudSyncSubmitResult submitResult;
    /**
     * Last parsed sync-data reply; a failed fetch reports the values left here by the previous
     * successful fetch, or nulls.
     */
    private CloudSyncSyncData syncData;
    /**
     * Shared by the details, update and delete calls, so a failure in one reports the playlist
     * last parsed by any of the three.
     */
    private UserPlaylist upl;
    private APIClient mAPIClient;

    @Singleton
    public CloudSyncApiHelper(APIClient apiClient, CloudSyncApiHelperListener listener) {
        CloudSyncApihelperlistener = listener;
        mAPIClient = apiClient;
    }

    /**
     * Queues a fetch of sync data for refType since lastSyncDate; the two map keys must match the
     * ones read in the syncData branch of doInBackground.
     */
    public void getSyncDataAsync(String refType, String lastSyncDate) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(2);
        httpFormParameter.put("refType", refType);
        httpFormParameter.put("lastSyncDate", lastSyncDate);
        backgroundTask = new BackgroundTask(httpFormParameter);
        // SERIAL_EXECUTOR runs AsyncTasks one at a time across the process, so with the one-second
        // sleep in doInBackground, queued requests start at least a second apart.
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.syncData);
    }

    public void getSyncDataDetailsAsync(String refId) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(1);
        httpFormParameter.put("refId", refId);
        backgroundTask = new BackgroundTask(httpFormParameter);
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.syncDetails);
    }

    /**
     * The refId is stored under the key "refType" because the addfavourite branch of
     * doInBackground reads that key; renaming only one side would pass null to addFavourite.
     */
    public void AddFavouriteAsync(String refId) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(1);
        httpFormParameter.put("refType", refId);
        backgroundTask = new BackgroundTask(httpFormParameter);
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.addfavourite);
    }

    /**
     * Uses the same "refType" key as AddFavouriteAsync, matching the removefavourite branch in
     * doInBackground.
     */
    public void RemoveFavouriteAsync(String refId) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(1);
        httpFormParameter.put("refType", refId);
        backgroundTask = new BackgroundTask(httpFormParameter);
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.removefavourite);
    }

    /**
     * Queues an update for playlist refId; the result arrives through
     * CloudSyncDidUpdateUserPlaylist along with the same refId.
     */
    public void UpdateUserPlaylistAsync(String refId) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(1);
        backgroundTask = new BackgroundTask();
        httpFormParameter.put("refId", refId);
        backgroundTask = new BackgroundTask(httpFormParameter);
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.updateUserPlaylist);
    }

    /**
     * Queues deletion of playlist refId; the listener gets the reply's last sync date rather than
     * the playlist.
     */
    public void DeleteUserPlaylistAsync(String refId) {
        HashMap<String, String> httpFormParameter = new HashMap<String, String>(1);
        backgroundTask = new BackgroundTask();
        httpFormParameter.put("refId", refId);
        backgroundTask = new BackgroundTask(httpFormParameter);
        backgroundTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, TagName.deleteUserPlaylist);
    }

    /**
     * Requests the playlist details, parses them into a UserPlaylist with the playlist Gson
     * adapter, stores the model in upl and passes result code, checksum, model and the requested
     * refId to the listener.
     */
    private void getSyncDetails(final String refId) {
        try {
            mAPIClient.getSyncDetails(refId)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, UserPlaylist.class, GsonImpl.UpdateUserPlaylist()))
                    .doOnNext(response -> {
                        upl = response.getModel();
                        L.e("getSyncDetails", upl.getJson());
                        // The refId from the request is echoed back so the listener can tell which
                        // playlist this reply belongs to.
                        CloudSyncApihelperlistener.CloudSyncDidGetUserPlaylistDetails(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                // The listener is notified here, and the empty consumers passed to subscribe after
                // this keep the error from reaching RxJava's default error handler.
                throwable.printStackTrace();
                CloudSyncApihelperlistener.CloudSyncDidGetUserPlaylistDetails(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            // Catches exceptions thrown while building or subscribing the chain, for example from
            // mAPIClient itself, and reports them with the same callback as a stream error.
            CloudSyncApihelperlistener.CloudSyncDidGetUserPlaylistDetails(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, ex.toString());
        }
    }

    /**
     * Fetches the sync list for refType since lastSyncDate, parses it into CloudSyncSyncData and
     * forwards its Data list, not the whole model, to the listener.
     */
    private void getSyncData(String refType, String lastSyncDate) {
        try {
            mAPIClient.getSyncData(refType, lastSyncDate)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, CloudSyncSyncData.class, GsonImpl.CloudSyncSyncData()))
                    .doOnNext(response -> {
                        syncData = response.getModel();
                        L.e("getSyncData", syncData.getJson());
                        CloudSyncApihelperlistener.CloudSyncDidGetSyncDataByType(syncData == null ? null : syncData.getResultCode(), syncData == null ? null : syncData.getChecksum(), syncData == null ? null : syncData.Data, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                throwable.printStackTrace();
                // syncData is not from this request here: it is the model from the last successful
                // fetch, or null.
                CloudSyncApihelperlistener.CloudSyncDidGetSyncDataByType(syncData == null ? null : syncData.getResultCode(), syncData == null ? null : syncData.getChecksum(), syncData == null ? null : syncData.Data, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            CloudSyncApihelperlistener.CloudSyncDidGetSyncDataByType(syncData == null ? null : syncData.getResultCode(), syncData == null ? null : syncData.getChecksum(), syncData == null ? null : syncData.Data, ex.toString());
        }
    }

    /**
     * Posts the favourite, parses the reply into CloudSyncSubmitResult and, if parsing gave a
     * model, sets its RefIds from CloudsyncJSON.getRefIdList() before reporting Data and RefIds.
     */
    private void addFavourite(final String refId) {
        try {
            mAPIClient.addFavourite(refId)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, CloudSyncSubmitResult.class, GsonImpl.CloudSyncSubmitResult()))
                    .doOnNext(response -> {
                        submitResult = response.getModel();
                        // The RefIds sent to the listener come from CloudsyncJSON, replacing
                        // whatever the parsed reply held in that field.
                        if (submitResult != null)
                            submitResult.RefIds = CloudsyncJSON.getRefIdList();
                        L.e("addFavourite", submitResult.getJson());
                        CloudSyncApihelperlistener.CloudSyncDidAddFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                throwable.printStackTrace();
                CloudSyncApihelperlistener.CloudSyncDidAddFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            CloudSyncApihelperlistener.CloudSyncDidAddFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, ex.toString());
        }
    }

    /**
     * Works like addFavourite for removal, with the same parsing and the same RefIds replacement,
     * and reports through CloudSyncDidRemoveFavourite.
     */
    private void removeFavourite(String refId) {
        try {
            mAPIClient.removeFavourite(refId)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, CloudSyncSubmitResult.class, GsonImpl.CloudSyncSubmitResult()))
                    .doOnNext(response -> {
                        submitResult = response.getModel();
                        if (submitResult != null)
                            submitResult.RefIds = CloudsyncJSON.getRefIdList();
                        L.e("removeFavourite", submitResult.getJson());
                        CloudSyncApihelperlistener.CloudSyncDidRemoveFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                throwable.printStackTrace();
                CloudSyncApihelperlistener.CloudSyncDidRemoveFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            CloudSyncApihelperlistener.CloudSyncDidRemoveFavourite(submitResult == null ? null : submitResult.getResultCode(), submitResult == null ? null : submitResult.getChecksum(), submitResult == null ? null : submitResult.Data, submitResult == null ? null : submitResult.RefIds, ex.toString());
        }
    }

    /**
     * Sends the update for refId and reports the whole parsed UserPlaylist together with refId.
     */
    private void updateUserPlaylist(String refId) {
        try {
            mAPIClient.updateUserPlaylist(refId)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, UserPlaylist.class, GsonImpl.UpdateUserPlaylist()))
                    .doOnNext(response -> {
                        upl = response.getModel();
                        L.e("UpdateUserPlaylist", upl.getJson());
                        CloudSyncApihelperlistener.CloudSyncDidUpdateUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                throwable.printStackTrace();
                CloudSyncApihelperlistener.CloudSyncDidUpdateUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            CloudSyncApihelperlistener.CloudSyncDidUpdateUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl, refId, ex.toString());
        }
    }

    /**
     * Sends the deletion and, unlike the update path, passes on only the parsed model's last sync
     * date and refId, not the playlist.
     */
    private void deleteUserPlaylist(String refId) {
        try {
            mAPIClient.deleteUserPlaylist(refId)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, UserPlaylist.class, GsonImpl.UpdateUserPlaylist()))
                    .doOnNext(response -> {
                        upl = response.getModel();
                        L.e("DeleteUserPlaylist", upl.getJson());
                        CloudSyncApihelperlistener.CloudSyncDidDeleteUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl == null ? null : upl.getLastSyncDate(), refId, CloudSyncError.CloudSync_API_HELPER_ERROR_NONE);
                    }).doOnError(throwable -> {
                throwable.printStackTrace();
                CloudSyncApihelperlistener.CloudSyncDidDeleteUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl == null ? null : upl.getLastSyncDate(), refId, throwable.toString());
            }).subscribe(response -> {
            }, throwable -> {
            });
        } catch (Exception ex) {
            CloudSyncApihelperlistener.CloudSyncDidDeleteUserPlaylist(upl == null ? null : upl.getResultCode(), upl == null ? null : upl.getChecksum(), upl == null ? null : upl.getLastSyncDate(), refId, ex.toString());
        }
    }

    /**
     * Cancels the latest task with interruption: during its one-second sleep this makes
     * doInBackground return before any request is made. Once the request is subscribed it is not
     * stopped, since no Disposable is kept, and tasks replaced in the field keep running.
     */
    public void cancelAsync() {
        if (this.backgroundTask != null && !this.backgroundTask.isCancelled()) {
            this.backgroundTask.cancel(true);
        }
        // Cleared even when the task had already finished, so a second call does nothing.
        this.backgroundTask = null;
    }

    /**
     * Passed as the AsyncTask parameter; doInBackground switches on it to pick which private
     * request method to run.
     */
    public enum TagName {
        lastsyncdate,
        syncData,
        syncDetails,
        addfavourite,
        removefavourite,
        updateUserPlaylist,
        deleteUserPlaylist
    }

    /**
     * Carries one request's form parameters to a pool thread. It keeps no result of its own,
     * because the private request methods report straight to the listener.
     */
    @Singleton
    private class BackgroundTask extends AsyncTask<TagName, Void, Void> {
        /**
         * Keys depend on the tag: refType and lastSyncDate for syncData, refId for details, update
         * and delete, and refType for both favourite calls.
         */
        private HashMap<String, String> paraMap = null;
        private TagName doingTask = null;

        public BackgroundTask() {
        }

        public BackgroundTask(HashMap<String, String> httpFormParameter) {
            paraMap = httpFormParameter;
        }

        @Override
        protected Void doInBackground(TagName... arg0) {
            try {
                // Only the first tag is used and any further varargs are ignored.
                doingTask = arg0[0];

                // Renames the pooled executor thread, and the name stays on that thread for later
                // tasks that reuse it.
                Thread.currentThread().setName("CloudSyncBackgroundHandler");

                try {
                    // Delays each request by one second, and with the serial executor this also
                    // holds back every task queued behind it.
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    // An interrupt here, for example from cancelAsync, ends the task without
                    // sending the request.
                    return null;
                }

                // A null tag would throw here and land in the catch below, with no listener call.
                switch (doingTask) {
                    case syncData: {
                        getSyncData(paraMap.get("refType"), paraMap.get("lastSyncDate"));
                        break;
                    }
                    case syncDetails: {
                        getSyncDetails(paraMap.get("refId"));
                        break;
                    }
                    case addfavourite: {
                        addFavourite(paraMap.get("refType"));
                        break;
                    }
                    case removefavourite: {
                        removeFavourite(paraMap.get("refType"));
                        break;
                    }
                    case updateUserPlaylist: {
                        updateUserPlaylist(paraMap.get("refId"));
                        break;
                    }
                    case deleteUserPlaylist: {
                        deleteUserPlaylist(paraMap.get("refId"));
                        break;
                    }
                }
            } catch (Exception ex) {
                // Failures at this level are only logged, because the listener is called from
                // inside the request methods.
                ex.printStackTrace();
            }

            return null;
        }

        /**
         * Empty: results reach the listener from the Rx callbacks rather than through AsyncTask's
         * main-thread hand-off, so listener code cannot count on running on the main thread.
         */
        @Override
        protected void onPostExecute(Void result) {
        }
    } // end of BackgroundTask class
}
