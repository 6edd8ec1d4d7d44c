package com.brivilin.housekeeperhm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The ScrollView of the enrol and apply screens, created from XML.
 */
class StatefulScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs)
