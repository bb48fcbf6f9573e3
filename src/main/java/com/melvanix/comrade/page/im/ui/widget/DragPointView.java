/*
 * Follows a drag using raw screen coordinates: down records the start, move shifts the view by
 * translation, and up or cancel snaps it back and decides whether the drag counts.
 */
package com.melvanix.comrade.page.im.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Unread-count badge: a red round label that the user may drag away. Let go far enough from its
 * place, it tells its OnDragListencer, which hides the badge; let go nearer, it springs back.
 */
public class DragPointView extends TextView {

    private OnDragListencer dragListencer;
    private final float dragOutDistance;
    private float downX;
    private float downY;

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Release threshold in px: 60 dp, so 120 px at density 2.
        dragOutDistance = 60 * density;
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        // Draws the red pill only when the layout set no background; a corner radius of 100 dp is
        // more than half of any usual badge height, so the ends come out fully round.
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFEC4039);
            badge.setCornerRadius(100 * density);
            setBackground(badge);
        }
    }

    public void setDragListencer(OnDragListencer dragListencer) {
        this.dragListencer = dragListencer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay steady while the view itself
                // moves by translation.
                downX = event.getRawX();
                downY = event.getRawY();
                // Keeps the list around from taking the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true claims the gesture, so the move and up events come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Reset before the listener runs, so the badge is back in place whatever the
                // listener does.
                setTranslationX(0);
                setTranslationY(0);
                // Gives touch handling back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                // Only a real release counts, and a cancel always springs back. Example: dx 90 and
                // dy 120 give 150 px, beyond the 120 px threshold at density 2.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(dx, dy) > dragOutDistance) {
                    if (dragListencer != null) {
                        dragListencer.onDragOut();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Called only on a release farther than dragOutDistance from where the touch began.
     */
    public interface OnDragListencer {
        void onDragOut();
    }
}
