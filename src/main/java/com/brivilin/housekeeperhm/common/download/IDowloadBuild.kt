/*
 * Download settings a subclass supplies: a Context, plus an optional target File or file name,
 * both null by default.
 */
package com.brivilin.housekeeperhm.common.download

import android.content.Context
import java.io.File

/**
 *  下载配置：保存的文件，或在下载目录中的文件名
 */
abstract class IDowloadBuild {
    abstract val context: Context
    open val dowloadFile: File? = null
    open val fileName: String? = null
}
