/*
 * Navigation listener that passes each destination change, with its controller, destination and
 * arguments bundle, straight to MainActivity.handleDestinationChanged and does nothing else
 * itself.
 */
package com.ralvolin.moov.activities.library;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity.handleDestinationChanged(navController, navDestination, bundle);
    }
}
