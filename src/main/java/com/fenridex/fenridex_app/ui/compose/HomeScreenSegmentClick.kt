package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

// Marks the segment as selected, then reports the click
internal fun onSegmentSelected(
    segment: String,
    onSegmentClick: (String) -> Unit,
    selectedSegment: MutableState<String>
) {
    // The selection state is set before the callback so that the state already holds the new
    // segment when the callback reads it.
    selectedSegment.value = segment
    onSegmentClick(segment)
}
