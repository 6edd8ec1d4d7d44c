/*
 * Lets callers build a SeekBar.OnSeekBarChangeListener from only the lambdas they need. Each
 * override passes its arguments to the matching lambda, or does nothing when that lambda is null.
 */
package unnamed

import android.widget.SeekBar

class SeekBarChangeListenerAdapter(
    private val onProgressChanged: ((SeekBar?, Int, Boolean) -> Unit)? = null,
    private val onStartTrackingTouch: ((SeekBar?) -> Unit)? = null,
    private val onStopTrackingTouch: ((SeekBar?) -> Unit)? = null
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onProgressChanged?.invoke(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onStartTrackingTouch?.invoke(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onStopTrackingTouch?.invoke(seekBar)
    }
}
