/*
 * Passes the given product strings unchanged to the view model's add-to-playlist use case.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

internal class AddToPlaylistLambda(
    private val model: UserPlaylistViewModel
)
{
    suspend operator fun invoke(products: List<String>) {
        model.addToPlaylistUseCase(products)
    }
}
