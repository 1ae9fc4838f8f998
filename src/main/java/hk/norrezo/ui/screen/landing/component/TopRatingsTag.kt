/*
 * Three singleton tags in a closed set, so when-expressions over them need no else branch.
 */
package hk.norrezo.ui.screen.landing.component

sealed interface TopRatingsTag {

    data object TAG48 : TopRatingsTag
    data object TAG49 : TopRatingsTag
    data object TAG50 : TopRatingsTag
}
