/*
 * Reads membership state from app-wide session objects: a membership type number for the current
 * user, and whether a guest may still play today.
 */
package com.ralvolin.moov.utils.old;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.model.User;
import com.ralvolin.moov.session.GuestSessionStore;
import com.ralvolin.moov.utils.L;

public class MembershipUtils {

    public static int getCurrentMembershipType() {
        GuestSessionStore GuestSessionStore = App.getGuestSessionStore();
        if (GuestSessionStore != null && GuestSessionStore.isGuestMember()) {
            // The guest check comes first, so a guest session wins over any user object; with no
            // user at all the result is 1.
            return 4;
        }

        User User = App.User();
        if (User != null) {
            return User.getMoovMembership();
        } else {
            return 1;
        }
    }


    public static boolean isGuestPlayable() {
        try {
            GuestSessionStore GuestSessionStore = App.getGuestSessionStore();
            // The daily reset runs before the limit check, so the limit is tested against the
            // count after any reset; any exception, such as one from a null store, is caught and
            // the method returns true.
            if (GuestSessionStore.tryResetDailyPlayCount()) {
                L.i("reset play count");
            }
            if (GuestSessionStore.isReachMaxDailyPlayCount()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
