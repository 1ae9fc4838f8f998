package hk.norrezo.ui.screen.menu.main.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.menu.main.MenuUiState.HeaderUiState

/**
 * Adaptive member header that shows the right content for the current login state.
 *
 * Switches between compact and expanded layouts based on window size.
 * This header displays background artwork and foreground content as a whole.
 *
 * @param uiState The current UI state containing header information
 * @param onMemberClick Callback executed when member info is clicked
 * @param onSignUpLogin Callback executed when sign up/login button is clicked
 */
@Composable
fun MenuHeader(
    uiState: HeaderUiState,
    onMemberClick: () -> Unit,
    onSignUpLogin: () -> Unit,
) {
    // Only the Compact width class takes the full-bleed layout; Medium and Expanded both fall
    // through to the card layout.
    val isCompat = LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact
    if (isCompat) {
        // The Compact header spans the full width with no card or padding, so the artwork meets
        // the screen edges.
        MenuHeaderCompat(
            uiState = uiState,
            onMemberClick = onMemberClick,
            onSignUpLogin = onSignUpLogin,
        )
    } else {
        // On wider windows the header sits inside a padded card with the same 180 dp content
        // height.
        MenuHeaderExpand(
            uiState = uiState,
            onMemberClick = onMemberClick,
            onSignUpLogin = onSignUpLogin,
        )
    }
}

/**
 * The callbacks default to no-ops so the header can be placed without handlers; with a no-op
 * default, taps on the member or sign-up area do nothing.
 */
@Composable
fun MenuHeaderCompat(
    uiState: HeaderUiState,
    onMemberClick: () -> Unit = {},
    onSignUpLogin: () -> Unit = {},
) {
    // The background is drawn first and the header content second, so the content sits on top.
    // BottomStart anchors the text and buttons to the lower-left of the artwork.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Determine background image and screen content based on membership type
        when (uiState.membershipType) {
            // The branches differ only in background asset and in guest versus member content.
            // Keep this when in step with the one in MenuHeaderExpand, or the same membership
            // shows different art after a width change.
            MembershipType.Free -> {
                // For free users, show free background and member info
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                // Show member content when user is authenticated
                MenuMemberHeader(
                    avatarUrl = uiState.profilePic,
                    text1 = uiState.text1,
                    text2 = multiLanguageResource(uiState.text2),
                    onMemberClick = onMemberClick,
                )
            }

            // Trial members share the free and guest background but still get the member header
            // with profile picture and texts.
            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit,
                -> {
                // For trial users, show free background and member info
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                // Show member content when user is authenticated
                MenuMemberHeader(
                    avatarUrl = uiState.profilePic,
                    text1 = uiState.text1,
                    text2 = multiLanguageResource(uiState.text2),
                    onMemberClick = onMemberClick,
                )
            }

            // MoovBlack is the only type mapped to the 24-bit background; MoovGreen gets the
            // 16-bit one.
            MembershipType.MoovBlack -> {
                // For 24-bit users, show 24-bit background and member info
                MenuHeaderBackground("file:///android_asset/img_menu_bg_24bit.png")
                // Show member content when user is authenticated
                MenuMemberHeader(
                    avatarUrl = uiState.profilePic,
                    text1 = uiState.text1,
                    text2 = multiLanguageResource(uiState.text2),
                    onMemberClick = onMemberClick,
                )
            }

            MembershipType.MoovGreen -> {
                // For 16-bit users, show 16-bit background and member info
                MenuHeaderBackground("file:///android_asset/img_menu_bg_16bit.png")
                // Show member content when user is authenticated
                MenuMemberHeader(
                    avatarUrl = uiState.profilePic,
                    text1 = uiState.text1,
                    text2 = multiLanguageResource(uiState.text2),
                    onMemberClick = onMemberClick,
                )
            }

            else -> {
                // For guest users, show default background and sign up/login option
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                // Show guest content with sign up/login button
                MenuGuestHeader(
                    onClick = onSignUpLogin,
                )
            }
        }
    }
}

/**
 * The callbacks default to no-ops, as in MenuHeaderCompat.
 */
@Composable
fun MenuHeaderExpand(
    uiState: HeaderUiState,
    onMemberClick: () -> Unit = {},
    onSignUpLogin: () -> Unit = {},
) {
    // The 16 dp padding is applied outside the card, so the card's width is the window width minus
    // 32 dp, while the inner Box still fills that width.
    Card(
        modifier = Modifier.padding(16.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp,
        ),
    ) {
        // The fixed 180 dp height matches the Compact layout, so the same background assets fit
        // both layouts.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            // Determine background image and screen content based on membership type
            when (uiState.membershipType) {
                // Mirrors the Compact when branch case for case; change both together.
                MembershipType.Free -> {
                    // For free users, show free background and member info
                    MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                    // Show member content when user is authenticated
                    MenuMemberHeader(
                        avatarUrl = uiState.profilePic,
                        text1 = uiState.text1,
                        text2 = multiLanguageResource(uiState.text2),
                        onMemberClick = onMemberClick,
                    )
                }

                // Trials use the free background here too, matching the Compact layout.
                MembershipType.FreeTrial16Bit,
                MembershipType.FreeTrial24Bit,
                    -> {
                    // For trial users, show free background and member info
                    MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                    // Show member content when user is authenticated
                    MenuMemberHeader(
                        avatarUrl = uiState.profilePic,
                        text1 = uiState.text1,
                        text2 = multiLanguageResource(uiState.text2),
                        onMemberClick = onMemberClick,
                    )
                }

                // Same asset as the Compact MoovBlack branch.
                MembershipType.MoovBlack -> {
                    // For 24-bit users, show 24-bit background and member info
                    MenuHeaderBackground("file:///android_asset/img_menu_bg_24bit.png")
                    // Show member content when user is authenticated
                    MenuMemberHeader(
                        avatarUrl = uiState.profilePic,
                        text1 = uiState.text1,
                        text2 = multiLanguageResource(uiState.text2),
                        onMemberClick = onMemberClick,
                    )
                }

                // Same asset as the Compact MoovGreen branch.
                MembershipType.MoovGreen -> {
                    // For 16-bit users, show 16-bit background and member info
                    MenuHeaderBackground("file:///android_asset/img_menu_bg_16bit.png")
                    // Show member content when user is authenticated
                    MenuMemberHeader(
                        avatarUrl = uiState.profilePic,
                        text1 = uiState.text1,
                        text2 = multiLanguageResource(uiState.text2),
                        onMemberClick = onMemberClick,
                    )
                }

                else -> {
                    // For guest users, show default background and sign up/login option
                    MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                    // Show guest content with sign up/login button
                    MenuGuestHeader(
                        onClick = onSignUpLogin,
                    )
                }
            }
        }
    }
}




// ================================================================================================
// PREVIEWS
// ================================================================================================

// PREVIEW MenuHeaderCompat - Guest state
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewCompat() {
    // Both previews call MenuHeader, so which layout shows depends on the LocalWindowSizeProvider
    // value in the preview, not on the preview's name; use MembershipType.Zero to land in the else
    // branch and see the guest header.
    MoovTheme {
        MenuHeader(
            uiState = HeaderUiState(
                membershipType = MembershipType.Zero,
            ),
            onMemberClick = {},
            onSignUpLogin = {},
        )
    }
}
/**
 * Same guest state as PreviewCompat; the layout still comes from the width class, not from this
 * function's name.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewExpand() {
    // This preview renders the same thing as PreviewCompat unless the provided window width class
    // is not Compact; call MenuHeaderExpand directly to preview the card layout.
    MoovTheme {
        MenuHeader(
            uiState = HeaderUiState(
                membershipType = MembershipType.Zero,
            ),
            onMemberClick = {},
            onSignUpLogin = {},
        )
    }
}
