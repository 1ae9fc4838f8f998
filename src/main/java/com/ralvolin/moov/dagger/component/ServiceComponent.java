/*
 * Service-scoped Dagger component contract with one inject overload for each of seven services. It
 * depends only on AppComponent and declares no modules, so anything injected must come from
 * AppComponent's exposed objects or from types with injectable constructors.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.ServiceScope;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.ContentPatchService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.PlaylistService;
import com.ralvolin.moov.service.audio.AudioService;
import com.ralvolin.moov.service.fetch.FetchContentService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.Component;

@ServiceScope
@Component(dependencies = AppComponent.class)
public interface ServiceComponent {

  void inject(CleanContentService service);

  void inject(ContentPatchService service);

  void inject(DownloadService service);

  void inject(PlaylistService service);

  void inject(AudioService service);

  void inject(FetchContentService service);

  void inject(RemoteFetchService service);
}
