package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.ui.text.m3.AlertDialogTitle

@Composable
private fun content() {
    // The dialog title is only the localized gender label, with no options shown here.
    AlertDialogTitle(
        stringResource(R.string.edit_profile_gender)
    )
}
