/*
 * Gives the picture selector library its image loading engine and a result listener through the
 * PictureSelectorEngine overrides.
 */
package com.brivilin.housekeeperhm.util

import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureSelectorEngineImp : PictureSelectorEngine {
    /**
     * The listener returned here takes no action on either a result or a cancel.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {

            }

            override fun onCancel() {

            }

        }
    }

    override fun createEngine(): GlideEngine? {
        return GlideEngine.get()
    }
}
