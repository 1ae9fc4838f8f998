/*
 * Subclasses FileProvider unchanged, so it can be declared under its own name.
 */
package com.ralvolin.moov

import androidx.core.content.FileProvider

class MoovFileProvider : FileProvider()
