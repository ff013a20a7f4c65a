/*
 * Builds the month calendar grid for a home-screen widget. setupEventCalendar clears the
 * container, gets the dates to show from getCalendarDateList, and adds one item view per date.
 * Each item's color, background and text size depend on whether the date falls before the current
 * month, after it, on today, or elsewhere inside it. getCalendarDateList pads the month with days
 * from the neighbouring months so the grid fills whole Sunday-first weeks. getThisMonthLineCount
 * works out the same five-or-six row count for the current month straight from the device
 * calendar.
 */
package com.zennonex.weather;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RemoteViews;

import es.antonborri.home_widget.HomeWidgetPlugin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonUtils {
    static String APP_WIDGET_CALENDAR_EVENT_COLOR = "APP_WIDGET_CALENDAR_EVENT_COLOR";

    static void setupEventCalendar(Context context, RemoteViews remoteViews, boolean lightTheme, int containerId, int itemLayoutRes)
    {
        // 先remove所有之前的布局,再根据数据重新添加布局
        remoteViews.removeAllViews(containerId);

        //get data from shared preferences
        HomeWidgetPlugin.Companion.getData(context);
        // Today is read once, so the grid dates and the highlighted cell come from the same
        // moment.
        Date today = new Date();
        List<Date> dates = getCalendarDateList(today);
        Date todayZero = EventUtils.Companion.getZeroDate(today);
        Date thisMonthBegin = EventUtils.Companion.getFirstDateOfMonth(todayZero);
        Date nextMonthBegin = EventUtils.Companion.addMonth(thisMonthBegin, 1);
        // The month end is one day before the next month's start, so after() marks only grid dates
        // past the month's last day.
        Date thisMonthEnd = EventUtils.Companion.addDay(nextMonthBegin, -1);

        //add a cell for each date
        for (int i = 0; i < dates.size(); i++) {
            Date date = dates.get(i);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);

            String listItemText = dateCal.get(Calendar.DAY_OF_MONTH) + "";
            int color;
            int background;
            int textSize;
            if (date.before(thisMonthBegin)) {
                color = R.color.widget_calendar_item_light_black;
                if(lightTheme) color = R.color.white_alpha;
                background = R.color.trans;
                textSize = 12;
            } else if(date.after(thisMonthEnd)) {
                color = R.color.widget_calendar_item_light_black;
                if(lightTheme) color = R.color.white_alpha;
                background = R.color.trans;
                textSize = 12;
            } else if(EventUtils.Companion.getZeroDate(date).getTime() == todayZero.getTime()) {
                color = R.color.widget_orange_text;
                background = R.drawable.bg_blur_calendar_item;
                if(!lightTheme) background = R.drawable.bg_blur_calendar_item_black;
                textSize = 14;
            } else {
                color = R.color.widget_calendar_item_black;
                if(lightTheme) color = R.color.white;
                background = R.color.trans;
                textSize = 12;
            }

            // Each cell needs its own RemoteViews instance, because every addView call attaches a
            // separate child.
            RemoteViews listItem = new RemoteViews(context.getPackageName(), itemLayoutRes);

            listItem.setTextViewText(R.id.widget_list_item_tv, listItemText);
            listItem.setTextColor(R.id.widget_list_item_tv, context.getResources().getColor(color));
            listItem.setInt(R.id.widget_list_item_layout, "setBackgroundResource", background);
            // The size is given in sp, so it follows the user's font scale setting.
            listItem.setTextViewTextSize(R.id.widget_list_item_tv, TypedValue.COMPLEX_UNIT_SP, textSize);

            // 把子Item添加到容器
            remoteViews.addView(containerId, listItem);
        }
    }

    /**
     * 返回本月日历网格的日期列表,前后用上月和下月的日期补满整行
     */
    static List<Date> getCalendarDateList(Date today)
    {
        Calendar curCal = Calendar.getInstance();

        Date todayZero = EventUtils.Companion.getZeroDate(today);
        Date thisMonthBegin = EventUtils.Companion.getFirstDateOfMonth(todayZero);
        Date nextMonthBegin = EventUtils.Companion.addMonth(thisMonthBegin, 1);
        Date thisMonthEnd = EventUtils.Companion.addDay(nextMonthBegin, -1);

        curCal.setTime(thisMonthBegin);
        int monthBeginDay = curCal.get(Calendar.DAY_OF_WEEK);
        curCal.setTime(thisMonthEnd);
        int monthEndDay = curCal.get(Calendar.DAY_OF_MONTH);
        // Calendar.SUNDAY is 1, so this counts the leading cells in a Sunday-first week; for
        // example, a month starting on Wednesday (4) gets 3 days from the previous month.
        int needMonthAhead = monthBeginDay - 1;
        int needAllDays = needMonthAhead + monthEndDay;

        int needLineCount = 5;
        // For example, a 31-day month starting on Friday needs 5 + 31 = 36 cells, which does not
        // fit in 35, so a sixth row is used.
        if(needAllDays > 35) {
            needLineCount = 6;
        }

        // The grid is always padded to a whole number of rows. A 28-day month starting on Sunday
        // gives 35 - 28 = 7, a full row of next-month days.
        int needMonthFullDay = needLineCount * 7 - needAllDays;
        Date beginDate = EventUtils.Companion.addDay(thisMonthBegin, -needMonthAhead);
        Date endDate = EventUtils.Companion.addDay(thisMonthEnd, needMonthFullDay);

        List<Date> dates = new ArrayList<>();

        Date resultDate = beginDate;
        // Both ends are included, so the list holds exactly needLineCount * 7 dates.
        while (resultDate.getTime() <= endDate.getTime())
        {
            dates.add(resultDate);
            resultDate = EventUtils.Companion.addDay(resultDate, 1);
        }

        return dates;
    }

    static int getThisMonthLineCount()
    {
        Calendar curCal = Calendar.getInstance();
        // Jumping to day 1, then forward one month and back one day, gives the first and last day
        // of the current month.
        curCal.set(Calendar.DAY_OF_MONTH, 1);
        int monthBeginDay = curCal.get(Calendar.DAY_OF_WEEK);
        curCal.add(Calendar.MONTH, 1);
        curCal.add(Calendar.DAY_OF_MONTH, -1);
        int monthEndDay = curCal.get(Calendar.DAY_OF_MONTH);
        curCal.add(Calendar.MONTH, -1);

        int needLineCount = 5;

        int needMonthAhead = 0;
        // Sunday is not listed and keeps 0, so each weekday gets the same count as monthBeginDay -
        // 1 in getCalendarDateList.
        switch (monthBeginDay)
        {
            case Calendar.MONDAY:
                needMonthAhead = 1;
                break;
            case Calendar.TUESDAY:
                needMonthAhead = 2;
                break;
            case Calendar.WEDNESDAY:
                needMonthAhead = 3;
                break;
            case Calendar.THURSDAY:
                needMonthAhead = 4;
                break;
            case Calendar.FRIDAY:
                needMonthAhead = 5;
                break;
            case Calendar.SATURDAY:
                needMonthAhead = 6;
                break;
        }
        int needAllDays = needMonthAhead + monthEndDay;
        if(needAllDays > 35) {
            needLineCount = 6;
        }
        return needLineCount;
    }
}
