/*
 * Holds one mutable category name, and being Serializable lets it go through Java serialization.
 */
package com.brivilin.housekeeperhm.model.bean

import java.io.Serializable

data class CategoryBean(
    var name: String
) : Serializable
