/*
 * Wraps a single mutable name so it can travel as a Java Serializable.
 */
package com.brivilin.housekeeperhm.model.bean

import java.io.Serializable

data class TransactionBean(
    var name:String
)
    :Serializable{
}
