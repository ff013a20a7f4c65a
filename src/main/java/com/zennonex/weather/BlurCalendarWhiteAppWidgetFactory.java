/*
 * Builds the same Sunday-first month grid as the other calendar factory for a light widget theme.
 * onCreate tags each day string with "*", "$" or "#" for previous month, today and next month, and
 * logs the finished list. getViewAt strips the marker, drawing this month's days in black and
 * leaving text size to the item layout, so today differs only in color and background.
 */
package com.zennonex.weather;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BlurCalendarWhiteAppWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Source of the package name, color resources and the MainActivity click intent.
     */
    private final Context mContext;
    /**
     * Per instance, so each bound widget has its own cells; onCreate fills it and onDestroy
     * resets it.
     */
    public List<String> mDataList = new ArrayList<>();

    public BlurCalendarWhiteAppWidgetFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置日历中月份的第一天
        int week = calendar.get(Calendar.DAY_OF_WEEK);//获得日历中的第一天是星期几
        // Next month's first day minus one day is this month's last day, so its DATE is the day
        // count.
        calendar.add(Calendar.MONTH, 1);
        // 上个月与这个月只差一天就是这个月的结束那天
        calendar.add(Calendar.DATE, -1);
        int thisMonthDays = calendar.get(Calendar.DATE);//当前月有几天
        calendar.add(Calendar.MONTH, -1);
        // The previous line lands in last month, clamped to its end if shorter; e.g. from January
        // 31 the result is December 31 and the maximum is 31.
        int lastMonthDays = calendar.getActualMaximum(Calendar.DATE);//上个月有几天
        //排除没有上个月的情况
        int weekCount = 0;
        // Maps DAY_OF_WEEK to the count of blank leading cells in a Sunday-first week, so Sunday
        // gives 0 and Saturday gives 6.
        switch (week) {
            case Calendar.SUNDAY:
                weekCount = 0;
                break;
            case Calendar.MONDAY:
                weekCount = 1;
                break;
            case Calendar.TUESDAY:
                weekCount = 2;
                break;
            case Calendar.WEDNESDAY:
                weekCount = 3;
                break;
            case Calendar.THURSDAY:
                weekCount = 4;
                break;
            case Calendar.FRIDAY:
                weekCount = 5;
                break;
            case Calendar.SATURDAY:
                weekCount = 6;
                break;
        }
        int totalDays = thisMonthDays + weekCount;
        // Total cells end at 35 or 42: e.g. February with 28 days starting Sunday gives 28, so 7
        // next-month days are appended.
        int nextMonthDays = totalDays > 35 ? 42 - totalDays : 35 - totalDays;

        // 填充上个月的天数
        for (int i = weekCount - 1; i >= 0; i--) {
            // Counts down from weekCount - 1, so the last previous-month day is placed just before
            // day 1.
            mDataList.add("*" + (lastMonthDays - i));
        }
        // 填充这个月的天数
        for (int j = 1; j <= thisMonthDays; j++) {
            if (j == today) {
                mDataList.add("$" + j);
            } else {
                mDataList.add("" + j);
            }
        }
        // 填充下个月的天数
        for (int k = 1; k <= nextMonthDays; k++) {
            mDataList.add("#" + k);
        }
        // Logs the full tagged list under WIDGET_DEBUG each time a factory is created.
        Log.e("WIDGET_DEBUG",mDataList.toString());
    }

    /**
     * No-op, so the grid stays on the month and today it was built with.
     */
    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        // After clearing, getCount returns zero.
        mDataList.clear();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Positions outside the list get null rather than an exception.
        if (position >= 0 && position < mDataList.size()) {
            String dataString = mDataList.get(position);
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.blur_calendar_app_widget_item);
            // Markers are exclusive; "*" and "#" cells share the faded color and transparent
            // background.
            if (dataString.contains("*")) {// 上个月
                dataString = dataString.replace("*", "");
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.white_alpha));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.color.trans);
            } else if (dataString.contains("#")) {// 下个月
                dataString = dataString.replace("#", "");
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.white_alpha));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.color.trans);
            } else if (dataString.contains("$")) {// 今天
                dataString = dataString.replace("$", "");
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.widget_orange_text));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.drawable.bg_blur_calendar_item);
            } else {// 这个月
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.black));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.color.trans);
            }
            // Set last so the text shown is the number without its marker.
            rv.setTextViewText(R.id.widget_list_item_tv, dataString);

            // 点击布局
            Intent fillInIntent = new Intent(mContext, MainActivity.class);
            // The host combines this intent with the collection's pending intent template when a
            // cell is tapped.
            rv.setOnClickFillInIntent(R.id.widget_list_item_layout, fillInIntent);
            return rv;
        } else {
            return null;
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every cell uses blur_calendar_app_widget_item, so one view type suffices.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as ID, stable because the list is fixed after onCreate.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
