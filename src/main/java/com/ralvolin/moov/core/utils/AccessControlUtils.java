/*
 * Decides whether the signed-in user may use a numbered function and, on denial, asks the dialog
 * manager to show a prompt. isValid reads the session user and the validate client from the app
 * component and passes both, with the function id, to AccessControl. isDeny negates that result
 * and then picks a dialog event from the user's status and message template. Both methods catch
 * and print any exception instead of throwing it.
 */
package com.ralvolin.moov.core.utils;

import android.os.Bundle;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.network.api.validateclient.AccessControl;
import com.ralvolin.moov.network.api.validateclient.ValidateClient;
import com.ralvolin.moov.network.model.User;

public class AccessControlUtils {
    public static boolean isValid(int functionId) {
        boolean isValid=true;
        try {
            User user = App.AppComponent().getSessionManager().getUser();
            ValidateClient validateClient = App.AppComponent().getAppHolder().getValidateClient();
            isValid = AccessControl.INSTANCE.isValid(user,validateClient,functionId);
        }catch (Exception e){
            e.printStackTrace();
        }

        return isValid;
    }

    public static boolean isDeny(int functionId) {
        // The return value is settled here, so a failed dialog or an early return below never
        // changes it.
        boolean isDeny=!isValid(functionId);
        if(isDeny) {


            try {
                SessionManager sessionManager = App.AppComponent().getSessionManager();

                DialogManager dialogManager = DialogManager.Companion.getInstance();

                User user = sessionManager.getUser();
                // Without a user no dialog is sent, but the denial still stands.
                if (user == null) return isDeny;

                Bundle args = new Bundle();
                // The function key for this user reaches the dialog under KEY_ARGS_KEY.
                args.putString("KEY_ARGS_KEY", AccessControl.INSTANCE.functionKey(user, functionId));

                String messageTemplate = user.getMessageTemplate();

                switch (user.getStatus()) {
                    case 1: {
                        dialogManager.sendEvent(6, args);
                    }
                    break;
                    case 2: {
                        if(messageTemplate==null) return isDeny;
                        // Only these two templates send an event; a null or any other template
                        // sends nothing.
                        switch (messageTemplate){
                            case "suspend2btn": {
                                dialogManager.sendEvent(53, args);
                                break;
                            }
                            case "suspend1btn": {
                                dialogManager.sendEvent(54, args);
                                break;
                            }
                        }
                    }
                    break;
                    default: {
                            // Any other status chooses between two events by whether the guest
                            // session store reports a guest member.
                            if (App.getGuestSessionStore().isGuestMember()) {
                                dialogManager.sendEvent(11, args);
                            } else {
                                dialogManager.sendEvent(0, args);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isDeny;
    }
}
