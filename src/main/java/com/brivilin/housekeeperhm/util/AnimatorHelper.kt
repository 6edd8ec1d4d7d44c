package com.brivilin.housekeeperhm.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * A float ValueAnimator set up step by step: values and duration, update and end callbacks, start.
 */
class AnimatorHelper {
    private val animator = ValueAnimator()

    fun setValues(from: Float, to: Float, duration: Long) {
        animator.setFloatValues(from, to)
        animator.duration = duration
    }

    fun setUpdateListener(listener: (Float) -> Unit) {
        animator.addUpdateListener { listener(it.animatedValue as Float) }
    }

    fun setEndListener(listener: (Animator?) -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener(animation)
        })
    }

    fun start() = animator.start()
}
