/*
 * Builds a month grid for a calendar widget's collection view and renders each cell from it.
 * onCreate reads the current date and fills mDataList with day strings tagged by a leading marker:
 * "*" for previous-month days, "$" for today, "#" for next-month days, and no marker for other
 * days of this month. The host then calls getCount and getViewAt, which strip the marker and
 * choose text color, size and background from it. The list is built once per factory and is not
 * rebuilt when the data set changes.
 */
package com.zennonex.weather;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BlurCalendarAppWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * The service supplies the application context; it is used for the package name, resources and
     * the click intent.
     */
    private final Context mContext;
    /**
     * This factory's own cells, so each bound widget keeps its grid; onCreate fills it and
     * onDestroy empties it.
     */
    public List<String> mDataList = new ArrayList<>();

    public BlurCalendarAppWidgetFactory(Context context, Intent intent) {
        // The intent is never read, so every factory builds the same grid for the current date.
        mContext = context;
    }

    @Override
    public void onCreate() {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置日历中月份的第一天
        int week = calendar.get(Calendar.DAY_OF_WEEK);//获得日历中的第一天是星期几
        // Going to the first of next month and then back one day lands on the last day of this
        // month, whose DATE is the month length, e.g. 30 for April.
        calendar.add(Calendar.MONTH, 1);
        // 上个月与这个月只差一天就是这个月的结束那天
        calendar.add(Calendar.DATE, -1);
        int thisMonthDays = calendar.get(Calendar.DATE);//当前月有几天
        // From the last day of this month, going back a month clamps to the previous month's end,
        // e.g. March 31 becomes February 28 or 29, so getActualMaximum gives that month's length.
        calendar.add(Calendar.MONTH, -1);
        int lastMonthDays = calendar.getActualMaximum(Calendar.DATE);//上个月有几天
        //排除没有上个月的情况
        int weekCount = 0;
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so weekCount is the number of cells before
        // day 1 in a Sunday-first row, from 0 to 6.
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
        // Pads the grid to 35 cells, or to 42 when it passes 35, e.g. 30 days starting Wednesday
        // gives 33 and 2 trailing days, and 31 days starting Saturday gives 37 and 5.
        int nextMonthDays = totalDays > 35 ? 42 - totalDays : 35 - totalDays;

        // 填充上个月的天数
        for (int i = weekCount - 1; i >= 0; i--) {
            // i counts down, so leading days come out ascending, e.g. lastMonthDays 31 and
            // weekCount 3 add *29, *30, *31.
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
    }

    /**
     * Empty, so a refresh leaves the list exactly as onCreate built it.
     */
    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        // Count is zero afterwards until onCreate runs again.
        mDataList.clear();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        if (position >= 0 && position < mDataList.size()) {
            String dataString = mDataList.get(position);
            // Base size in sp; the today cell uses 16.
            int widgetSize = 14;
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.blur_calendar_app_widget_item);
            // 设置日程日期
            rv.setTextViewTextSize(R.id.widget_list_item_tv, TypedValue.COMPLEX_UNIT_SP, widgetSize);
            // Each string has at most one marker, so only one branch matches; previous- and
            // next-month cells look the same.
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
                rv.setTextViewTextSize(R.id.widget_list_item_tv, TypedValue.COMPLEX_UNIT_SP, widgetSize + 2);
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.widget_orange_text));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.drawable.bg_blur_calendar_item);
            } else {// 这个月
                rv.setTextColor(R.id.widget_list_item_tv, mContext.getResources().getColor(R.color.white));
                rv.setInt(R.id.widget_list_item_layout, "setBackgroundResource", R.color.trans);
            }
            rv.setTextViewText(R.id.widget_list_item_tv, dataString);

            // 点击布局
            Intent fillInIntent = new Intent(mContext, MainActivity.class);
            // Every cell gets the same fill-in intent naming MainActivity, which the host merges
            // into the collection's pending intent template on tap.
            rv.setOnClickFillInIntent(R.id.widget_list_item_layout, fillInIntent);
            return rv;
        } else {
            return null;
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as stable IDs because the list does not change after onCreate.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
