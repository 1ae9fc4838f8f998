/*
 * Routes a PermissionActivity's camera and storage actions through Android runtime-permission
 * checks before running them. When every permission in the group is already held, the action runs
 * on the activity at once. Otherwise a pending GrantableRequest is stored in a static field and
 * then passed to the activity's rationale method or used to raise the system permission dialog.
 * The activity must forward its permission callback to onRequestPermissionsResult. That method
 * runs the pending request on success, or picks the denied or never-ask handler, and then clears
 * the pending field.
 */
package com.ralvolin.moov.base;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import rx.functions.Action1;

/**
 * Only static members and a private constructor, so the class is never instantiated; all state
 * lives in the two static pending fields.
 */
final class PermissionActivityPermissionsDispatcher {
    /**
     * These request codes tell the two flows apart in onRequestPermissionsResult; the literals 0
     * and 1 passed to requestPermissions elsewhere in this class must stay equal to them.
     */
    private static final int REQUEST_CAMERAREQUEST = 0;
    private static final int REQUEST_STORAGEREQUEST = 1;

    /**
     * The camera group also asks for both storage permissions, so the camera action only runs when
     * all three are granted.
     */
    private static final String[] PERMISSION_CAMERAREQUEST = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private static final String[] PERMISSION_STORAGEREQUEST = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * At most one request is pending per group; a second call before the result arrives overwrites
     * the first request and drops its action.
     */
    private static GrantableRequest PENDING_CAMERAREQUEST;
    private static GrantableRequest PENDING_STORAGEREQUEST;

    private PermissionActivityPermissionsDispatcher() {
    }

    /**
     * Either runs cameraRequest directly or defers it; the caller's action only reaches
     * cameraRequest on the direct path or later through grant().
     */
    static void cameraRequestWithPermissionCheck(PermissionActivity target, Action1<Boolean> action) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERAREQUEST)) {
            target.cameraRequest(action);
        } else {
            // The request is stored before any dialog is shown, so onRequestPermissionsResult can
            // find it when the system answers, including after proceed() from the rationale.
            PENDING_CAMERAREQUEST = new PermissionActivityPermissionsDispatcher.PermissionActivityCameraRequestPermissionRequest(target, action);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAREQUEST)) {
                // The activity decides when to call proceed() or cancel() on the request; no
                // system dialog is raised on this branch until proceed() runs.
                target.showRationaleForCamera(PENDING_CAMERAREQUEST);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CAMERAREQUEST, 0);
            }
        }
    }

    /**
     * Mirrors the camera flow for the two storage permissions, using request code 1 and the
     * storage rationale, pending field and handlers.
     */
    static void storageRequestWithPermissionCheck(PermissionActivity target, Action1<Boolean> action) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGEREQUEST)) {
            target.storageRequest(action);
        } else {
            PENDING_STORAGEREQUEST = new PermissionActivityPermissionsDispatcher.PermissionActivityStorageRequestPermissionRequest(target, action);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGEREQUEST)) {
                target.showRationaleForStorage(PENDING_STORAGEREQUEST);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STORAGEREQUEST, 1);
            }
        }
    }

    /**
     * Results are matched by request code alone, and unknown codes fall through doing nothing;
     * grantResults must cover every permission in the group for verifyPermissions to report
     * success.
     */
    static void onRequestPermissionsResult(PermissionActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_CAMERAREQUEST:
                // A grant with no stored request, for example after the field was already cleared,
                // silently does nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CAMERAREQUEST != null) {
                        PENDING_CAMERAREQUEST.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAREQUEST)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }

                // The field is cleared whatever the outcome, so a repeated result for the same
                // code cannot run the action twice.
                PENDING_CAMERAREQUEST = null;
                break;
            case REQUEST_STORAGEREQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_STORAGEREQUEST != null) {
                        PENDING_STORAGEREQUEST.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGEREQUEST)) {
                    target.showNeverAskForStorage();
                } else {
                    target.showDeniedForStorage();
                }

                PENDING_STORAGEREQUEST = null;
                break;
            default:
                break;
        }

    }

    /**
     * Pending storage request held in a static field; the weak reference lets the activity be
     * garbage-collected while it waits.
     */
    private static final class PermissionActivityStorageRequestPermissionRequest implements GrantableRequest {
        private final WeakReference<PermissionActivity> weakTarget;
        private final Action1<Boolean> action;

        private PermissionActivityStorageRequestPermissionRequest(PermissionActivity target, Action1<Boolean> action) {
            this.weakTarget = new WeakReference<>(target);
            this.action = action;
        }

        @Override
        public void proceed() {
            // If the activity was collected, the request does nothing and the stored action never
            // runs.
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            // Re-raises the system dialog with the same code 1, so the answer returns to the
            // REQUEST_STORAGEREQUEST branch.
            ActivityCompat.requestPermissions(target, PermissionActivityPermissionsDispatcher.PERMISSION_STORAGEREQUEST, 1);
        }

        @Override
        public void cancel() {
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            // Cancelling from the rationale goes to the ordinary denied handler, not the never-ask
            // one.
            target.showDeniedForStorage();
        }

        @Override
        public void grant() {
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            // Reached from onRequestPermissionsResult once every storage permission is granted,
            // handing over the action captured at request time.
            target.storageRequest(action);
        }
    }
    /**
     * Camera counterpart of the storage request: proceed() asks again with code 0, cancel() shows
     * the camera denial, and grant() runs cameraRequest with the stored action.
     */
    private static final class PermissionActivityCameraRequestPermissionRequest implements GrantableRequest {
        private final WeakReference<PermissionActivity> weakTarget;
        private final Action1<Boolean> action;

        private PermissionActivityCameraRequestPermissionRequest(PermissionActivity target, Action1<Boolean> action) {
            this.weakTarget = new WeakReference<>(target);
            this.action = action;
        }

        @Override
        public void proceed() {
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, PermissionActivityPermissionsDispatcher.PERMISSION_CAMERAREQUEST, 0);
        }

        @Override
        public void cancel() {
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            target.showDeniedForCamera();
        }

        @Override
        public void grant() {
            PermissionActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }

            target.cameraRequest(action);
        }
    }
}
