/*
 * Dispatches a four-argument Compose item callback, chosen by kind, to one of eleven item or page
 * composables spread across several screens. The callback receives a scope, an index or page
 * number, the composer and the change flags. invoke casts source and state to the types the chosen
 * case needs and forwards them together with onItemClick. Cases 0 to 2 render lazy-list items
 * backed by LazyPagingItems, cases 3 to 8 render pager pages, and case 9 and the default render
 * lazy-grid items for the onboarding artist screens.
 */
package hk.norrezo.ui.screen.category.card;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState;
import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;
import hk.norrezo.ui.screen.landing.component.BannerModuleKt;
import hk.norrezo.ui.screen.landing.component.BannerModuleUiState;
import hk.norrezo.ui.screen.landing.component.ListModuleKt;
import hk.norrezo.ui.screen.landing.component.ListModuleUiState;
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleKt;
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState;
import hk.norrezo.ui.screen.menu.pager.PagerMenuScreenKt;
import hk.norrezo.ui.screen.onboarding.OnboardingUiState;
import hk.norrezo.ui.screen.onboarding.component.artist.search.SearchArtistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ScopedItemLambda implements Function4 {
    // Selects which composable item body this lambda dispatches to.
    public final int kind;
    /**
     * Its type depends on kind: LazyPagingItems for kinds 0, 1, 2 and 6; PagerState for kinds 3 to
     * 5, 7 and 8; an onboarding search or select UI state for kind 9 and the default.
     */
    public final Object source;
    /**
     * Holds a screen UI state, a second callback (kinds 2, 9 and the default), or a second
     * LazyPagingItems (kind 6); it is cast in invoke, not here.
     */
    public final Object state;
    /**
     * Passed unchanged to every target composable, whatever the kind.
     */
    public final Function1 onItemClick;

    /**
     * Takes state before onItemClick. Neither constructor checks that source and state match kind,
     * so a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public ScopedItemLambda(Object source, Object state, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The four arguments arrive untyped: o is the item or pager scope, o1 the index or page,
        // o2 the Composer and o3 the change flags. o1 and o3 are unboxed, so a null in either
        // throws NullPointerException.
        switch (kind) {
            case 0:
                {
                    LazyPagingItems items = (LazyPagingItems) source;
                    CardUiState uiState = (CardUiState) this.state;
                    LazyItemScope scope = (LazyItemScope) o;
                    int index = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    // Argument order differs between targets: here onItemClick comes before the UI
                    // state, while kind 1 passes the UI state first.
                    return CardScreenKt.cardListItem(items, onItemClick, uiState, scope, index, composer, changed);
                }
            case 1:
                {
                    LazyPagingItems items = (LazyPagingItems) source;
                    RemoteDetailUiState uiState = (RemoteDetailUiState) this.state;
                    LazyItemScope scope = (LazyItemScope) o;
                    int index = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    // Same lazy-list shape as kind 0, but the remote detail target takes the UI
                    // state before onItemClick.
                    return RemoteDetailScreenKt.remoteDetailListItem(items, uiState, onItemClick, scope, index, composer, changed);
                }
            case 2:
                {
                    LazyPagingItems items = (LazyPagingItems) source;
                    // For this kind the state slot carries a second Function1, which is passed
                    // after onItemClick.
                    Function1 secondCallback = (Function1) this.state;
                    LazyItemScope scope = (LazyItemScope) o;
                    int index = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return SelectScreenKt.selectListItem(items, onItemClick, secondCallback, scope, index, composer, changed);
                }
            case 3:
                {
                    // Pager kinds 3 to 5, 7 and 8 share one shape: pager state, UI state and
                    // onItemClick, then the PagerScope and page number.
                    PagerState pagerState = (PagerState) source;
                    BannerModuleUiState uiState = (BannerModuleUiState) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return BannerModuleKt.bannerPage(pagerState, uiState, onItemClick, scope, page, composer, changed);
                }
            case 4:
                {
                    PagerState pagerState = (PagerState) source;
                    ListModuleUiState uiState = (ListModuleUiState) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return ListModuleKt.listModulePage(pagerState, uiState, onItemClick, scope, page, composer, changed);
                }
            case 5:
                {
                    PagerState pagerState = (PagerState) source;
                    TopRatingsModuleUiState uiState = (TopRatingsModuleUiState) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return TopRatingsModuleKt.topRatingsPage(pagerState, uiState, onItemClick, scope, page, composer, changed);
                }
            case 6:
                {
                    LazyPagingItems items = (LazyPagingItems) source;
                    // Kind 6 pairs a pager scope with two LazyPagingItems: source goes first, and
                    // state, the second list, goes after onItemClick.
                    LazyPagingItems otherItems = (LazyPagingItems) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return PagerMenuScreenKt.pagerMenuPage(items, onItemClick, otherItems, scope, page, composer, changed);
                }
            case 7:
                {
                    PagerState pagerState = (PagerState) source;
                    ArtistListItemUiState uiState = (ArtistListItemUiState) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return ArtistListItemKt.artistListPage(pagerState, uiState, onItemClick, scope, page, composer, changed);
                }
            case 8:
                {
                    PagerState pagerState = (PagerState) source;
                    GridListItemUiState uiState = (GridListItemUiState) this.state;
                    PagerScope scope = (PagerScope) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return GridListItemKt.gridListPage(pagerState, uiState, onItemClick, scope, page, composer, changed);
                }
            case 9:
                {
                    // Kind 9 uses a lazy-grid scope; source is the search-artist UI state and
                    // state is a second callback.
                    OnboardingUiState.UiState.SearchArtistUiState uiState = (OnboardingUiState.UiState.SearchArtistUiState) source;
                    Function1 secondCallback = (Function1) this.state;
                    LazyGridItemScope scope = (LazyGridItemScope) o;
                    int index = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return SearchArtistScreenKt.searchArtistGridItem(uiState, onItemClick, secondCallback, scope, index, composer, changed);
                }
            // Reached by every kind not matched above, including negative values, so any
            // unexpected kind is treated as a select-artist grid item.
            default:
                {
                    OnboardingUiState.UiState.SelectArtistUiState uiState = (OnboardingUiState.UiState.SelectArtistUiState) source;
                    Function1 secondCallback = (Function1) this.state;
                    LazyGridItemScope scope = (LazyGridItemScope) o;
                    int index = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return SelectArtistScreenKt.selectArtistGridItem(uiState, onItemClick, secondCallback, scope, index, composer, changed);
                }
        }
    }

    /**
     * Takes the same fields as the first constructor, with onItemClick and state swapped in the
     * parameter list. Both end up in the same fields, so either overload gives the same invoke
     * behavior.
     */
    public ScopedItemLambda(Object source, Function1 onItemClick, Object state, int kind) {
        this.kind = kind;
        this.source = source;
        this.onItemClick = onItemClick;
        this.state = state;
    }
}
