/*
 * Holds the URL of an uploaded file, with the picture type set afterwards.
 */
package com.brivilin.housekeeperhm.model.bean

data class UploadImageBean(
    val fileUrl: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var picture_type: String? = null
}
