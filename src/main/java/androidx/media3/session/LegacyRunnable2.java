/*
 * One Runnable class serves two separate deferred calls, chosen by which constructor is used.
 * taskType 0 forwards a controller, a counter, two lists and a sequence to
 * MediaControllerImplLegacy.v. taskType 1 forwards a session stub, a command, a sequence, a remote
 * user and a task to MediaSessionLegacyStub.y. The fields are typed Object so both shapes fit, and
 * run casts them back.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyRunnable2 implements Runnable {
    public final Object legacy;
    public final Object sessionTask;
    public final int sequence;
    public final Object counter;
    public final int taskType;
    public final Object userInfo;

    /**
     * Here each field matches its parameter: counter holds the AtomicInteger, userInfo the List
     * and sessionTask the ArrayList.
     */
    public LegacyRunnable2(MediaControllerImplLegacy legacy, AtomicInteger counter, List userInfo, ArrayList sessionTask, int sequence) {
        this.taskType = 0;
        this.legacy = legacy;
        this.counter = counter;
        this.userInfo = userInfo;
        this.sessionTask = sessionTask;
        this.sequence = sequence;
    }

    /**
     * This constructor stores the SessionCommand in counter and the RemoteUserInfo in userInfo.
     * The type 1 branch of run reads them back from those same slots, so the two must stay paired.
     */
    public LegacyRunnable2(MediaSessionLegacyStub legacy, SessionCommand userInfo, int sequence, MediaSessionManager.RemoteUserInfo counter, MediaSessionLegacyStub.SessionTask sessionTask) {
        this.taskType = 1;
        this.legacy = legacy;
        this.counter = userInfo;
        this.sequence = sequence;
        this.userInfo = counter;
        this.sessionTask = sessionTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediaControllerImplLegacy.v((MediaControllerImplLegacy) this.legacy, (AtomicInteger) this.counter, (List) this.userInfo, (ArrayList) this.sessionTask, this.sequence);
                return;
            default:
                MediaSessionLegacyStub.y((MediaSessionLegacyStub) this.legacy, (SessionCommand) this.counter, this.sequence, (MediaSessionManager.RemoteUserInfo) this.userInfo, (MediaSessionLegacyStub.SessionTask) this.sessionTask);
                return;
        }
    }
}
