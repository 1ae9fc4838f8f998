/*
 * Draws the profile menu's header banner, picking a layout from the window width and a background
 * and content from the membership type. MenuHeader reads the current width size class from
 * LocalWindowSizeProvider and hands off to a full-width compact variant or a padded, elevated card
 * variant. Both variants build the same 180 dp box anchored bottom-start: a background asset is
 * drawn first and a member or guest header is layered over it. Listed member types send taps to
 * onMemberClick, while any other type shows the guest header wired to onSignUpLogin.
 */
package hk.norrezo.feature.profile.menu.main.component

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
import hk.norrezo.feature.profile.menu.main.MenuUiState

@Composable
fun MenuHeader(
    uiState: MenuUiState.HeaderUiState,
    onMemberClick: () -> Unit,
    onSignUpLogin: () -> Unit,
) {
    // Only Compact width gets the edge-to-edge layout; every other width size class gets the card.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        MenuHeaderCompat(uiState, onMemberClick, onSignUpLogin)
    } else {
        MenuHeaderExpand(uiState, onMemberClick, onSignUpLogin)
    }
}

/**
 * The no-op default callbacks let the previews call this without passing handlers.
 */
@Composable
fun MenuHeaderCompat(
    uiState: MenuUiState.HeaderUiState,
    onMemberClick: () -> Unit = {},
    onSignUpLogin: () -> Unit = {},
) {
    // Box children stack in call order, so the background, emitted first, sits beneath the header.
    // BottomStart pins children without their own alignment to the lower-left corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // The three member branches differ only in the background asset; the profile picture and
        // both text lines go to MenuMemberHeader unchanged.
        when (uiState.membershipType) {
            MembershipType.MoovBlack -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_24bit.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            MembershipType.MoovGreen -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_16bit.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            // Free and both free-trial types share the free/guest background but still show member
            // details, unlike the else branch.
            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit,
            MembershipType.Free -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            else -> {
                // Any type not listed above gets the free/guest background with the guest header,
                // so the picture and texts in uiState are not shown.
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                MenuGuestHeader(onSignUpLogin)
            }
        }
    }
}

/**
 * Takes the same branches as MenuHeaderCompat inside a Card with 16 dp outer padding and 1 dp
 * elevation, so the visible width is the available width minus 32 dp.
 */
@Composable
fun MenuHeaderExpand(
    uiState: MenuUiState.HeaderUiState,
    onMemberClick: () -> Unit = {},
    onSignUpLogin: () -> Unit = {},
) = Card(
    modifier = Modifier.padding(16.dp),
    elevation = CardDefaults.cardElevation(
        defaultElevation = 1.dp,
    )
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // This when repeats the compact one, so any change to a background or branch must be made
        // in both.
        when (uiState.membershipType) {
            MembershipType.MoovBlack -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_24bit.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            MembershipType.MoovGreen -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_16bit.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit,
            MembershipType.Free -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                MenuMemberHeader(
                    uiState.profilePic,
                    uiState.text1,
                    uiState.text2,
                    onMemberClick
                )
            }

            else -> {
                MenuHeaderBackground("file:///android_asset/img_menu_bg_free_and_guest.png")
                MenuGuestHeader(onSignUpLogin)
            }
        }
    }
}

/**
 * Each preview renders twice, light and dark, inside MoovTheme with a MoovBlack state, so only the
 * 24-bit member branch is shown.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewCompat() = MoovTheme {
    MenuHeaderCompat(
        MenuUiState.HeaderUiState(
            MembershipType.MoovBlack,
            "Jamie Lee",
            "file:///android_asset/img_menu_profile_pic.png",
            ""
        )
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewExpand() = MoovTheme {
    MenuHeaderExpand(
        MenuUiState.HeaderUiState(
            MembershipType.MoovBlack,
            "Jamie Lee",
            "file:///android_asset/img_menu_profile_pic.png",
            ""
        )
    )
}
