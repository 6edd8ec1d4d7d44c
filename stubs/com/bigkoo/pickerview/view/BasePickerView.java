// Small replacement for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): shows a picker as an overlay at
// the bottom of the activity's content, with the app's custom layout (setLayoutRes) or a plain title bar above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout wheelsRow;
    protected View clickView;
    private final TextView titleView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            titleView = null;
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = new Button(context);
            cancel.setText(options.textContentCancel);
            cancel.setTextColor(options.textColorCancel);
            cancel.setOnClickListener(v -> dismiss());
            titleView = new TextView(context);
            titleView.setText(options.textContentTitle);
            titleView.setTextColor(options.textColorTitle);
            titleView.setGravity(Gravity.CENTER);
            Button submit = new Button(context);
            submit.setText(options.textContentConfirm);
            submit.setTextColor(options.textColorConfirm);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            content.addView(bar);
        }
        wheelsRow = new LinearLayout(context);
        content.addView(wheelsRow);
    }

    public abstract void returnData();

    protected WheelView addWheel() {
        WheelView w = new WheelView(context);
        w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics()));
        w.setTextColor(mPickerOptions.textColorCenter);
        wheelsRow.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return w;
    }

    public void setTitleText(String text) {
        if (titleView != null) titleView.setText(text);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * The overlay is added at once, whereas Android-PickerView slides its picker in from the
     * bottom with an animation.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup parent = mPickerOptions.decorView;
        if (parent == null) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            parent = ((Activity) c).findViewById(android.R.id.content);
        }
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The overlay is removed at once, with no slide-out animation and no dismiss listener to call,
     * unlike Android-PickerView.
     */
    public void dismiss() {
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
