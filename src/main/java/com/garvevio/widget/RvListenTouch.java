/*
 * A RecyclerView that tells one optional TouchListener when a touch gesture starts and when it
 * ends, without changing how the touch is handled.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RvListenTouch extends RecyclerView {

    public interface TouchListener {
        void onTouchUp();

        void onTouchDown();
    }

    public TouchListener touchListener;

    public RvListenTouch(@NonNull Context context) {
        super(context);
    }

    private void notifyDown() {
        if (touchListener != null) touchListener.onTouchDown();
    }

    private void notifyUp() {
        if (touchListener != null) touchListener.onTouchUp();
    }

    /**
     * The listener is notified before normal dispatch, so it sees the touch even when a child
     * consumes it. A gesture that ends in ACTION_CANCEL ends with onTouchUp too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is matched against whole constants, so moves and extra fingers
        // (ACTION_POINTER_DOWN and ACTION_POINTER_UP) fall to default and notify nothing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                notifyDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                notifyUp();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This takes a TouchListener, so it overloads View.setOnTouchListener instead of replacing it;
     * a standard View.OnTouchListener still goes to View's own method.
     */
    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public RvListenTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RvListenTouch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
