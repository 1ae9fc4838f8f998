package com.sytavio.shazamkit.internal.extensions

import com.sytavio.shazamkit.HalfClosedDoubleRange

// Lower bound inclusive, upper bound exclusive
internal operator fun HalfClosedDoubleRange.contains(value: Double) =
    (lowerBound <= value && value < upperBound)
