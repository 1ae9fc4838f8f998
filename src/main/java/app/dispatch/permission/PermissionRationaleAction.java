/*
 * Zero-argument callback for the permission rationale dialog that holds a context, a nav
 * controller and a selector, and passes the context and controller to either the dismiss handler
 * or the open-settings handler.
 */
package app.dispatch.permission;

import android.content.Context;

import androidx.navigation.NavController;

import hk.norrezo.ui.screen.setting.permission.rationale.PermissionRationaleDialogRouteKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the permission rationale dialog's actions, chosen by {@code selector}.
 */
public final class PermissionRationaleAction implements Function0 {
    public final int selector;
    public final Context context;
    public final NavController navController;

    public PermissionRationaleAction(Context context, NavController navController, int selector) {
        this.selector = selector;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 dismisses; any other value, including negatives, opens settings.
        switch (selector) {
            case 0:
                return PermissionRationaleDialogRouteKt.onDismiss(context, navController);
            default:
                return PermissionRationaleDialogRouteKt.onOpenSettings(context, navController);
        }
    }
}
