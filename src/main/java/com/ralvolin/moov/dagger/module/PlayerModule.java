/*
 * Tells the Dagger graph how to build the two player controllers, both from the same eight
 * dependencies that the graph supplies. The PlayerController binding is singleton-scoped and
 * receives two extra fixed arguments. The RunPlayerController binding is unscoped and takes only
 * the eight dependencies.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.utils.Checkout;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PlayerModule {

    @Singleton
    @Provides
    PlayerController providePlayerController(AppHolder appHolder, APIClient apiClient, DataRepository dataRepository,
                                             RxBus rxBus, AccountExpiry accountExpiry, PlayLogger playLogger,
                                             DownloadManager downloadManager, Checkout checkout) {
        // The two trailing true arguments are fixed here, so every PlayerController built by this
        // module receives the same values for them.
        return new PlayerController(appHolder, apiClient, dataRepository, rxBus, accountExpiry, playLogger, downloadManager,
                checkout,true ,true);
    }

    /**
     * With no scope, each injection of RunPlayerController calls this method again and gets a new
     * instance, unlike the shared PlayerController.
     */
    @Provides
    RunPlayerController provideRunPlayerController(AppHolder appHolder, APIClient apiClient, DataRepository dataRepository,
                                                   RxBus rxBus, AccountExpiry accountExpiry, PlayLogger playLogger,
                                                   DownloadManager downloadManager, Checkout checkout) {
        return new RunPlayerController(appHolder, apiClient, dataRepository, rxBus, accountExpiry, playLogger, downloadManager,
                checkout);
    }
}
