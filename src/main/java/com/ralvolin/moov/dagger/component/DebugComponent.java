/*
 * Fragment-scoped Dagger component for three debug fragments. It draws bindings from DebugModule
 * and from objects AppComponent exposes, and each inject call fills one fragment's injectable
 * members.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.module.DebugModule;
import com.ralvolin.moov.dagger.scope.FragmentScope;
import com.ralvolin.moov.debug.DebugGeneralFragment;
import com.ralvolin.moov.debug.DebugToolsFragment;
import com.ralvolin.moov.debug.DebugUIFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DebugModule.class)
public interface DebugComponent {

  void inject(DebugGeneralFragment fragment);

  void inject(DebugToolsFragment fragment);

  void inject(DebugUIFragment fragment);
}
