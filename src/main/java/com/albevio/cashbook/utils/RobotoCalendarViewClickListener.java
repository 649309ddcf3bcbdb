/*
 * Click listener that forwards every click it gets to the given calendar view's
 * onRightButtonArrowClicked, passing the clicked view along.
 */
package com.albevio.cashbook.utils;

import android.view.View;

public final class RobotoCalendarViewClickListener implements View.OnClickListener {

    private final RobotoCalendarView calendarView;


    public RobotoCalendarViewClickListener(RobotoCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        calendarView.onRightButtonArrowClicked(view);
    }
}
