/*
 * Immutable media entry in which both the type and the URL list may be null.
 */
package com.brivilin.housekeeperhm.model.bean

data class ComplaintMediaItem(
    val mediaType: String?,
    val mediaUrl: List<String>?
)
