/*
 * Fragment-scoped component that depends on AppComponent and injects members into
 * BaseRecyclerAdapter, using only what AppComponent exposes.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.FragmentScope;
import com.ralvolin.moov.fragment.BaseRecyclerAdapter;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface AdapterComponent {
  void inject(BaseRecyclerAdapter recyclerAdapter);
}
