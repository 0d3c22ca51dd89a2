/*
 * Checks each touch the pager receives, both while deciding whether to intercept and while
 * handling it, by comparing its x with the x recorded at touch-down. A rightward drag on the first
 * page or a leftward drag on the last page calls the listener. Paging itself is untouched, since
 * both overrides still return the parent's result.
 */
package com.solnorex.agora.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that reports a horizontal drag past its first or last page to an OnSwipeOutListener.
 */
public class CustomViewPager extends ViewPager {

    /**
     * X of the latest ACTION_DOWN; each move and up event measures its drag from here.
     */
    private float mStartX;
    private OnSwipeOutListener mListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        onSwipeOutTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onSwipeOutTouch(ev);
        return super.onTouchEvent(ev);
    }

    private void onSwipeOutTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Without a listener there is nobody to tell, and without an adapter there is no
                // page count to compare with.
                if (mListener == null || getAdapter() == null) break;
                float dx = ev.getX() - mStartX;
                // The listener fires on every move and on the up event while this holds, so one
                // drag can call it several times. Example: on page 0, a press at x=100 moved to
                // x=500 gives dx=400, a swipe out at the start. With 7 pages, page 6 with dx=-400
                // is a swipe out at the end.
                if (getCurrentItem() == 0 && dx > 0) {
                    mListener.onSwipeOutAtStart();
                } else if (getCurrentItem() == getAdapter().getCount() - 1 && dx < 0) {
                    mListener.onSwipeOutAtEnd();
                }
                break;
        }
    }

    public interface OnSwipeOutListener {
        void onSwipeOutAtStart();

        void onSwipeOutAtEnd();
    }
}
