/*
 * Shows notification messages as alert dialogs, each hosted by a full-screen activity that can
 * appear over the lock screen. Other components call the static showDialog, which filters on the
 * SHOW_DIALOG presentation bit, packs the messages into an intent and starts the activity.
 * onCreate unpacks them, trims the oldest open dialog to the configured limit and builds a dialog
 * for the first message. Static lists and a map, shared by every instance, track open dialogs and
 * live activities, so destroyActivity can cancel and finish all of them. Two per-instance queues
 * carry reason strings from where a dismiss or stop starts to the dismiss listener and onDestroy,
 * which poll them only for logging.
 */
package com.obmemex.common.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.common.notification.eventlistener.NotificationDialogOnCancelButtonClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *
 * <div><b>Description: Show messages in a Popup Dialog. Call showDialog(Context, NotificationMessage) from other Activity</b></div>
 *
 */
public class NotificationDialogActivity extends Activity {
    
    private static final String TAG = NotificationDialogActivity.class.getName();  
    
    /**
     * Returns without starting anything when bit 2 of the presentation flag is clear. For example,
     * a flag of 29 (1+4+8+16) is dropped, while 31, or a missing flag that parses to the default
     * 31, is shown.
     */
    public static void showDialog(final Context context, NotificationMessage msg){
        int presentFlag = msg.getPresentationFlag();
        if((presentFlag & NotificationMessage.PFLAG_SHOW_DIALOG) == 0) {
            Log.i(TAG, "Message " + msg.getContent() +" not shown due to not having the SHOW_DIALOG flag.");
            return;
        }
        Log.i(TAG, "Message " + msg.getContent() +" will be shown due to having the SHOW_DIALOG flag.");
        ArrayList<NotificationMessage> msgs = new ArrayList<NotificationMessage>();
        msgs.add(msg);
        showDialog(context, msgs);
    }
    
    /**
     * Stores the list under "messageList", the key onCreate reads back. NEW_TASK lets a context
     * that is not an activity start it. CLEAR_TOP clears activities stacked above an existing
     * instance of the configured dialog class in its task.
     */
    @Deprecated public static void showDialog(final Context context, ArrayList<NotificationMessage> messages){
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageList", messages);
        
        Intent i = new Intent(context, NotificationServiceSetting.getDialogClass());
        i.putExtras(bundle);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }
    
    private static final String WAKELOCK_KEY = "PUSH_LIB";
    /**
     * Open dialogs from all instances in the order they were added. Index 0 is the oldest and is
     * the one trimmed when the display limit is reached.
     */
    private static ArrayList<Dialog> dialogActivityList = new ArrayList<Dialog>();
    /**
     * Every instance created and not yet destroyed, so destroyActivity can finish all of them
     * together.
     */
    private static ArrayList<Activity> activities = new ArrayList<Activity>();
    /**
     * Maps each activity to its own dialog, so onStop, onRestart and onDestroy can find the dialog
     * to dismiss or reshow.
     */
    private static Map<Activity, Dialog> hashMapOfActivityDialog = new HashMap<Activity, Dialog>();
    /**
     * Set to this in onCreate and used by the button listeners as the launch context and listener
     * argument.
     */
    private Activity context=null;
    private KeyguardManager.KeyguardLock kl;
    /**
     * True only after this instance disabled the keyguard itself, so the buttons and cancel
     * listener re-enable only what was disabled here.
     */
    private boolean isDisableKeyguard = false;
    /**
     * When set, the next onStop on API 16 or higher is treated as a first stop and ignored instead
     * of logged as a repeat.
     */
    private boolean isFirstStopEvent = false ;
    
    /**
     * A reason is queued before each dismiss this class triggers, and the dismiss listener polls
     * one per call; a dismiss with nothing queued logs null.
     */
    private final Queue<String> dismissReasonChan = new ConcurrentLinkedQueue<String>();
    /**
     * Holds reasons queued before finish calls; onDestroy polls one per call and substitutes a
     * placeholder when the queue is empty.
     */
    private final Queue<String> actStopReasonChan = new ConcurrentLinkedQueue<String>();

    
    /**
     * Builds and shows one dialog for a message after waking the screen and, on old API levels,
     * disabling the keyguard. The dialog is registered in both shared structures before show, so
     * lifecycle callbacks and trimming can reach it even if show throws.
     */
    private void showDialog(final NotificationMessage message){
        final String METH_TAG = TAG + ".<showDialog/NotificationMessage>";
        Log.i(METH_TAG, "Method entry.");
        logWindowFlags(this.getWindow());

        final KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        kl = km.newKeyguardLock( "INFO" );
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        
        // With the lock screen up on API 13 or lower, the keyguard lock is disabled and
        // remembered. Above 13, no keyguard call is made, and only isFirstStopEvent may be set.
        if (km.inKeyguardRestrictedInputMode() && !checkAndroidVersionIsHighThan13(this)) {
        	System.out.println("test- kl.disableKeyguard();");
            kl.disableKeyguard();
            isDisableKeyguard = true;
        }
        else if(km.inKeyguardRestrictedInputMode() && checkAndroidVersionIsHighThan13(this)){
            if (pm.isScreenOn()) {
                Log.i(METH_TAG, "Set isFirstStopEvent to true since screen is on");
                isFirstStopEvent = true ;
            } else {
                Log.i(METH_TAG, "Don't set isFirstStopEvent since screen is off");
            }
        }
        
        // Briefly wake the screen so the dialog becomes visible
        if (!pm.isScreenOn() || km.inKeyguardRestrictedInputMode()) {
            PowerManager.WakeLock wl = null;
            
            if (checkAndroidVersionIsHighThan16(this)) {
                PowerManager.WakeLock w = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, WAKELOCK_KEY);
                wl = w;
            }else{
                PowerManager.WakeLock w = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, WAKELOCK_KEY);
                wl = w;
            }
            wl.acquire();
            final PowerManager.WakeLock wl_f = wl;
            // Holds the wake lock for 1.5 seconds off the UI thread and releases it in finally, so
            // an interrupt still releases it.
            Thread timer = new Thread() {
                public void run() {
                    try {
                        sleep(1500);
                    } catch (InterruptedException e) {
                    } finally {
                        wl_f.release();
                    }
                }
            };
            timer.start();

        }

        AlertDialog.Builder builder ;
        // Under the lock on API 13 or lower, the dialog is built on the base context rather than
        // this activity and is given the system alert window type before show.
        if (km != null && km.inKeyguardRestrictedInputMode() && !checkAndroidVersionIsHighThan13(this)){
            builder = new AlertDialog.Builder(getBaseContext());
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(NotificationServiceSetting.getContentTitle());
        builder.setIcon(NotificationServiceSetting.getIcon());
        builder.setMessage(message.getContent());
        // The positive button carries the cancel label. It calls the configured cancel listener if
        // one is set, then cancels the dialog, which runs the cancel listener below.
        builder.setPositiveButton(NotificationServiceSetting.getCancelBtnString(),
                                  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "dialog.positiveButton.onClick entry.");
                NotificationDialogOnCancelButtonClickListener h = NotificationServiceSetting.getNotificationDialogOnCancelButtonClickListener();
                if (h!=null) {
                    Log.d(TAG, "CancelClickListener in effect: "+h);
                        h.onClick(context, message);
                }
                dialog.cancel();
            }
        });

        // The negative button is the view action. It re-enables a disabled keyguard and clears the
        // status bar notification with the message's bar ID. It then hands off to a configured
        // view listener, or starts the app's starting class with the message and
        // viewNotification=true.
        builder.setNegativeButton(NotificationServiceSetting.getViewBtnText(),
                                  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "dialog.negativeButton.onClock entry.");
                if (isDisableKeyguard){
                    kl.reenableKeyguard();               
                }
                // remove notification message from notification bar
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                try {
                	// A failure to cancel the bar notification is printed and does not stop the
                	// view action.
                	notificationManager.cancel(message.getNotificationBarID());
                } catch (Exception ex) {
                	ex.printStackTrace();
                }

                if (NotificationServiceSetting.getNotificationDialogOnViewButtonClickListener()!=null) {
                    NotificationServiceSetting.getNotificationDialogOnViewButtonClickListener().onClick(context, message);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("viewNotification", true);
                    bundle.putSerializable("message", message);
            
                    Class<?> clazz = NotificationServiceSetting.getStartingClass(context.getApplicationContext());
                
                    Log.i(METH_TAG, "startActivity for "+clazz+" by ViewBtn.onClick.");
                    Intent i = new Intent(context, clazz);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
                // Closes every listed dialog and finishes every recorded instance, not only this
                // one.
                destroyActivity();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Log.d(TAG, "ViewBtn.onClick end");
            }
        });
                
        // Re-enables a disabled keyguard, queues the dismiss reason and removes this dialog from
        // the shared list. Everything is torn down only when no dialogs remain; otherwise only
        // this activity finishes. For example, with two dialogs open, cancelling one leaves one
        // listed, and the other activity stays.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (isDisableKeyguard){
                    kl.reenableKeyguard();               
                }    
                dismissReasonChan.add("dialog.onCancel event");

                dialogInterface.dismiss();
                if (dialogActivityList.size()>0) {
                    dialogActivityList.remove(dialogInterface);
                }
                if (dialogActivityList.size() <= 0) {
                    destroyActivity();
                }
                actStopReasonChan.add("dialog.onCancel event");
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
        AlertDialog dialog = builder.create();
                
        // Only logs the reason polled from the dismiss queue.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    final String METH_TAG =
                        TAG+".<dialog.onDismiss/DialogInterface>";
                    String reason = dismissReasonChan.poll() ;
                    Log.i(METH_TAG, "Method entry. Reason = "+reason);
                }
        });
          
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                final String METH_TAG =
                    TAG+".<dialog.onShow/DialogInterface>";
                Log.i(METH_TAG, "Method entry.");
            }
        });
            
        // Keyed by this instance so onDestroy can later remove and dismiss exactly this dialog.
        hashMapOfActivityDialog.put(this, dialog);
        dialogActivityList.add(dialog);
        try {
            if (km != null && km.inKeyguardRestrictedInputMode() && !checkAndroidVersionIsHighThan13(this)){
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
           }
            Log.i(METH_TAG, "Before showing the popup dialog.");
            logWindowFlags(this.getWindow());
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A limit of 0 shows nothing, and -1 means unlimited. Any other limit N cancels and removes
     * the oldest listed dialog when N or more are open, then shows only the first message. For
     * example, with a limit of 3 and three dialogs open, dialog 0 is cancelled, leaving two plus
     * the new one. An empty list makes get(0) throw, which onCreate catches.
     */
    private void showDialog(ArrayList<NotificationMessage> messages){
        // Limit the number of dialogs shown at once
        int showNum =  NotificationServiceSetting.getShowDialogNum();
        
        switch (showNum) {
            case 0: return ;
            case -1: break;
            default: {
                int posStart = Math.max(0, dialogActivityList.size()-showNum);
                int posEnd = messages.size();
                System.out.println("posStart="+posStart);
                System.out.println("posEnd="+posEnd);
                System.out.println("Current Dialog Size="+dialogActivityList.size());
                System.out.println("Display Size="+( posEnd - posStart ));
                
                int removeSize = Math.min(dialogActivityList.size(), posEnd - posStart);
                
                System.out.println("Remove Size="+removeSize);
                // remove the oldest dialog
                if (dialogActivityList.size()>=showNum){
                    try {
                        Dialog dialog0 = dialogActivityList.get(0);
                        dialogActivityList.remove(0);
                        dialog0.cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
        }
            showDialog(messages.get(0));
        
    }

    @Override
    public void setTheme(int resid) {
        // The requested resource is ignored. The theme is translucent when the screen is on and
        // unlocked, and black with no title bar otherwise.
        final KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm.isScreenOn() && !km.inKeyguardRestrictedInputMode()) {
            super.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        }else{
            super.setTheme(android.R.style.Theme_Black_NoTitleBar);
        }
    }

    /**
     * Reads the private mWindowAttributes field through reflection. It throws when the field is
     * absent or inaccessible on the running platform.
     */
    private static int getFlagsFromWindow(Window w) throws Exception {
        // Reads the private window attributes via reflection
        Field wAttrF = Window.class.getDeclaredField("mWindowAttributes");
        wAttrF.setAccessible(true); // Override access modifiers (private)
        WindowManager.LayoutParams wAttr =
            (WindowManager.LayoutParams) wAttrF.get(w);
        return wAttr.flags;
    }

    /**
     * Only logs the flags; reflection failures are logged and swallowed.
     */
    private static void logWindowFlags(Window w) {
        final String METH_TAG = TAG+".<logWindowFlags/Window>";
        try {
            int mwindowflags = getFlagsFromWindow(w);
            Log.i(METH_TAG, "Current window flags = "+mwindowflags);
        } catch (Exception e) {
            Log.i(METH_TAG, "Get window flags using reflection failed: "+
                  e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final String METH_TAG = TAG+".<onCreate/Bundle>";
        Log.i(METH_TAG, "Entry");
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // These flags let the activity show over the lock screen, turn the screen on and dismiss a
        // non-secure keyguard.
        w.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | 
                   WindowManager.LayoutParams.FLAG_FULLSCREEN | 
                   WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | 
                   WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        Log.i(METH_TAG, "Set flag (SHOW_WHEN_LOCKED | FULLSCREEN | "+
              "TURN_SCREEN_ON | DISMISS_KEYGUARD) on getWindow()");
        logWindowFlags(w);
        // Registered before any dialog is shown, so destroyActivity can finish this instance.
        activities.add(this);
        this.context = this;
        if (AppSettings.IS_DEBUG) {
            Log.i("ShowNotificationDialog","Dialog onCreate......starting");
        }
        // Skips unpacking and showing when the activity is already finishing.
        if (!isFinishing()){
            // extract from the intent
            @SuppressWarnings("unchecked")
                ArrayList<NotificationMessage> messages =
                (ArrayList<NotificationMessage>)
                getIntent().getExtras().getSerializable("messageList");
            Dialog maybeOldDialog = hashMapOfActivityDialog.get(this);
            Log.i(METH_TAG, "Old dialog = "+maybeOldDialog);
            Log.i(METH_TAG, "intent.extras.messageList = "+messages);
            try {
                // Any exception while showing, including from an empty list, re-initializes the
                // settings and starts the app's starting class instead of a dialog.
                showDialog(messages);
            } catch (Exception e) {
                // Fall back to the starting activity
                Log.e(METH_TAG, "Failed to show dialog, exn = "+e.getMessage());
                NotificationServiceSetting.init(context);
                Class<?> clazz =
                    NotificationServiceSetting
                    .getStartingClass(context.getApplicationContext());
                Log.i(METH_TAG, "startActivity for "+clazz+" by showDialog failure.");
                
                Intent i = new Intent(context, clazz);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        final String METH_TAG = TAG+".<onDestroy>";
        String reason = (String)actStopReasonChan.poll() ;
        if (null == reason) {
            reason = "null -- might be orientationChanged";
        }
        Log.i(METH_TAG, "Method entry. Reason = "+reason);
        Dialog dialog = hashMapOfActivityDialog.remove(this);
        activities.remove(this);
        Log.i(METH_TAG, "Checks for dialog: dialog = "+dialog);
        if (dialog != null)  {
            dialogActivityList.remove(dialog);
            dismissReasonChan.add("Activity onDestroy");
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Does nothing once this instance is finishing. Otherwise it cancels every listed dialog,
     * finishes every recorded activity and empties the shared list, array and map. Each finish
     * queues one reason on this instance's stop queue.
     */
    protected void destroyActivity(){
        final String METH_TAG = TAG+".<destroyActivity>";
        Log.i(METH_TAG, "Entry, isFinishing = "+isFinishing());
        if (!isFinishing()) {
            try {
                for(int i=0;i<dialogActivityList.size();i++){
                    try {
                        Dialog dialog = (Dialog)dialogActivityList.get(i);
                        dialog.cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } 
                dialogActivityList.clear();
                Activity activity;
                int activities_size = activities.size();
                for(int i=0;i<activities_size;i++){
                    activity = activities.get(i);
                    Log.d(METH_TAG, 
                          "finish activity #"+i+", which is: "+activity);
                    try {
                        actStopReasonChan.add("destroyActivity");
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Removes from the end so the remaining indexes stay valid.
                for(int i=activities_size-1;i>=0;i--) {
                    try {
                        activities.remove(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activities.clear();
                hashMapOfActivityDialog.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        final String METH_TAG = TAG+".<onStop>";
        Log.i(METH_TAG, "Method entry.");
        
        final KeyguardManager km = 
            (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        Log.i(METH_TAG, String.format("pm.screenOn = %s, km.inRestricted = %s",
                                      pm.isScreenOn(), 
                                      km.inKeyguardRestrictedInputMode()));
        if (checkAndroidVersionIsNotLowwerThan16(this)) {
            if (pm.isScreenOn() && !isFirstStopEvent) {
                Log.i(METH_TAG, "Stopping for the second or more time");
                        
                if (hashMapOfActivityDialog!=null) {
                    Dialog dialog = hashMapOfActivityDialog.get(this);
                }
            }
            else{
                Log.i(METH_TAG, "Stopping for the first time -- just do nothing");
                isFirstStopEvent = false ;
            }
        } else {
            Log.i(METH_TAG, "Android version is too low, using compat mode (stop immediately)");
            if (pm.isScreenOn()) {
                if (hashMapOfActivityDialog != null) {
                    Dialog dialog = hashMapOfActivityDialog.get(this);
                    if (dialog != null) {
                        dismissReasonChan.add
                            ("Activity onStop (low android version path)");
                        dialog.dismiss();
                    }
                }
                actStopReasonChan.add("Activity onStop (low android version path)");
                finish();
            }
        }
        super.onStop();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        final String METH_TAG = TAG+".<onRestart>";
        Log.i(METH_TAG, "Method entry.");
        super.onRestart();
        Dialog dialog = hashMapOfActivityDialog.get(this);
        if(dialog != null) {
            if (!dialog.isShowing()) {
                Log.i(METH_TAG, "Has a dismissed dialog -- try to show it.");
                dialog.show();
            } else {
                Log.i(METH_TAG, "Has a dialog, but was already showing. Just do nothing on it.");
            }
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps the screen on and sets this window's brightness to 0, its dimmest override.
     */
    private void turnScreenBrightnessToOff(Activity activity){
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;                
        lp.screenBrightness = 0; 
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Adds FLAG_KEEP_SCREEN_ON without changing the brightness value.
     */
    private void turnScreenBrightnessToOn(Activity activity){
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;                
        activity.getWindow().setAttributes(lp);
    }

    /**
     * True for API level 14 and above.
     */
    private boolean checkAndroidVersionIsHighThan13(Context context) {
        int version = 13;
        if (Build.VERSION.SDK_INT > version)
            return true;
        else
            return false;
    }

    /**
     * True for API level 17 and above.
     */
    private boolean checkAndroidVersionIsHighThan16(Context context) {
        int version = (int)Build.VERSION.SDK_INT;
        System.out.println("test- version="+version);
        if (version > 16)
            return true;
        else
            return false;
    }
    /**
     * True for API level 16 and above.
     */
    private boolean checkAndroidVersionIsNotLowwerThan16(Context context) {
        int version = (int)Build.VERSION.SDK_INT;
        System.out.println("test- version="+version);
        if (version >= 16)
            return true;
        else
            return false;
    }
}
