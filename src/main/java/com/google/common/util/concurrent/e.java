/*
 * Wraps one of two static AbstractIdleService.DelegateService actions as a Runnable over a stored
 * service, usable wherever a Runnable is expected.
 */
package com.google.common.util.concurrent;

public final class e implements Runnable {

    public final int a;
    public final AbstractIdleService.DelegateService b;

    public e(AbstractIdleService.DelegateService service, int selector) {
        this.a = selector;
        this.b = service;
    }

    @Override
    public final void run() {
        // Selector 0 runs a; every other value runs b.
        switch (this.a) {
            case 0:
                AbstractIdleService.DelegateService.a(this.b);
                break;
            default:
                AbstractIdleService.DelegateService.b(this.b);
                break;
        }
    }
}
