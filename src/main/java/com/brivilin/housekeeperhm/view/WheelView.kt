package com.brivilin.housekeeperhm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A vertical wheel of texts (a NumberPicker showing items). The misspelt member names are the
 * ones its callers use.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    private var listener: OnWheelViewListener? = null

    /** Setting a new list keeps the selected index when it still exists. */
    var items: List<String> = emptyList()
        set(value) {
            field = ArrayList(value)
            val index = minOf(this.value, maxOf(value.size - 1, 0))
            displayedValues = null
            minValue = 0
            maxValue = maxOf(value.size - 1, 0)
            if (value.isNotEmpty()) displayedValues = field.toTypedArray()
            this.value = index
        }

    init {
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, new -> if (new < items.size) listener?.onSelected(new, items[new]) }
    }

    /** Rows shown above and below the selection; a NumberPicker always shows one each. */
    fun setOffset(offset: Int) {}

    fun setSeletion(index: Int) {
        value = index.coerceIn(minValue, maxValue)
    }

    fun getSeletedItem(): String = items[value]

    fun getSeletedIndex(): Int = value

    fun setWheelViewListener(listener: OnWheelViewListener) {
        this.listener = listener
    }

    abstract class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }
}
