package com.brivilin.housekeeperhm.model.bean

//拍照图片路径
data class Pic(
    val fileUrl: String,

)
