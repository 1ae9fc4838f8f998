package hk.norrezo.feature.profile.library.component

/**
 * What a tap on the function bar asks for; Search carries whether the local search opens.
 */
sealed interface FunctionBarAction {
    /**
     * Only Search carries data; the others are singletons compared by identity.
     */
    object Download : FunctionBarAction
    object Favourite : FunctionBarAction
    object Shuffle : FunctionBarAction
    data class Search(val show: Boolean) : FunctionBarAction
}
