/*
 * Loads and stores the signed-in user. get reads a JSON copy from SharedPreferences; when that
 * copy is missing or empty, it falls back to the first row of a join between the login control and
 * user tables. set writes the JSON copy, then on a new thread upserts the user row and replaces
 * the login control rows through a content provider. Both methods catch their exceptions, so
 * callers see null or nothing instead of an error.
 */
package com.ralvolin.moov.fragment.web;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;

import rx.Observable;

public class UserHelper {
    public static User get(Context context, SharedPreferences setting) {
        try {
            String userJson = setting.getString("USER", null);
            if (TextUtils.isEmpty(userJson)) {
                // The call blocks until the query yields its first row, and an empty result gives
                // null.
                return DataBase.rawQuery(context, "SELECT * FROM login_control l INNER JOIN user u ON l.user_id=u.user_id", null, cursor -> {
                    User user = new User();
                    user.fromCursor(cursor);
                    return user;
                }).toBlocking().firstOrDefault(null);
            } else {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Reading uses UserDeserializer while set writes with a plain Gson, so JSON
                // written by set must stay readable by that deserializer.
                gsonBuilder.registerTypeAdapter(User.class, new UserDeserializer());
                Gson gson = gsonBuilder.create();
                User user = gson.fromJson(userJson, User.class);
                if (user == null) {
                    L.e("user == null");
                }
                return user;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void set(Context context, SharedPreferences setting, User user) {
        try {
            Gson gson = new Gson();
            String data = gson.toJson(user);
            L.e("set user");
            // apply writes the preference in the background, and the provider work below also runs
            // asynchronously, so set returns before either has finished.
            setting.edit().putString("USER", data).apply();

            Observable.fromCallable(() -> {
                try {
                    Uri USER = Uri.parse("content://com.obmemex.moovnext.database.provider/" + "USER");
                    ContentResolver CR = context.getContentResolver();
                    //first update if exist
                    ContentValues cv = user.toContentValues(false);
                    // If the update touches no rows, no row with that user id exists yet, so the
                    // id is added to the values and a new row is inserted.
                    int count = CR.update(USER, cv, "user_id=?", new String[]{user.getUserId()});
                    //insert if not exist
                    if (count == 0) {
                        cv.put("user_id", user.getUserId());
                        CR.insert(USER, cv);
                    }

                    //update login table
                    Uri LOGIN_CONTROL = Uri.parse("content://com.obmemex.moovnext.database.provider/" + "LOGIN_CONTROL");
                    ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
                    // Deleting every login control row before the insert, in one batch, leaves the
                    // table holding only this user's row, marked as logged in.
                    operationList.add(ContentProviderOperation.newDelete(LOGIN_CONTROL).build());
                    operationList.add(ContentProviderOperation.newInsert(LOGIN_CONTROL)
                            .withValue("user_id", user.getUserId())
                            .withValue("last_login_time", user.getSystemTimeEncrypted())
                            .withValue("is_login", 1)
                            .build());
                    CR.applyBatch("com.obmemex.moovnext.database.provider", operationList);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are printed and turned into false, but the subscriber ignores the
                    // value, so nothing reports them further.
                    return false;
                }
                return true;
            })
            .compose(RxUtils.runFromNewThreadToMain())
            .subscribe(new SimpleSubscriber<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
