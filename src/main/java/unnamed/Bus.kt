/*
 * Thin facade over LiveEventBus, where a string channel key names an event stream. The typed
 * lookups return the library's Observable. The inline reified helpers take the element class from
 * the type argument, so callers need not pass it.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * liveDateBus 的高阶封装工具类
 */
object Bus {

    fun <T> with(key: String): com.jeremyliao.liveeventbus.core.Observable<T> =
        com.jeremyliao.liveeventbus.LiveEventBus.get(key)

    fun <T> with(key: String, type: Class<T>): com.jeremyliao.liveeventbus.core.Observable<T> =
        com.jeremyliao.liveeventbus.LiveEventBus.get(key, type)

    fun <T> liveEvent(key: String) = with<T>(key)

    /**
     * Lifecycle-bound: the observer gets values only while owner is active and is removed when
     * owner is destroyed.
     */
    inline fun <reified T> observe(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }

    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    /**
     * Sticky variants also hand the last value already posted on the channel to a newly added
     * observer.
     */
    inline fun <reified T> observeSticky(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }

    inline fun <reified T> post(channel: String, value: T) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(channel, T::class.java).post(value)
    }

}
