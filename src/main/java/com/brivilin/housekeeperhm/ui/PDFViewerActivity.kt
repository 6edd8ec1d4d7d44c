/*
 * Downloads a PDF with Retrofit into the app's external downloads folder and shows its pages as
 * bitmaps in a vertical list. The download runs as a cold Flow on the IO dispatcher and reports
 * progress, error or success as statuses. onCreate starts it with a build object and collects the
 * statuses. On success it opens the saved file with PdfRenderer, renders every page through
 * renderPage and hands the bitmaps to the adapter. protocolNo names the title, the saved file and
 * the file deleted in onDestroy, so it must be set before the download starts.
 */
package com.brivilin.housekeeperhm.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.PDFViewAdapter
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.common.download.DowApiService
import com.brivilin.housekeeperhm.common.download.DowloadStatus
import com.brivilin.housekeeperhm.common.download.IDowloadBuild
import com.brivilin.housekeeperhm.databinding.ActivityPdfViewerBinding
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

class PDFViewerActivity : BaseActivity<ActivityPdfViewerBinding>() {

    /**
     * These two fields are set and closed within one success event, and are closed in its finally
     * block.
     */
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    /**
     * Set from the intent in onCreate, or "--" if absent; the download file name and the deletion
     * in onDestroy both build the same path from it.
     */
    private var protocolNo = ""
    private var pageAdapter = PDFViewAdapter()

    /**
     * Success reports uri when it is set, otherwise a Uri made from file.
     */
    private class DowloadInfo(val ops: OutputStream?, val file: File? = null ,val uri: Uri? = null)

    /**
     * A file supplied by the build wins; otherwise the name is the build's fileName, or
     * "$protocolNo.pdf" when that is null or blank, inside the downloads folder. Both paths set
     * ops and file but never uri.
     */
    private fun dowloadBuildToOutputStream(
        build: IDowloadBuild,
        contentType: String
    ): DowloadInfo {
        val context = build.context
        val file = build.dowloadFile
        if (file != null)
            return DowloadInfo(FileOutputStream(file), file)
        val tfileName = build.fileName
        val fileName = if (tfileName == null || tfileName.isBlank()) {
            "$protocolNo.pdf"
        } else tfileName
        val dowloadFile = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            fileName
        )
        return DowloadInfo(FileOutputStream(dowloadFile), dowloadFile)
    }

    /**
     * Nothing runs until the flow is collected; flowOn moves the request and file writes to IO
     * while statuses reach the collector on its own context. A new Retrofit and service are built
     * on each call.
     */
    fun download(url: String, build: IDowloadBuild): Flow<DowloadStatus> {
        return flow {
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("agent.backend.url", "https://downloads.example/agent_app_api/"))
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build()
            val dowApiService = retrofit.create(DowApiService::class.java)
            // A failed request is emitted as an error status and ends the flow instead of throwing
            // to the collector.
            val response = try {
                dowApiService.downloadFile(url)
            } catch (e: Exception) {
                emit(DowloadStatus.DowloadError(e))
                return@flow
            }
            // A null body takes the else branch and emits an error status.
            val body = response.body()
            if (body != null) {
                val contentLength = body.contentLength()
                val contentType = body.contentType().toString()
                val input = body.byteStream()
                val info = try {
                    dowloadBuildToOutputStream(build, contentType)
                } catch (e: Exception) {
                    // Closes the response stream when no output can be opened, so it is not left
                    // open.
                    input.close()
                    emit(DowloadStatus.DowloadError(e))
                    return@flow
                }
                val ops = info.ops
                if (ops == null) {
                    emit(DowloadStatus.DowloadError(RuntimeException("下载出错")))
                    return@flow
                }
                // Progress is emitted once per chunk of up to 4096 bytes: with contentLength
                // 10000, the first full chunk gives 4096, 10000, 0.4096.
                val data = ByteArray(4096)
                var total = 0
                var count: Int
                val bis = BufferedInputStream(input, 4096)
                try {
                    while (bis.read(data, 0, 4096).also { count = it } != -1) {
                        ops.write(data, 0, count)
                        total += count
                        emit(
                            DowloadStatus.DowloadProcess(
                                total,
                                contentLength,
                                total.toFloat() / contentLength.toFloat()
                            )
                        )
                    }
                } finally {
                    // Runs whether the copy loop finishes or a read or write throws; an exception
                    // still propagates to the collector after the streams close.
                    bis.close()
                    ops.close()
                    input.close()
                }
                // uri is never set by dowloadBuildToOutputStream, so success carries Uri.fromFile
                // of the written file.
                info.uri ?.let {emit(DowloadStatus.DowloadSuccess(it))} ?: emit(
                    DowloadStatus.DowloadSuccess(
                        Uri.fromFile(info.file)
                    )
                )
                return@flow
            } else {
                emit(DowloadStatus.DowloadError(RuntimeException("下载出错")))
                return@flow
            }
        }.flowOn(Dispatchers.IO)
    }

    // Renders the page at twice its size for a sharper bitmap.
    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        // The matrix uses the same factor, so a 612 by 792 point page fills a 1224 by 1584
        // ARGB_8888 bitmap, about 7.8 MB.
        val scale = 2
        val width = page.width * scale
        val height = page.height * scale
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val rect = Rect(0, 0, width, height)
        page.render(bitmap, rect, Matrix().apply { setScale(2f, 2f) }, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer permits only one open page at a time, so the page is closed here before the
        // caller opens the next one.
        page.close()
        return bitmap
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        protocolNo = intent.getStringExtra("protocolNo") ?: "--"
        showTitle(protocolNo,binding.titleActivity)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.pdfViewRv.layoutManager = layoutManager
        binding.pdfViewRv.adapter = pageAdapter
        // The "url" extra is required; the activity throws if it is missing.
        val url = intent.getStringExtra("url")!!
        // Collection only proceeds while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            download(url, object : IDowloadBuild() {
                override val context: Context
                    get() = App.instance
                // Because this is never null, the download always writes to "$protocolNo.pdf" in
                // the downloads folder.
                override val dowloadFile: File
                    get() = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),protocolNo+".pdf")
                override val fileName: String
                    get() = "$protocolNo.pdf"
            }).collect { status ->
                when (status) {
                    is DowloadStatus.DowloadProcess -> {
                        // Every chunk sets the same loading text; the byte counts and fraction are
                        // not shown.
                        binding.progressTv.text = "正在加载..."
                    }
                    is DowloadStatus.DowloadError -> {
                        binding.progressTv.text = "加载失败，请再试一次"
                    }
                    is DowloadStatus.DowloadSuccess -> {
                        try {
                            // For a file Uri the path is the absolute file path that was written.
                            val path = requireNotNull(status.uri.path)
                            val file = File(path)
                            parcelFileDescriptor = ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY)
                            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)
                            val bitmaps = mutableListOf<Bitmap>()
                            // All pages are rendered into memory before the list becomes visible.
                            for (i in 0 until pdfRenderer!!.pageCount) {
                                val page = pdfRenderer!!.openPage(i)
                                bitmaps.add(renderPage(page))
                            }
                            binding.pdfViewRv.visibility = View.VISIBLE
                            binding.progressTv.visibility = View.GONE
                            pageAdapter.setList(bitmaps)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.progressTv.text = "无法加载此协议"
                            return@collect
                        }finally {
                            // Runs on success and on failure; the bitmaps already hold their
                            // pixels, so closing the renderer does not affect the list.
                            pdfRenderer?.close()
                            parcelFileDescriptor?.close()
                        }
                    }
                }
            }
        }

    }

    /**
     * Deletes the saved PDF so the next open downloads it again; errors are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val dowloadFile =
                File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$protocolNo.pdf")
            if (dowloadFile.exists() && dowloadFile.isFile) {
                dowloadFile.delete()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
