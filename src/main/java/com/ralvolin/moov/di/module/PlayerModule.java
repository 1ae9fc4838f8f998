/*
 * Provides a RunPlayerController built from the Application and five collaborators, all resolved
 * by the dependency graph. The provider method carries no scope annotation, so each request for
 * the controller runs it again and constructs a new instance.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.utils.Checkout;

import dagger.Provides;

@dagger.Module
public class PlayerModule {

    @Provides
    RunPlayerController provideRunPlayerController(Application app,
                                                   MediaContentProvider mediaContentProvider,
                                                   RxBus rxBus,
                                                   PlayLogger playLogger,
                                                   HistoryRepository historyRepository,
                                                   Checkout checkout) {

        // The cast requires the bound Application to be an App; any other Application subclass
        // throws ClassCastException here.
        return new RunPlayerController((App) app, mediaContentProvider, rxBus, playLogger, historyRepository, checkout);
    }
}
