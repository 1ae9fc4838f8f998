/*
 * Reports radio support unless the Profile's tags contain "therapy" as a substring of the joined
 * array text, so ["calm", "therapy"] gives false and null tags give true.
 */
package com.ralvolin.moov.fragment.profile

import androidx.arch.core.util.Function
import com.ralvolin.moov.network.model.Profile

internal object LibraryViewModelIsSupportRadio : Function<Profile, Boolean> {

    override fun apply(input: Profile) = input.tags?.contentToString()?.contains("therapy")?.not()
        ?: true

}
