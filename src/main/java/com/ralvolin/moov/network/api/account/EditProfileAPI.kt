/*
 * Binds one POST endpoint to APIPost: key holds its fixed servlet path and query string, and
 * classOfT names Root as the response type.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.Root
import okhttp3.OkHttpClient

class EditProfileAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
) : APIPost<Root>(context, okHttpClient, api) {
    override val classOfT: Class<Root> = Root::class.java
    override val key = "vms/MTGMainServlet?action=mtg_acct_pf_update_json&loadBean=yes&land=zh"
}
