/*
 * Activity-scoped Dagger component that takes its bindings from AppComponent and injects fields
 * into a MiniPlayerView.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.core.view.MiniPlayerView;
import com.ralvolin.moov.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class})
public interface ActivityComponent {

    void inject(MiniPlayerView miniPlayerView);
}
