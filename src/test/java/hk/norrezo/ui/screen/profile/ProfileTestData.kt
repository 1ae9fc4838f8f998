package hk.norrezo.ui.screen.profile

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail

/** Profile details as the profile repository hands them to the profile view models. */
internal object ProfileTestData {

    /**
     * Every audio has the same single artist and no album. The duration defaults to 180.
     */
    fun audio(id: String, title: String, duration: Int = 180) = Product.Audio(
        id = id,
        thumbnail = null,
        title = title,
        artists = listOf(Profile.Artist("PAT1", MultiLanguage("Singer"))),
        album = null,
        isExplicit = false,
        isOffair = false,
        duration = duration,
        qualities = null,
    )

    /**
     * Every detail carries the same artist list, whatever its profile.
     */
    fun detail(profile: Profile, vararg modules: Module) = ProfileDetail(
        profile = profile,
        modules = modules.toList(),
        artists = listOf(Profile.Artist("PAT1", MultiLanguage("Singer"))),
        label = null,
        badgeIds = null,
        image = null,
        bannerImage = null,
        tags = null,
    )

    /**
     * The key ("MOD", "tracks") is the one the header assertions expect. With showMore false the
     * list ends in a footer.
     */
    fun tracks(vararg products: Product, showMore: Boolean = false) = Module.ProductList(
        key = Key("MOD", "tracks"),
        name = MultiLanguage("Tracks"),
        products = products.toList(),
        showMore = showMore,
    )
}
