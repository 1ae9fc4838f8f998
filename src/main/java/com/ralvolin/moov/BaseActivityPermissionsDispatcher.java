/*
 * Gates each of BaseActivity's permission-dependent actions behind an Android runtime permission
 * check, with one flow per request code from 0 to 7. Each WithCheck method runs the action at once
 * when every listed permission is held. Otherwise it either hands a request object to the
 * activity's rationale dialog or asks the system directly. The activity must forward its
 * permission callback to onRequestPermissionsResult, which matches the request code and then runs
 * the action or shows a denied or never-ask dialog. Flows whose action takes an argument park a
 * request object in a static PENDING field between the ask and the result.
 */
package com.ralvolin.moov;

import android.support.v4.app.ActivityCompat;

import com.ralvolin.moov.core.holder.callback.PlayAction;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import rx.functions.Action1;

/**
 * Static-only holder, with the private constructor preventing instances. The PENDING fields are
 * therefore shared by every BaseActivity, so a second check on any activity before a result
 * arrives overwrites the first one's pending request.
 */
final class BaseActivityPermissionsDispatcher {

    private BaseActivityPermissionsDispatcher() {
    }

    /**
     * The system echoes this code back to onRequestPermissionsResult. Each flow needs a distinct
     * value so the switch can route its result.
     */
    private static final int REQUEST_OPENSTORAGEANDCAMERA = 0;

    /**
     * Treated as one set: the action runs only if all three are held, and one system prompt asks
     * for all three.
     */
    private static final String[] PERMISSION_OPENSTORAGEANDCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Holds the request built by the latest openStorageAndCameraWithCheck that lacked permission.
     * Only grant is called on it, from the result handler.
     */
    private static GrantableRequest PENDING_OPENSTORAGEANDCAMERA;

    /**
     * The pending request is stored before either branch because both the rationale path (through
     * proceed) and the direct ask end in onRequestPermissionsResult, which reads it.
     */
    static void openStorageAndCameraWithCheck(BaseActivity target, Action1<Boolean> action) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENSTORAGEANDCAMERA)) {
            target.openStorageAndCamera(action);
        } else {
            PENDING_OPENSTORAGEANDCAMERA = new OpenStorageAndCameraPermissionRequest(target, action);
            // True when the user denied before without choosing never ask again. The activity's
            // dialog then decides whether to call proceed or cancel on the stored request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENSTORAGEANDCAMERA)) {
                target.showRationaleForStorageCamera(PENDING_OPENSTORAGEANDCAMERA);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENSTORAGEANDCAMERA, REQUEST_OPENSTORAGEANDCAMERA);
            }
        }
    }

    /**
     * proceed re-asks the system after the rationale, and grant runs the saved action once the
     * result handler sees every permission granted.
     */
    private static final class OpenStorageAndCameraPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final Action1<Boolean> action;

        private OpenStorageAndCameraPermissionRequest(BaseActivity target, Action1<Boolean> action) {
            // Weak reference, so a request parked in a static field does not keep a finished
            // activity alive. Each method returns quietly once the activity is collected.
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.action = action;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_OPENSTORAGEANDCAMERA, REQUEST_OPENSTORAGEANDCAMERA);
        }

        /**
         * Declining the rationale runs nothing. The pending request stays stored until a new check
         * replaces it or a result for this code clears it.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.openStorageAndCamera(action);
        }
    }

    /**
     * Code 1. PERMISSION_OPENCAMERAREQUEST holds the same single permission but uses code 3, so
     * its results reach a different action.
     */
    private static final int REQUEST_OPENCAMERA = 1;

    private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA"};

    private static GrantableRequest PENDING_OPENCAMERA;

    /**
     * Same flow as openStorageAndCameraWithCheck for the camera alone, ending in openCamera with
     * the given action.
     */
    static void openCameraWithCheck(BaseActivity target, Action1<Boolean> action) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera(action);
        } else {
            PENDING_OPENCAMERA = new OpenCameraPermissionRequest(target, action);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.showRationaleForCamera(PENDING_OPENCAMERA);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }
        }
    }

    private static final class OpenCameraPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final Action1<Boolean> action;

        private OpenCameraPermissionRequest(BaseActivity target, Action1<Boolean> action) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.action = action;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.openCamera(action);
        }
    }

    /**
     * Code 2. This flow keeps no pending field because askForStartUp takes no argument, so the
     * result handler calls it directly.
     */
    private static final int REQUEST_ASKFORSTARTUP = 2;

    private static final String[] PERMISSION_ASKFORSTARTUP = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * A new request object is built only for the rationale branch. The direct ask relies on the
     * result handler alone.
     */
    static void askForStartUpWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ASKFORSTARTUP)) {
            target.askForStartUp();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ASKFORSTARTUP)) {
            target.showRationaleForStartUp(new AskForStartUpPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ASKFORSTARTUP, REQUEST_ASKFORSTARTUP);
        }
    }

    /**
     * Unlike the grantable requests, cancel here reports the refusal by showing the startup denied
     * dialog.
     */
    private static final class AskForStartUpPermissionRequest implements PermissionRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private AskForStartUpPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ASKFORSTARTUP, REQUEST_ASKFORSTARTUP);
        }

        @Override
        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.showPermissionDeniedDialogForStartup();
        }
    }

    /**
     * Code 3. It shares the camera permission with code 1, but a separate code lets the handler
     * run openCameraRequest instead of openCamera.
     */
    private static final int REQUEST_OPENCAMERAREQUEST = 3;

    private static final String[] PERMISSION_OPENCAMERAREQUEST = new String[] {"android.permission.CAMERA"};

    private static GrantableRequest PENDING_OPENCAMERAREQUEST;

    /**
     * Mirrors openCameraWithCheck and reuses the same camera rationale dialog, but the stored
     * request runs openCameraRequest.
     */
    static void openCameraRequestWithCheck(BaseActivity target, Action1<Boolean> action) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAREQUEST)) {
            target.openCameraRequest(action);
        } else {
            PENDING_OPENCAMERAREQUEST = new OpenCameraRequestPermissionRequest(target, action);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAREQUEST)) {
                target.showRationaleForCamera(PENDING_OPENCAMERAREQUEST);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAREQUEST, REQUEST_OPENCAMERAREQUEST);
            }
        }
    }

    private static final class OpenCameraRequestPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final Action1<Boolean> action;

        private OpenCameraRequestPermissionRequest(BaseActivity target, Action1<Boolean> action) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.action = action;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAREQUEST, REQUEST_OPENCAMERAREQUEST);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.openCameraRequest(action);
        }
    }

    /**
     * Code 4, for playback.
     */
    private static final int REQUEST_PLAYREQUEST = 4;

    private static final String[] PERMISSION_PLAYREQUEST = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static GrantableRequest PENDING_PLAYREQUEST;

    /**
     * Has no rationale branch: whenever a permission is missing, it stores the pending request and
     * asks the system directly, regardless of earlier denials.
     */
    static void playRequestWithCheck(BaseActivity target, PlayAction playAction) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PLAYREQUEST)) {
            target.playRequest(playAction);
        } else {
            PENDING_PLAYREQUEST = new PlayRequestPermissionRequest(target, playAction);
            ActivityCompat.requestPermissions(target, PERMISSION_PLAYREQUEST, REQUEST_PLAYREQUEST);
        }
    }

    /**
     * No rationale dialog ever receives this object. It is reached only through
     * PENDING_PLAYREQUEST, where the result handler calls grant.
     */
    private static final class PlayRequestPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final PlayAction playAction;

        private PlayRequestPermissionRequest(BaseActivity target, PlayAction playAction) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.playAction = playAction;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PLAYREQUEST, REQUEST_PLAYREQUEST);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.playRequest(playAction);
        }
    }

    /**
     * Code 5. It uses the same storage pair as code 6, and the distinct value picks
     * goToDownloadCentreRequest on success.
     */
    private static final int REQUEST_GOTODOWNLOADCENTREREQUEST = 5;

    private static final String[] PERMISSION_GOTODOWNLOADCENTREREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Like the startup flow, there is no pending field, and on success the result handler calls
     * goToDownloadCentreRequest directly.
     */
    static void goToDownloadCentreRequestWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTODOWNLOADCENTREREQUEST)) {
            target.goToDownloadCentreRequest();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTODOWNLOADCENTREREQUEST)) {
            target.showRationaleForStorage(new GoToDownloadCentreRequestPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTODOWNLOADCENTREREQUEST, REQUEST_GOTODOWNLOADCENTREREQUEST);
        }
    }

    /**
     * Here cancel does nothing, unlike the startup request, so declining the storage rationale
     * leaves the user where they were.
     */
    private static final class GoToDownloadCentreRequestPermissionRequest implements PermissionRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private GoToDownloadCentreRequestPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTODOWNLOADCENTREREQUEST, REQUEST_GOTODOWNLOADCENTREREQUEST);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Code 6, with the same permissions as code 5 but routed to goToStorageManagementRequest.
     */
    private static final int REQUEST_GOTOSTORAGEMANAGEMENTREQUEST = 6;

    private static final String[] PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void goToStorageManagementRequestWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST)) {
            target.goToStorageManagementRequest();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST)) {
            target.showRationaleForStorage(new GoToStorageManagementRequestPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST, REQUEST_GOTOSTORAGEMANAGEMENTREQUEST);
        }
    }

    private static final class GoToStorageManagementRequestPermissionRequest implements PermissionRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private GoToStorageManagementRequestPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST, REQUEST_GOTOSTORAGEMANAGEMENTREQUEST);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Code 7. Both read and write contacts must be held before getContactsRequest runs.
     */
    private static final int REQUEST_GETCONTACTSREQUEST = 7;

    private static final String[] PERMISSION_GETCONTACTSREQUEST = new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    static void getContactsRequestWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCONTACTSREQUEST)) {
            target.getContactsRequest();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCONTACTSREQUEST)) {
            target.showRationaleForContacts(new GetContactsRequestPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCONTACTSREQUEST, REQUEST_GETCONTACTSREQUEST);
        }
    }

    private static final class GetContactsRequestPermissionRequest implements PermissionRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private GetContactsRequestPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETCONTACTSREQUEST, REQUEST_GETCONTACTSREQUEST);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Must be called from the activity's permission-result callback with the code and results the
     * system delivered, and unknown codes fall to default and are ignored. Each case first returns
     * when the app targets below API 23 and the permissions are still missing, then counts success
     * as every entry in grantResults being granted.
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENSTORAGEANDCAMERA:
                // For targets below API 23, the actual granted state is checked instead of
                // grantResults. Returning here skips clearing PENDING_OPENSTORAGEANDCAMERA.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENSTORAGEANDCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENSTORAGEANDCAMERA != null) PENDING_OPENSTORAGEANDCAMERA.grant();
                } else {
                    // After a denial, the absence of a due rationale means the user chose never
                    // ask again, so the never-ask dialog is shown. A plain denial shows nothing.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENSTORAGEANDCAMERA)) {
                        target.showNeverAskForStorageAndCamera();
                    }
                }
                // Cleared after both grant and denial, so a later result for this code cannot run
                // a stale action.
                PENDING_OPENSTORAGEANDCAMERA = null;
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENCAMERA != null) PENDING_OPENCAMERA.grant();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.showNeverAskForCamera();
                    }
                }
                PENDING_OPENCAMERA = null;
                break;
            case REQUEST_ASKFORSTARTUP:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ASKFORSTARTUP)) {
                    // On this path the startup flow still shows its denied dialog, whereas the
                    // other cases return silently.
                    target.showPermissionDeniedDialogForStartup();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.askForStartUp();
                } else {
                    // Both kinds of denial get a dialog here: never ask again gets its own, and an
                    // ordinary denial gets the denied dialog.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ASKFORSTARTUP)) {
                        target.showNeverAskForStartUp();
                    } else {
                        target.showPermissionDeniedDialogForStartup();
                    }
                }
                break;
            case REQUEST_OPENCAMERAREQUEST:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAREQUEST)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENCAMERAREQUEST != null) PENDING_OPENCAMERAREQUEST.grant();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAREQUEST)) {
                        target.showNeverAskForCamera();
                    }
                }
                PENDING_OPENCAMERAREQUEST = null;
                break;
            case REQUEST_PLAYREQUEST:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PLAYREQUEST)) {
                    return;
                }
                // A playback denial is silent, with no never-ask dialog, and only the pending
                // request is cleared.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PLAYREQUEST != null) PENDING_PLAYREQUEST.grant();
                }
                PENDING_PLAYREQUEST = null;
                break;
            case REQUEST_GOTODOWNLOADCENTREREQUEST:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTODOWNLOADCENTREREQUEST)) {
                    return;
                }
                // Success calls the activity method directly, since this flow stores no pending
                // object.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToDownloadCentreRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTODOWNLOADCENTREREQUEST)) {
                        target.showNeverAskForStorage();
                    }
                }
                break;
            case REQUEST_GOTOSTORAGEMANAGEMENTREQUEST:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToStorageManagementRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSTORAGEMANAGEMENTREQUEST)) {
                        // Shares the storage never-ask dialog with the download centre case.
                        target.showNeverAskForStorage();
                    }
                }
                break;
            case REQUEST_GETCONTACTSREQUEST:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCONTACTSREQUEST)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getContactsRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCONTACTSREQUEST)) {
                        // Shown only when the contacts prompt can no longer appear.
                        target.showNeverAskForContacts();
                    }
                }
                break;
            default:
                break;
        }
    }
}
