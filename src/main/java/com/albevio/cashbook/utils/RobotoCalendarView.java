/*
 * A month calendar widget that lays out a six-by-seven grid of day cells, marks the days that have
 * transactions in the cashbook chosen in app preferences, and lets the user select, long-press and
 * page through months. Construction inflates the layout, builds the 42 cells, sets up the month
 * and year popups and the arrow buttons, and resets the displayed month to now. setDate or any
 * navigation then calls updateView, which resets every cell, relabels the header, fills in the
 * days, queries the database for transaction times, and reapplies the selection highlight. Each
 * cell part is found by a tag made of a prefix plus a cell index, and that index is the month
 * offset plus the day of month. A RobotoCalendarListener must be set before any day tap or arrow
 * press, or those handlers throw IllegalStateException.
 */
package com.albevio.cashbook.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("all")
public class RobotoCalendarView extends LinearLayout implements AdapterView.OnItemSelectedListener {

    /**
     * Tag prefixes: findViewsById suffixes each day-cell part with its cell index 1 to 42, and the
     * week header layout and text tags carry a column suffix 1 to 7.
     */
    private static final String DAY_OF_THE_MONTH_BACKGROUND = "dayOfTheMonthBackground";
    private static final String DAY_OF_THE_MONTH_LAYOUT = "dayOfTheMonthLayout";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 = "dayOfTheMonthCircleImage1";
    private static final String DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 = "dayOfTheMonthCircleImage2";
    private static final String DAY_OF_THE_MONTH_TEXT = "dayOfTheMonthText";
    private static final String DAY_OF_THE_WEEK_LAYOUT = "dayOfTheWeekLayout";
    private static final String DAY_OF_THE_WEEK_TEXT = "dayOfTheWeekText";
    private final Context context;
    ArrayList<Date> dates;
    private TextView dateTitle;
    private View rootView;
    private RobotoCalendarListener robotoCalendarListener;
    private ImageView leftButton;
    private ImageView rightButton;
    /**
     * The month on display; the arrows and popups change it in place, and only its year and month
     * matter when days are laid out.
     */
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * Written only by setDate, and the no-argument markDayAsSelectedDay repaints from it after
     * every rebuild; tapping a day does not change it.
     */
    private Calendar selectedCalendar = Calendar.getInstance();
    /**
     * The cell whose highlight clearSelectedDay removes next; navigation nulls it, and
     * markDayAsSelectedDay sets it again.
     */
    private Calendar lastSelectedDayCalendar;
    /**
     * Whether the selection is currently shown highlighted; taps toggle it and updateView reads
     * it.
     */
    boolean daySelected = false;
    /**
     * Handles a tap on a filled day cell; setUpDaysInCalendar attaches it only to cells that show
     * a day number.
     */
    private final View.OnClickListener onDayOfMonthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewGroup viewGroup = (ViewGroup) v;
            String tag = (String) viewGroup.getTag();
            // The layout tag is the prefix plus the cell index, so "dayOfTheMonthLayout17" yields
            // "17", which finds the text view of the same cell.
            String dayOfTheMonthText = tag.substring(DAY_OF_THE_MONTH_LAYOUT.length(), tag.length());
            TextView dayOfMonth = v.findViewWithTag(DAY_OF_THE_MONTH_TEXT + dayOfTheMonthText);

            // Only year, month and day are set, so the result keeps the current time of day.
            Calendar dateSelectedCalendar = Calendar.getInstance();
            dateSelectedCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
            dateSelectedCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            dateSelectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayOfMonth.getText().toString()));


            if (robotoCalendarListener != null) {

                // Tapping the already highlighted day turns the highlight off; any other tap turns
                // it on, and the listener hears about both.
                if (daySelected &&
                        (lastSelectedDayCalendar.get(Calendar.MONTH) == dateSelectedCalendar.get(Calendar.MONTH) &&
                                lastSelectedDayCalendar.get(Calendar.YEAR) == dateSelectedCalendar.get(Calendar.YEAR) &&
                                lastSelectedDayCalendar.get(Calendar.DAY_OF_MONTH) == dateSelectedCalendar.get(Calendar.DAY_OF_MONTH))) {

                    daySelected = false;
                    robotoCalendarListener.onDayClick(dateSelectedCalendar.getTime());

                } else {

                    daySelected = true;
                    robotoCalendarListener.onDayClick(dateSelectedCalendar.getTime());
                }

                // Repaints with the new flag: clears the previous cell, then highlights or
                // un-highlights this one.
                markDayAsSelectedDay(dateSelectedCalendar.getTime(), daySelected);


            } else {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }
        }
    };
    /**
     * Handles a long press on a filled day cell, always showing it as selected and leaving
     * daySelected unchanged.
     */
    private final OnLongClickListener onDayOfMonthLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ViewGroup viewGroup = (ViewGroup) v;
            String tag = (String) viewGroup.getTag();
            String dayOfTheMonthText = tag.substring(DAY_OF_THE_MONTH_LAYOUT.length(), tag.length());
            TextView dayOfMonth = v.findViewWithTag(DAY_OF_THE_MONTH_TEXT + dayOfTheMonthText);

            Calendar dateSelectedCalendar = Calendar.getInstance();
            dateSelectedCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
            dateSelectedCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));

            dateSelectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayOfMonth.getText().toString()));

            // The highlight is painted before the listener runs, so it appears even when no
            // listener is set and the exception follows.
            markDayAsSelectedDay(dateSelectedCalendar.getTime(), true);
            if (robotoCalendarListener != null) {

                robotoCalendarListener.onDayLongClick(dateSelectedCalendar.getTime());

            } else {

                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }

            // Returning true consumes the press, so Android does not also deliver a click for it.
            return true;
        }
    };
    private boolean shortWeekDays = false;
    private Spinner monthPicker;
    private Spinner yearPicker;
    private TextView mMonthView;
    private TextView mYearView;
    /**
     * When true, markCircleImage1 tints transaction markers transparent, so the circles take space
     * but are not seen.
     */
    boolean removeMarkCircle = false;
    /**
     * Year labels for the year popup and the year header; filled by setUpMonthYearSpinner with
     * each year from 1970 to 2050 as a string.
     */
    ArrayList<String> years = new ArrayList<>();
    private ViewGroup robotoCalendarMonthLayout;
    AppDataBase db;

    /**
     * Fetches the database handle before onCreateView, since later rebuilds query it.
     */
    public RobotoCalendarView(Context context) {
        super(context);
        this.context = context;
        db = AppDataBase.getAppDataBase(context);
        this.onCreateView();
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In a layout editor preview nothing is inflated. This constructor never sets db, so
        // setDate fetches it before the first query.
        if (this.isInEditMode()) {
            return;
        }
        this.onCreateView();
    }

    /**
     * Compares year and day of year, so times on the same day count as equal whatever their hour.
     */
    public static boolean areInTheSameDay(Calendar dateCalendar1, Calendar dateCalendar2) {
        return dateCalendar1.get(Calendar.YEAR) == dateCalendar2.get(Calendar.YEAR) &&
                dateCalendar1.get(Calendar.DAY_OF_YEAR) == dateCalendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Gives the one-letter weekday label; i is the Calendar weekday constant, and 4 is
     * Calendar.WEDNESDAY.
     */
    private static String checkSpecificLocales(String day, int i) {
        String specificDay;
        // With a Spanish country, Wednesday is labelled X, because Tuesday and Wednesday both
        // start with M there.
        if (i == 4 && "ES".equals(Locale.getDefault().getCountry())) {

            specificDay = "X";

        } else {

            specificDay = day.substring(0, 1).toUpperCase();
        }
        return specificDay;
    }

    /**
     * Keeps the header views and builds the day grid: 42 inflated cells spread over the seven
     * week-column containers in the layout.
     */
    private void findViewsById(View rootView) {

        robotoCalendarMonthLayout = rootView.findViewById(R.id.robotoCalendarDateTitleContainer);
        leftButton = rootView.findViewById(R.id.leftButton);
        rightButton = rootView.findViewById(R.id.rightButton);
        dateTitle = rootView.findViewById(R.id.monthText);
        monthPicker = rootView.findViewById(R.id.monthPicker);
        yearPicker = rootView.findViewById(R.id.yearPicker);
        mMonthView = rootView.findViewById(R.id.amdp_month_picker);
        mYearView = rootView.findViewById(R.id.amdp_date_picker_year);

        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 42 is six rows of seven. Cell n goes to column ((n - 1) % 7) + 1, so each column gets
        // cells 1, 8, 15 and so on; cell 10, for example, is the second cell of column 3.
        for (int i = 0; i < 42; i++) {

            String dayOfTheWeekTextTag = DAY_OF_THE_WEEK_LAYOUT + (i % 7 + 1);
            ViewGroup viewGroup = rootView.findViewWithTag(dayOfTheWeekTextTag);

            // Inflated without a parent and attached to its column only at the end of the loop,
            // after its parts are retagged.
            View dayOfTheMonthLayout = layoutInflater.inflate(R.layout.roboto_calendar_day_of_the_month_layout, null);

            View dayOfTheMonthText = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_TEXT);
            View img1 = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1);
            View img2 = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2);

            View dayOfTheMonthBackground = dayOfTheMonthLayout.findViewWithTag(DAY_OF_THE_MONTH_BACKGROUND);

            // Each inflated cell starts with the bare prefixes; the index suffix makes its parts
            // unique across the grid.
            dayOfTheMonthLayout.setTag(DAY_OF_THE_MONTH_LAYOUT + (i + 1));
            dayOfTheMonthText.setTag(DAY_OF_THE_MONTH_TEXT + (i + 1));
            dayOfTheMonthBackground.setTag(DAY_OF_THE_MONTH_BACKGROUND + (i + 1));
            img1.setTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 + (i + 1));
            img2.setTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 + (i + 1));

            viewGroup.addView(dayOfTheMonthLayout);
        }
    }

    private ImageView getCircleImage(int position) {
        return rootView.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 + position);
    }

    /**
     * Returns null when the date's cell index matches no view, which is the case for any index
     * outside 1 to 42.
     */
    private ImageView getCircleImage1(Calendar date) {

        ImageView imageView = null;
        View view = this.getView(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1, date);
        if (view != null) {
            imageView = (ImageView) view;
        }

        return imageView;
    }


    private ImageView getCircleImage2(Calendar date) {

        ImageView imageView = null;
        View view = this.getView(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2, date);
        if (view != null) {
            imageView = (ImageView) view;
        }

        return imageView;
    }

    /**
     * The cell index for a date. With a Monday week start and a month beginning on Wednesday, the
     * offset is 2, so day 1 is cell 3 and day 15 is cell 17.
     */
    private static int getDayIndexByDate(Calendar date) {
        int monthOffset = getMonthOffset(date);
        int currentDay = date.get(Calendar.DAY_OF_MONTH);
        return monthOffset + currentDay;
    }

    private ViewGroup getDayOfMonthBackground(Calendar date) {

        ViewGroup viewGroup = null;
        View view = this.getView(DAY_OF_THE_MONTH_BACKGROUND, date);
        if (view != null) {
            viewGroup = (ViewGroup) view;
        }

        return viewGroup;
    }

    private TextView getDayOfMonthText(Calendar date) {

        TextView textView = null;
        View view = this.getView(DAY_OF_THE_MONTH_TEXT, date);
        if (view != null) {
            textView = (TextView) view;
        }

        return textView;
    }

    /**
     * Counts the empty cells before day 1 of the date's month. With a Sunday week start it is
     * DAY_OF_WEEK minus 1, so a Sunday start gives 0. Otherwise Sunday gives 1 + 6 - 1 = 6, and
     * any other weekday w gives w - 2, so a Monday gives 0.
     */
    private static int getMonthOffset(Calendar date) {

        Calendar calendarCopy = Calendar.getInstance();
        calendarCopy.setTime(date.getTime());
        calendarCopy.set(Calendar.DAY_OF_MONTH, 1);
        int weekdayOfFirstDay = calendarCopy.get(Calendar.DAY_OF_WEEK);

        int i = calendarCopy.getFirstDayOfWeek();
        int offsetModifier;

        if (i == Calendar.SUNDAY) {

            offsetModifier = 0;

        } else {

            if (weekdayOfFirstDay == Calendar.SUNDAY) {
                offsetModifier = 6;
            } else {
                offsetModifier = -1;
            }
        }

        int offset = weekdayOfFirstDay + offsetModifier - 1;

        return offset;
    }

    /**
     * Looks up any cell part by prefix and the date's cell index; the month used for the offset
     * comes from the date passed in, not from currentCalendar.
     */
    private View getView(String viewTag, Calendar date) {

        int currentIndex = getDayIndexByDate(date);
        View view = rootView.findViewWithTag(viewTag + currentIndex);
        return view;
    }

    /**
     * Maps a Calendar weekday to a grid column 1 to 7. With a Monday start, Monday 2 becomes 1 and
     * Sunday 1 becomes 8, then 7. Given the weekday of day 1, this equals getMonthOffset plus 1,
     * the cell index of day 1.
     */
    private static int getWeekIndex(int weekIndex, Calendar calendar) {

        int firstDayOfTheWeek = calendar.getFirstDayOfWeek();

        if (firstDayOfTheWeek == Calendar.SUNDAY) {
            return weekIndex;
        }

        if (weekIndex == Calendar.SUNDAY) {
            weekIndex = 8;
        }

        weekIndex--;

        return weekIndex;
    }

    /**
     * Repaints the stored selection after a rebuild. It highlights only while daySelected is true
     * and the selection falls in the displayed month and year. The background cell, the text and
     * the circle are all looked up by the selected date.
     */
    private void markDayAsSelectedDay() {

        Calendar selectedDayCalendar = this.selectedCalendar;

        // Save this day, we will use it later to clear its selected state
        this.lastSelectedDayCalendar = selectedDayCalendar;

        // Apply background
        ViewGroup dayOfMonthBackground = getDayOfMonthBackground(selectedDayCalendar);

        TextView dayOfMonth = getDayOfMonthText(selectedDayCalendar);

        ImageView dayOfMonthImg = getCircleImage1(selectedDayCalendar);

        // Only the day of month is compared here, not the month or year.
        if (currentCalendar.get(Calendar.DAY_OF_MONTH) == selectedDayCalendar.get(Calendar.DAY_OF_MONTH)) {
            dayOfMonth.setBackgroundResource(R.drawable.unselect_circledate);
        }

        // The highlight needs both the flag and the displayed month; otherwise the cell found for
        // the selected date is painted unselected.
        if (daySelected && this.selectedCalendar.get(Calendar.MONTH) ==
                currentCalendar.get(Calendar.MONTH) && this.selectedCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {

            dayOfMonthBackground.setBackgroundResource(R.drawable.circledate);

            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.white));

            DrawableCompat.setTint(dayOfMonthImg.getDrawable(),
                    ContextCompat.getColor(context, R.color.toolColor));


        } else {

            dayOfMonthBackground.setBackgroundResource(android.R.color.transparent);

            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.recycleBalance));

            DrawableCompat.setTint(dayOfMonthImg.getDrawable(),
                    ContextCompat.getColor(context, R.color.font1));
        }
    }

    /**
     * findViewsById must run first because the popups anchor to the month and year views. The year
     * list must be filled before setUpCurrentMonth reads it.
     */
    private void onCreateView() {
        // Attaches the inflated layout directly to this LinearLayout, so rootView is this view.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.roboto_calendar_picker_layout, this, true);
        this.findViewsById(rootView);
        setUpMonthYearSpinner();
        this.setUpEventListeners();
        setUpCurrentMonth();
    }

    /**
     * Does nothing unless the view's layout params support margins; changed margins take effect
     * after requestLayout.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Points the view at today. The year label is set only when this year is in the 1970 to 2050
     * list.
     */
    private void setUpCurrentMonth() {
        Calendar currentMonth = Calendar.getInstance();

        currentCalendar = currentMonth;
        if (years.size() > 0)
            if (years.contains(currentMonth.get(Calendar.YEAR) + ""))
                mYearView.setText(years.get(years.indexOf(currentMonth.get(Calendar.YEAR) + "")));
    }

    /**
     * Fills the grid for the displayed month and marks the days that have transactions.
     * setUpDaysOfMonthLayout must run first, because the hiding of sixth-row cells reads the
     * visibility it resets.
     */
    private void setUpDaysInCalendar() {

        Calendar calendarCopy = Calendar.getInstance(Locale.getDefault());
        calendarCopy.setTime(this.currentCalendar.getTime());
        calendarCopy.set(Calendar.DAY_OF_MONTH, 1);

        int weekdayOfFirstDay = calendarCopy.get(Calendar.DAY_OF_WEEK);
        int month = this.currentCalendar.get(Calendar.MONTH) + 1;
        String monthString = String.valueOf(month);
        int year = this.currentCalendar.get(Calendar.YEAR);
        String yearString = String.valueOf(year);
        String dateString;
        // Builds a two-digit month followed by the year: month 3 gives "03" plus the year digits,
        // and month 11 gives "11" plus the year digits.
        if (month <= 9) {
            dateString = "0" + monthString + yearString;
        } else
            dateString = monthString + yearString;
        // The cashbook is picked by the position stored in AppPref, used as an index into the list
        // of all cashbooks; an index past the list's end throws.
        List<CashBook> cashBooks = db.cashDao().getAllCashBookNames();
        List<Long> localResponse = db.transactionDao().
                getAllCalendarData(cashBooks.get(AppPref.getSpinnerPos(context)).getBook_id(), dateString);


        // The cell index of day 1; each further day takes the next cell.
        int currentWeekDay = getWeekIndex(weekdayOfFirstDay, calendarCopy);

        // getActualMaximum gives the length of this month, 28 to 31, so only real days are filled.
        for (int i = 1; i <= calendarCopy.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            ViewGroup dayOfMonthLayout = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + currentWeekDay);
            TextView dayOfMonth = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + currentWeekDay);

            // Stops if an index has no cell in the grid.
            if (dayOfMonth == null) {
                break;
            }
            // Listeners go only on filled cells; setUpDaysOfMonthLayout removed them from every
            // cell.
            dayOfMonthLayout.setOnClickListener(this.onDayOfMonthClickListener);
            dayOfMonthLayout.setOnLongClickListener(this.onDayOfMonthLongClickListener);

            dayOfMonth.setVisibility(View.VISIBLE);
            dayOfMonth.setText(String.valueOf(i));

            if (localResponse != null && localResponse.size() > 0) {

                for (long transactionTime : localResponse) {
                    Calendar transactionDay = Calendar.getInstance();
                    transactionDay.setTimeInMillis(transactionTime);

                    // A transaction marks day i only if its day matches i and its month name and
                    // year equal the texts in the month and year labels, so those labels must
                    // already show the displayed month.
                    if (i == transactionDay.get(Calendar.DAY_OF_MONTH)
                            && mMonthView.getText().equals(new DateFormatSymbols().getMonths()[transactionDay.get(Calendar.MONTH)])
                            && mYearView.getText().equals(String.valueOf(transactionDay.get(Calendar.YEAR)))) {
                        markCircleImage1(transactionTime);
                    }
                }
            }

            currentWeekDay++;
        }

        // Cells 36 to 42 form the sixth row. Cells left empty this month keep the INVISIBLE text
        // from the reset and are made GONE so the row collapses; filled ones are made visible
        // again.
        int maxDays = 43;
        for (int i = 36; i < maxDays; i++) {
            TextView dayOfMonth = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + i);
            ViewGroup dayOfMonthLayout = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + i);

            for (long transactionTime : localResponse) {
                Calendar transactionDay = Calendar.getInstance();
                transactionDay.setTimeInMillis(transactionTime);

                if (i == transactionDay.get(Calendar.DAY_OF_MONTH)
                        && mMonthView.getText().equals(new DateFormatSymbols().getMonths()[transactionDay.get(Calendar.MONTH)])
                        && mYearView.getText().equals(String.valueOf(transactionDay.get(Calendar.YEAR)))) {
                    markCircleImage1(transactionTime);
                }
            }
            if (dayOfMonth.getVisibility() == View.INVISIBLE) {
                dayOfMonthLayout.setVisibility(GONE);
            } else {
                dayOfMonthLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Returns all 42 cells to a blank state: hidden text and circles, bold font, transparent
     * backgrounds and no listeners. Cells outside the month stay like this.
     */
    private void setUpDaysOfMonthLayout() {

        int maxDays = 43;
        for (int i = 1; i < maxDays; i++) {

            ViewGroup viewGroup = rootView.findViewWithTag(DAY_OF_THE_MONTH_LAYOUT + i);
            ViewGroup dayOfMonthBackground = rootView.findViewWithTag(DAY_OF_THE_MONTH_BACKGROUND + i);
            TextView dayOfMonth = rootView.findViewWithTag(DAY_OF_THE_MONTH_TEXT + i);
            View circleImage1 = rootView.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_1 + i);
            View circleImage2 = rootView.findViewWithTag(DAY_OF_THE_MONTH_CIRCLE_IMAGE_2 + i);

            // INVISIBLE rather than GONE keeps each cell's size; setUpDaysInCalendar also uses it
            // to tell empty cells from filled ones.
            dayOfMonth.setVisibility(View.INVISIBLE);
            circleImage1.setVisibility(View.GONE);
            circleImage2.setVisibility(View.GONE);

            Typeface face = ResourcesCompat.getFont(context, R.font.bold);
            dayOfMonth.setBackgroundResource(android.R.color.transparent);
            dayOfMonth.setTypeface(face);
            dayOfMonth.setTextColor(ContextCompat.getColor(context,
                    R.color.recycleBalance));

            // Sets 12 units of margin above and below the background of each cell, a value in
            // pixels as setMargins receives it.
            setMargins(dayOfMonthBackground, 0, 12, 0, 12);

            viewGroup.setBackgroundResource(android.R.color.transparent);
            // Clearing the listeners stops taps on empty cells, whose text would not hold a day
            // number.
            viewGroup.setOnClickListener(null);
            viewGroup.setOnLongClickListener(null);

            dayOfMonthBackground.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Wires the arrows. Each one moves currentCalendar by one month, clears the previous
     * selection, rebuilds, then notifies the listener.
     */
    private void setUpEventListeners() {

        leftButton.setOnClickListener(v -> {

            if (robotoCalendarListener != null) {

                // Calendar.add rolls the year over, so going back from January shows December of
                // the year before.
                currentCalendar.add(Calendar.MONTH, -1);
                lastSelectedDayCalendar = null;
                updateView();

                robotoCalendarListener.onLeftButtonClick();
            } else {
                throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
            }

        });

        // The right arrow goes through the public onRightButtonArrowClicked, so callers can page
        // forward the same way.
        rightButton.setOnClickListener(this::onRightButtonArrowClicked);
    }

    /**
     * Sets the header labels for the displayed month; the year label changes only when that year
     * is in the years list.
     */
    private void setUpMonthLayout() {
        if (years.size() > 0)
            if (years.contains(currentCalendar.get(Calendar.YEAR) + ""))
                mYearView.setText(years.get(years.indexOf(currentCalendar.get(Calendar.YEAR) + "")));

        // The full month name in the default locale, the same text setUpDaysInCalendar compares
        // with each transaction's month.
        mMonthView.setText(new DateFormatSymbols().getMonths()[currentCalendar.get(Calendar.MONTH)]);
    }

    /**
     * Builds the month and year popups anchored to the header labels; findViewsById must have run
     * so the anchors exist.
     */
    private void setUpMonthYearSpinner() {
        // 81 entries, so a popup position maps straight to the year 1970 plus that position.
        for (int i = 1970; i <= 2050; i++)
            years.add(i + "");
        // Short month names are listed, so a position 0 to 11 is used directly as the Calendar
        // month.
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        String[] yearNames = years.toArray(new String[years.size()]);
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(context, R.layout.listitem_textview, monthNames));
        listPopupWindow.setAnchorView(mMonthView);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                listPopupWindow.dismiss();
                // Only the month changes; the year stays as it was.
                currentCalendar.set(Calendar.MONTH, Arrays.asList(monthNames).indexOf(monthNames[position]));
                currentCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));

                lastSelectedDayCalendar = null;
                updateView();
            }
        });
        mMonthView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        final ListPopupWindow listPopupWindowYear = new ListPopupWindow(context);
        listPopupWindowYear.setAdapter(new ArrayAdapter<String>(context, R.layout.listitem_textview, yearNames));
        listPopupWindowYear.setAnchorView(mYearView);
        listPopupWindowYear.setModal(true);
        listPopupWindowYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the year changes here, taken from the picked entry; the month stays.
                currentCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                currentCalendar.set(Calendar.YEAR, Integer.parseInt(yearNames[position]));

                lastSelectedDayCalendar = null;
                listPopupWindowYear.dismiss();
                // The year label is set from the same list position the calendar was set from.
                mYearView.setText(years.get(position));

                updateView();
            }
        });
        mYearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Writes the weekday headers. getWeekdays is indexed by the Calendar weekday constants, which
     * start at 1, so the loop runs from 1 to 7.
     */
    private void setUpWeekDaysLayout() {

        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        int i = 1;
        int length = weekdays.length;
        // Each weekday goes to the header column getWeekIndex gives it, so a Monday-first locale
        // puts Monday in column 1.
        while (i < length) {
            int currentDayIndex = getWeekIndex(i, this.currentCalendar);
            TextView dayOfTheWeek = rootView.findViewWithTag(DAY_OF_THE_WEEK_TEXT + currentDayIndex);

            String text = weekdays[i];

            if (this.shortWeekDays) {
                text = checkSpecificLocales(text, i);
            } else {
                // The long form is the first letter in upper case plus the next two letters, so
                // "Monday" becomes "Mon".
                text = text.substring(0, 1).toUpperCase() + text.substring(1, 3);
            }
            dayOfTheWeek.setText(text);
            i++;
        }
    }

    /**
     * Removes the highlight from the last selected cell while keeping the transaction marker
     * readable; it does nothing when there is no last selection.
     */
    public void clearSelectedDay() {

        if (lastSelectedDayCalendar != null) {

            ViewGroup dayOfMonthBackground = getDayOfMonthBackground(lastSelectedDayCalendar);
            // Check if we have to use default background drawable
            Calendar todayCalendar = Calendar.getInstance();
            if (todayCalendar.get(Calendar.YEAR) == lastSelectedDayCalendar.get(Calendar.YEAR) &&
                    todayCalendar.get(Calendar.DAY_OF_YEAR) == lastSelectedDayCalendar.get(Calendar.DAY_OF_YEAR)) {
                dayOfMonthBackground.setBackgroundResource(android.R.color.transparent);
            } else {
                dayOfMonthBackground.setBackgroundResource(android.R.color.transparent);
            }

            TextView dateTextView = getDayOfMonthText(lastSelectedDayCalendar);
            // Restores the default text colour before the marker checks below may change it.
            dateTextView.setTextColor(ContextCompat.getColor(context, R.color.roboto_calendar_day_of_the_month_font));

            ImageView img1 = getCircleImage1(lastSelectedDayCalendar);
            ImageView img2 = getCircleImage2(lastSelectedDayCalendar);

            // A day that has a transaction circle gets its marker tint back and white text.
            if (img1.getVisibility() == View.VISIBLE) {
                DrawableCompat.setTint(img1.getDrawable(), ContextCompat.getColor(context, R.color.font1));
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            // A second circle gets its unselected tint back.
            if (img2.getVisibility() == View.VISIBLE) {
                DrawableCompat.setTint(img2.getDrawable(), ContextCompat.getColor(context, R.color.roboto_calendar_circle_2));
            }
        }
    }

    /**
     * Returns the view's own calendar, so changes made to it by the caller affect the next
     * rebuild.
     */
    public Calendar getCurrentDate() {
        return this.currentCalendar;
    }

    /**
     * Moves forward one month, clears the previous selection and rebuilds before notifying the
     * listener.
     */
    public void onRightButtonArrowClicked(View v) {
        if (this.robotoCalendarListener != null) {

            this.currentCalendar.add(Calendar.MONTH, 1);
            lastSelectedDayCalendar = null;
            this.updateView();

            this.robotoCalendarListener.onRightButtonClick();
        } else {
            throw new IllegalStateException("You must assign a valid RobotoCalendarListener first!");
        }
    }

    /**
     * Shows the transaction marker for the day of the given epoch milliseconds in that date's
     * cell.
     */
    public void markCircleImage1(Long date) {

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(date);

        // Mark 1st circle
        ImageView circleImage1 = getCircleImage1(dateCalendar);
        circleImage1.setVisibility(View.VISIBLE);

        // Change text color, in order to get it visible when day selection color change
        TextView textView = getDayOfMonthText(dateCalendar);

        // Reads as (same day as last selection) or removeMarkCircle. During updateView the last
        // selection is null, so only removeMarkCircle hides markers while the grid is being
        // filled.
        if (lastSelectedDayCalendar != null && areInTheSameDay(dateCalendar, lastSelectedDayCalendar) || removeMarkCircle) {
            DrawableCompat.setTint(circleImage1.getDrawable(), ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            // White text keeps the day number readable over the tinted marker.
            DrawableCompat.setTint(circleImage1.getDrawable(), ContextCompat.getColor(context, R.color.font1));
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Shows the second circle for the date's cell, tinted by whether that day is the last selected
     * one.
     */
    public void markCircleImage2(Date date) {

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // Mark 2nd circle
        ImageView circleImage2 = getCircleImage2(dateCalendar);
        circleImage2.setVisibility(View.VISIBLE);

        if (lastSelectedDayCalendar != null && areInTheSameDay(dateCalendar, lastSelectedDayCalendar)) {
            DrawableCompat.setTint(circleImage2.getDrawable(), ContextCompat.getColor(context, R.color.roboto_calendar_selected_day_font));
        } else {
            DrawableCompat.setTint(circleImage2.getDrawable(), ContextCompat.getColor(context, R.color.roboto_calendar_circle_2));
        }
    }


    /**
     * Moves the highlight to the given date: clears the previous cell, records this one, then
     * paints it selected when use is true and unselected when false.
     */
    public void markDayAsSelectedDay(Date date, boolean use) {

        Calendar selectedDayCalendar = Calendar.getInstance();
        selectedDayCalendar.setTime(date);

        // Clear selected day
        this.clearSelectedDay();

        // Save this day, we will use it later to clear its selected state
        this.lastSelectedDayCalendar = selectedDayCalendar;

        // Apply background
        ViewGroup dayOfMonthBackground = getDayOfMonthBackground(selectedDayCalendar);


        TextView dayOfMonth = getDayOfMonthText(lastSelectedDayCalendar);

        ImageView img = getCircleImage1(selectedDayCalendar);


        // The marker tint is changed even when the circle is hidden, so it is already right if the
        // circle is shown later.
        if (use) {
            dayOfMonthBackground.setBackgroundResource(R.drawable.circledate);
            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.white));

            DrawableCompat.setTint(img.getDrawable(),
                    ContextCompat.getColor(context, R.color.toolColor));
        } else {

            dayOfMonthBackground.setBackgroundResource(android.R.color.transparent);
            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.recycleBalance));

            DrawableCompat.setTint(img.getDrawable(),
                    ContextCompat.getColor(context, R.color.font1));
        }

    }

    /**
     * Empty methods that satisfy AdapterView.OnItemSelectedListener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Takes effect at the next updateView or markCircleImage1 call; markers already drawn keep
     * their tint.
     */
    public void removeMarkCircle(boolean removeMarkCircle) {
        this.removeMarkCircle = removeMarkCircle;
    }

    /**
     * Both the displayed month and the stored selection take this date, then the grid is rebuilt.
     */
    public void setDate(Date date) {
        this.currentCalendar.setTime(date);
        this.selectedCalendar.setTime(date);
        if (db == null) {
            db = AppDataBase.getAppDataBase(context);
        }

        this.updateView();
    }

    /**
     * Sets whether updateView shows the stored selection highlighted; call it before setDate or
     * updateView for it to take effect.
     */
    public void setDaySelected(boolean daySelected) {
        this.daySelected = daySelected;
    }

    /**
     * Must be called before any day tap, long press or arrow press, since those handlers throw
     * without it.
     */
    public void setRobotoCalendarListener(RobotoCalendarListener robotoCalendarListener) {
        this.robotoCalendarListener = robotoCalendarListener;
    }

    /**
     * GONE removes the header container from layout, while VISIBLE restores it.
     */
    public void showDateTitle(boolean show) {

        if (show) {
            robotoCalendarMonthLayout.setVisibility(VISIBLE);
        } else {
            robotoCalendarMonthLayout.setVisibility(GONE);
        }

    }

    /**
     * Order matters here. The month label must be set before setUpDaysInCalendar, because
     * transaction matching compares against it. All 42 cells are reset before the days are filled.
     * lastSelectedDayCalendar is cleared so markCircleImage1 uses the unselected tint. The
     * selection is then reapplied from selectedCalendar.
     */
    public void updateView() {

        this.setUpMonthLayout();
        this.setUpWeekDaysLayout();
        this.setUpDaysOfMonthLayout();
        lastSelectedDayCalendar = null;
        this.setUpDaysInCalendar();
        this.markDayAsSelectedDay();
    }

    /**
     * Callbacks from the grid: onDayClick fires on every tap, including one that turns the
     * highlight off, and the arrow callbacks fire after the new month is drawn.
     */
    public interface RobotoCalendarListener {

        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }
}
