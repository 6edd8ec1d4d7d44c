/*
 * Keeps an activity's content view above the soft keyboard by shrinking it to the visible window
 * height and restoring it when the keyboard is hidden. attach creates an instance that stays
 * reachable only through the global-layout listener it registers on the first child of the content
 * frame. On the first layout pass the child's height is recorded as the baseline. On every pass,
 * adjustContentHeight compares the current visible height with that baseline, rewrites the child's
 * layout height, and calls the listener once the full height returns.
 */
package com.brivilin.housekeeperhm.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardFixer {

    /**
     * This starts at 0, so the first adjust pass always runs, and if the keyboard is down at that
     * point the hidden callback also fires on that pass.
     */
    private int lastVisibleHeight;
    private int initialHeight;
    private View contentView;
    private ViewGroup.LayoutParams contentLayoutParams;
    private int statusBarHeight;
    private boolean firstLayout = true;
    private SoftKeyboardListener listener;

    private SoftKeyboardFixer(Activity activity, SoftKeyboardListener listener) {
        this.listener = listener;
        statusBarHeight = getStatusBarHeight(activity);
        // setContentView must have run first, because the content frame's first child is the view
        // that gets resized.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        View contentChild = content.getChildAt(0);
        watchContentLayout(contentChild);
    }

    /**
     * 软键盘隐藏监听接口
     */
    public interface SoftKeyboardListener {
        /**
         * 隐藏事件
         */
        public abstract void onSoftKeyboardHidden();
    }


    private void watchContentLayout(View view) {
        contentView = view;
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(() -> {
            if (firstLayout) {
                initialHeight = contentView.getHeight(); // 获取压根不管软键盘弹出与否，app高度数值
                firstLayout = false;
            }
            adjustContentHeight(); //动态调整高度
        });
        contentLayoutParams = contentView.getLayoutParams();
    }

    /**
     * 监听软键盘事件的最简单做法：
     * setContentView(R.layout.activity_main);
     * SoftKeyboardFixer.attach(this,
     * new SoftKeyboardFixer.SoftKeyboardListener() {
     *
     * @Override public void onSoftKeyboardHidden() {
     * // 键盘隐藏后的动作写这里
     * }
     * });
     * @param activity 内容布局所在的Activity
     * @param listener 软键盘隐藏监听，可为null
     */
    public static void attach(Activity activity, SoftKeyboardListener listener) {
        new SoftKeyboardFixer(activity, listener);
    }

    /**
     * 获取当前可视高度，当小于初始化高度，说明键盘弹出
     * @return 可视高度加状态栏高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // For example, a visible frame from 60 to 1100 plus a 60-pixel status bar gives 1100,
        // which is the value compared against initialHeight.
        return rect.bottom - rect.top + statusBarHeight;
    }

    /**
     * 获取状态栏高度
     * @param activity 当前Activity
     * @return 状态栏高度
     */
    private int getStatusBarHeight(final Activity activity) {
        Resources res = activity.getResources();
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * 调整内容布局高度
     */
    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Only a change in visible height triggers work. requestLayout below causes another global
        // layout pass, and this check stops that pass from repeating the resize.
        if (visibleHeight != lastVisibleHeight) {
            if (visibleHeight < initialHeight) {
                //键盘弹出，动态调整内容布局高度使内容不被键盘挡住
                contentLayoutParams.height = visibleHeight;
            } else {
                //键盘隐藏，恢复至初始高度
                contentLayoutParams.height = initialHeight;
                if (listener != null) {
                    listener.onSoftKeyboardHidden();
                }
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
