/*
 * Model for a release reply, which carries only the fields inherited from Root.
 */
package com.ralvolin.moov.network.api.account.model

import com.ralvolin.moov.network.model.Root

class ReleaseConcurrent : Root()
