/*
 * Sets up process-wide libraries when the application starts, and acts as the picture selector's
 * host through IApp. onCreate publishes the instance and then runs init only in the main process,
 * so other processes skip all library setup. attachBaseContext runs before onCreate and installs
 * MultiDex there.
 */
package com.brivilin.housekeeperhm

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.brivilin.housekeeperhm.util.PictureSelectorEngineImp
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import timber.log.Timber
import unnamed.ActivityHelper
import unnamed.CoilHelper
import unnamed.LoadMoreHelper
import unnamed.isMainProcess

class App : Application(), IApp {
    companion object {
        lateinit var instance:App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before init so code that reads App.instance during setup finds it; reading it
        // before onCreate throws, because it is lateinit.
        instance = this
        if (isMainProcess(this)) {
            init()
        }
    }

    private fun init() {
        //加载更多
        LoadMoreHelper.init()

        //coil
        CoilHelper.init(this)
        ActivityHelper.init(this)
        MMKV.initialize(this)

        PictureAppMaster.getInstance().app = this

        Timber.plant(object : Timber.DebugTree() {
            //关闭log日志输出
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                // Returning false for every tag and priority means this planted tree never prints
                // anything.
                return false
            }
        })

        // Registered once here; the creator is then called for each SmartRefreshLayout to build
        // its default header with these colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_dark_BBB7B9, R.color.ic_login_icon)
            //指定为经典Header，默认是 贝塞尔雷达Header
            ClassicsHeader(context)
        }

        // Both callbacks are empty, so neither a token nor an error changes any state in this
        // class.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(accessToken: AccessToken) { // 调用成功，返回AccessToken对象
            }

            override fun onError(error: OCRError) { // 调用失败

            }
        }, this)
    }

    override fun getAppContext(): Context {
        return this
    }

    //multidex
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Builds a new engine object on each call instead of reusing one.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImp()
    }
}
