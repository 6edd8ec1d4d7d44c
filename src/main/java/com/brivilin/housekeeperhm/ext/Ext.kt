/*
 * Collects small helpers for Activities, Views and Context. They cover fragment add and replace
 * through one transaction helper, string and color resource lookups, a click listener that drops
 * rapid repeat taps, and reading the app's own version. Top-level @JvmName copies expose some of
 * them to Java.
 */
package com.brivilin.housekeeperhm.ext

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 快速添加Fragment
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

/**
 * 快速替换Fragment
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

@JvmName("replaceFragmentIn")
fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, frameId: Int) = activity.replaceFragment(fragment, frameId)

/**
 * 从strings.xml中获取对应资源id的文字字符串
 */
fun Context.text(@StringRes textRes: Int): String = resources.getString(textRes)

/**
 * 从strings.xml中获取对应资源id的文字字符串
 */
fun View.text(@StringRes textRes: Int): String = context.text(textRes)

/**
 * 在Fragment事务中执行并提交的通用方法。
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The lambda gets the new transaction as its receiver and must return it, so add and replace,
    // which return the transaction, fit directly; commit runs after the lambda.
    beginTransaction().func().commit()
}

/**
 * 获取color资源id对应的颜色值
 */
fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

@JvmName("colorOf")
fun color(context: Context, @ColorRes colorRes: Int) = context.color(colorRes)

/**
 * 获取一个View,带500ms限制快速点击的点击事件
 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    setOnClickListener {
        // Disabling clicks before running onClick blocks taps during the handler and for 500 ms
        // after it returns; a tap 200 ms later is dropped, while one 600 ms later goes through.
        isClickable = false
        onClick(this)
        postDelayed({ isClickable = true }, 500)
    }
}

/**
 * 获取应用包信息
 */
fun Context.packageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

/**
 * 获取当前应用的版本名称
 */
fun Context.versionName(): String = packageInfo().versionName!!

@JvmName("versionNameOf")
fun versionName(context: Context): String = context.versionName()

/**
 * 获取当前应用的版本code
 */
fun Context.versionCode() =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Below API 28 only the int versionCode exists, so it is widened to Long and both branches
        // return Long.
        packageInfo().versionCode.toLong()
    } else {
        packageInfo().longVersionCode
    }
