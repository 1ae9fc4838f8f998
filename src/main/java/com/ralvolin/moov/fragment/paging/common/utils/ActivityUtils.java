/*
 * Static helpers that put a fragment into a container view through one FragmentManager
 * transaction, either adding it beside whatever is already there or replacing what is there.
 */
package com.ralvolin.moov.fragment.paging.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.internal.Preconditions;

/**
 * This provides methods to help Activities load their UI.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment,
                                             int frameId) {
        // Both objects are checked before a transaction begins, so a null fails fast with an
        // exception; frameId itself is not validated.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() runs the transaction asynchronously, so the fragment is not yet attached when
        // this method returns.
        transaction.commit();
    }

    public static void replaceFragmentToActivity(FragmentManager fragmentManager,
                                                 Fragment fragment,
                                                 int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently added to the frameId container before adding
        // the given one.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }
}
