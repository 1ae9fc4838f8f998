/*
 * Bound service that runs a run session's playback logic. onCreate injects the APIs and builds a
 * dispatcher, an actions creator and a session store on that dispatcher. onBind loads the session
 * from the intent, subscribes to player errors on the default bus, registers the store and this
 * service as dispatcher routes, and takes audio focus along with phone and headset listeners.
 * Clients get the service itself through the binder and drive it through the actions creator.
 * onUnbind undoes this setup, and a static flag tracks whether a binding is live.
 */
package com.ralvolin.moov.activities.running.running.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.running.service.action.Action;
import com.ralvolin.moov.activities.running.running.service.action.ActionsCreator;
import com.ralvolin.moov.activities.running.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.activities.running.utils.RxUtils;
import com.ralvolin.moov.audio.HeadsetReceiver;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.exception.GsonResponseException;

import dagger.hilt.android.AndroidEntryPoint;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.running.impl.IActionsCreator;
import hk.norrezo.running.model.RunSession;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

@AndroidEntryPoint
public class RunPlayerService extends Hilt_RunPlayerService {
    public static final String EXTRA_RUN_SESSION = "EXTRA_RUN_SESSION";
    public static final String TAG = "RunPlayerService";

    /**
     * True between onBind and onUnbind; it is read through isRunning().
     */
    public static boolean sIsRunning;

    /**
     * Hands clients this same service object, so callers have to run in the same process.
     */
    public class PlayerBinder extends Binder {
        public RunPlayerService getService() {
            return RunPlayerService.this;
        }
    }

    @Inject
    RunAPI mRunAPI;

    @Inject
    CheckoutAPI mCheckoutAPI;

    @Inject
    PlayLogManager mPlayLogManager;

    @Inject
    HistoryRepository mHistoryRepository;

    /**
     * These static accessors let the anonymous listeners below reach the private fields.
     */
    public static ActionsCreator actionsCreatorOf(RunPlayerService service) {
        return service.actionsCreator;
    }

    public static RunSessionStore runSessionStoreOf(RunPlayerService runPlayerService) {
        return runPlayerService.runSessionStore;
    }

    /**
     * The same binder instance is returned to every client.
     */
    IBinder mBinder = new PlayerBinder();
    private ActionsCreator actionsCreator;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private Dispatcher dispatcher;
    private RunSessionStore runSessionStore;
    private HeadsetReceiver mHeadsetReceiver;

    private PhoneCall.Listener mPhoneCallListener = new PhoneCall.Listener() {
        @Override
        public void onPhoneCallIdle() {

        }

        @Override
        public void onPhoneCallRinging() {

        }
    };

    private HeadsetReceiver.Listener mHeadsetChangeListener = new HeadsetReceiver.Listener() {

        @Override
        public void plugHeadSet() {

        }

        @Override
        public void unplugHeadSet() {

        }
    };

    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        // Remembers that this listener paused the timer, so a later focus gain resumes only a
        // pause that this listener caused.
        private boolean isAudioFocusLost;

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // playPauseTimer is called only after a loss that paused the timer. A gain
                    // without a prior pause does nothing.
                    if (isAudioFocusLost) {
                        try {
                            actionsCreatorOf(RunPlayerService.this).playPauseTimer();
                            isAudioFocusLost = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Transient, duckable and lasting losses all lead to the same pause. Any
                    // exception from the store or the actions creator is printed and goes no
                    // further.
                    try {
                        // only pause while the run state machine is in state 2 or 4
                        if (runSessionStoreOf(RunPlayerService.this).getCurrentRunStateMachine() == 2
                                || runSessionStoreOf(RunPlayerService.this).getCurrentRunStateMachine() == 4) {
                            // The flag is set only when the pause actually happened, so a loss in
                            // any other state leaves a later gain with nothing to do.
                            actionsCreatorOf(RunPlayerService.this).pauseTimer();
                            isAudioFocusLost = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * clear() unsubscribes every held subscription but keeps the composite usable.
     */
    private void clearSubscriptions() {
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.clear();
        }
    }

    /**
     * Static hop that the bus subscriber uses to reach the private handler.
     */
    public static void forwardError(RunPlayerService service, PlayerErrorEvent event) {
        service.handlePlayerErrorEvent(event);
    }

    private void handlePlayerErrorEvent(@NonNull PlayerErrorEvent event) {
        // The timer is paused for every error code, including codes no case below handles. Those
        // codes are only logged.
        actionsCreator.pauseTimer();
        int errorCode = event.getErrorCode();
        Log.e(TAG, "Error = " + event);
        switch (errorCode) {
            // Code 6 shows a toast only when the cause is a GsonResponseException. It shows the
            // server's message if there is one, or else the unstable-network string. Any other
            // cause shows nothing.
            case 6:
                Throwable throwable = event.getThrowable();
                if (throwable != null && throwable instanceof GsonResponseException) {
                    GsonResponseException exception = (GsonResponseException) throwable;
                    String resultMessage = exception.getResultMessage();
                    if (TextUtils.isEmpty(resultMessage)) {
                        toast(this, R.string.manual_offline_network_unstable);
                    } else {
                        toast(this, resultMessage);
                    }
                }
                break;
            case 7:
                actionsCreator.skipSong();
                break;
            case 10:
                toast(this, R.string.manual_offline_network_unstable);
                break;
            case 9:
                toast(RunPlayerService.this, R.string.error_offline_audio);
                break;
            case 11:
                toast(RunPlayerService.this, event.getErrorMessage());
                // Code 11 shows the event's message and then ends the player.
                actionsCreator.endPlayer();
                break;
        }
    }

    private void initDependencies() {
        // Built once per service instance from onCreate. The store receives the injected APIs, so
        // this has to run after injection.
        dispatcher = Dispatcher.get(new RxBus());
        actionsCreator = ActionsCreator.get(dispatcher);
        runSessionStore = RunSessionStore.get(dispatcher, this, mRunAPI, mCheckoutAPI, mPlayLogManager, mHistoryRepository);
    }

    private void initSession(RunSession session) {
        // Dropping the old subscriptions first means a second session does not leave the previous
        // error subscriber running.
        clearSubscriptions();
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                RxBus.getDefault()
                        .toObservable()
                        .compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(
                                new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(Object event) {
                                        if (event instanceof PlayerErrorEvent) {
                                            // Only PlayerErrorEvent objects are acted on; every
                                            // other bus event is ignored.
                                            forwardError(RunPlayerService.this, (PlayerErrorEvent) event);
                                        }
                                    }
                                }
                        )
        );
        runSessionStore.setSession(session);
        // Kind 0 routes every dispatched Action into the store. Kind 1 routes store change events
        // back to onRunSessionStoreChange.
        dispatcher.register(
                Action.class, new EventRouter(
                        runSessionStore,
                        0
                )
        );
        dispatcher.register(
                RunSessionStore.RunSessionStoreChangeEvent.class, new EventRouter(
                        this,
                        1
                )
        );
    }

    public static boolean isRunning() {
        return sIsRunning;
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed, and the session travels as a parcelable
     * extra that onBind reads. Any exception from binding is printed and not rethrown.
     */
    public static void start(Context context, ServiceConnection connection, RunSession session) {
        try {
            Intent intent = new Intent(context, RunPlayerService.class);
            intent.putExtra(EXTRA_RUN_SESSION, session);
            context.bindService(intent, connection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context, ServiceConnection connection) {
        // Once the last connection is unbound, the system calls onUnbind, which runs the teardown.
        context.unbindService(connection);
    }

    /**
     * Unregistering every route removes the two EventRouters added in initSession.
     */
    private void tearDown() {
        clearSubscriptions();
        actionsCreator.tearDown();
        dispatcher.unregisterAll();
    }

    /**
     * Resolves the string resource through the context, then shows it as a short toast.
     */
    private static void toast(Context context, @StringRes int resId) {
        toast(context, context.getString(resId));
    }

    private static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public IActionsCreator getActionsCreator() {
        return actionsCreator;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public RunSession getRunSession() {
        return runSessionStore.getSession();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Without the extra, no session is set and no routes are registered, but focus, phone and
        // headset listeners are still set up.
        RunSession runSession = intent.getParcelableExtra(EXTRA_RUN_SESSION);
        if (runSession != null) {
            initSession(runSession);
        }
        AudioFocus.request(this, mAudioFocusListener);
        PhoneCall.getInstance(this).registerListen(mPhoneCallListener);
        mHeadsetReceiver = new HeadsetReceiver(mHeadsetChangeListener);
        mHeadsetReceiver.register(this);
        sIsRunning = true;
        return mBinder;
    }

    @Override
    public void onCreate() {
        // super.onCreate() performs the field injection that initDependencies relies on.
        super.onCreate();
        initDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives every store change event routed with kind 1; the body takes no action.
     */
    public void onRunSessionStoreChange(RunSessionStore.RunSessionStoreChangeEvent event) {

    }

    @Override
    public boolean onUnbind(Intent intent) {
        intent.removeExtra(EXTRA_RUN_SESSION);
        tearDown();
        AudioFocus.abandon(this, mAudioFocusListener);
        PhoneCall.getInstance(this).unregisterListen();
        // The null check covers an unbind with no receiver registered, and clearing the field
        // prevents a second unregister.
        if (mHeadsetReceiver != null) {
            mHeadsetReceiver.unregister(this);
            mHeadsetReceiver = null;
        }
        sIsRunning = false;
        // The base implementation returns false, so onRebind is not called for later binds.
        return super.onUnbind(intent);
    }
}
