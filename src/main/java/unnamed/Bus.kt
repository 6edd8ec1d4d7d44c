package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * liveDateBus 的高阶封装工具类
 */
object Bus {

    /**
     * Each function is inline so that the reified T can be passed as a class together with the
     * channel name.
     */
    inline fun <reified T> observe(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        com.jeremyliao.liveeventbus.a.b(channel, T::class.java).e(owner, observer)
    }

    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        com.jeremyliao.liveeventbus.a.b(channel, T::class.java).a(observer)
    }

    inline fun <reified T> observeSticky(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        com.jeremyliao.liveeventbus.a.b(channel, T::class.java).b(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        com.jeremyliao.liveeventbus.a.b(channel, T::class.java).c(observer)
    }

    inline fun <reified T> post(channel: String, value: T) {
        com.jeremyliao.liveeventbus.a.b(channel, T::class.java).d(value)
    }

}
