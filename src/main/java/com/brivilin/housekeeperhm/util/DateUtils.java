/*
 * Static helpers that format the current time or a given Date as strings in fixed patterns, shift
 * today by days or months, find month boundaries and day counts, and parse strings back into
 * Dates. Each method creates its own SimpleDateFormat or Calendar on every call, so no formatter
 * state is shared between calls. getMonthFirstDay and getMonthLastDay pass the date through
 * formatDate with type 3 to drop the time of day before they read the year and month. In
 * parseDate, getDaysBeforeToday and getDaysBetween, a parse failure is printed and returns null or
 * 0 rather than throwing.
 */
package com.brivilin.housekeeperhm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * 从当前月偏移月份
     *
     * @param offset 偏移的月数
     * @return 月份
     */
    public static String getMonthByOffset(int offset) {

        // The pattern keeps a four-digit year and a two-digit month joined by the Chinese year and
        // month characters, with no day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date();

        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 先定到月初，避免月末日期溢出到下一个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int month = cal.get(Calendar.MONTH);
        // The Calendar is lenient, so a month past December or before January carries into the
        // year. If the current month is November (MONTH 10) and offset is 3, MONTH becomes 13,
        // which resolves to February of the next year.
        cal.set(Calendar.MONTH, month + offset);

        Date perviousDate = null;
        try {
            // Formatting and then parsing gives a Date at midnight on day 1 of the target month,
            // and the final format returns the same month string.
            perviousDate = sdf.parse(sdf.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(perviousDate);
    }

    /**
     * 获取年月日的紧凑格式
     *
     * @return yyyyMMdd
     */
    public static String getTodayCompact() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date today = new Date();

        String tstr = df.format(today);

        return tstr;
    }

    /**
     * 格式化日期
     *
     * @param dateType 输出日期格式
     * @param date     日期
     * @return 格式化输出日期字符串
     */
    public static String formatDate(int dateType, Date date) {

        // A null date means now, so callers can pass null to format the current time.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }

        SimpleDateFormat formatter;

        // dateType selects one of eighteen patterns, 0 to 17. Any other value, negative or larger,
        // falls back to the same full date-time pattern as 0. For example, type 12 gives eight
        // digits with no separators, and type 14 keeps only the year and month.
        switch (dateType) {
            case 0:
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 1:
                formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                break;
            case 2:
                formatter = new SimpleDateFormat("yyyy年MM月dd日");
                break;
            case 3:
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 4:
                formatter = new SimpleDateFormat("MM月dd日");
                break;
            case 5:
                formatter = new SimpleDateFormat("yyyy");
                break;
            case 6:
                formatter = new SimpleDateFormat("MM");
                break;
            case 7:
                formatter = new SimpleDateFormat("dd");
                break;
            case 8:
                formatter = new SimpleDateFormat("HH");
                break;
            case 9:
                formatter = new SimpleDateFormat("mm");
                break;
            case 10:
                formatter = new SimpleDateFormat("ss");
                break;
            case 11:
                formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                break;
            case 12:
                formatter = new SimpleDateFormat("yyyyMMdd");
                break;
            case 13:
                formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                break;
            case 14:
                formatter = new SimpleDateFormat("yyyy-MM");
                break;
            case 15:
                formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
                break;
            case 16:
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case 17:
                formatter = new SimpleDateFormat("MM-dd");
                break;
            default:
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
        }
        return formatter.format(date);
    }

    /**
     * 获取某年某月天数
     *
     * @param year  年
     * @param month 月
     * @return 月份天数
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is 1-based here but Calendar.MONTH is 0-based, so 2 selects February.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field and wraps within the month. Going back one from day 1
        // therefore lands on the last day without moving to the previous month, so a leap-year
        // February gives 29.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取某个日期所在月的第一天简单格式
     *
     * @param date 日期
     * @return yyyy-MM-dd格式
     */
    public static String getMonthFirstDay(Date date) {
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dt = null;
        try {
            // The round trip through the yyyy-MM-dd string drops the time of day, and only the
            // year and month are read from the result.
            String formatDate = formatDate(3, date);
            dt = sdf.parse(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int iMonth = cal.get(Calendar.MONTH);
        int iYear = cal.get(Calendar.YEAR);
        final Calendar cal_0 = Calendar.getInstance();
        cal_0.set(Calendar.YEAR, iYear);
        cal_0.set((Calendar.MONTH), iMonth);
        // YEAR and MONTH are both set before the day, and Calendar resolves the pending fields
        // together on getTime. The day of month already held by cal_0 therefore has no effect, and
        // getMinimum for DAY_OF_MONTH is 1.
        cal_0.set(Calendar.DAY_OF_MONTH, cal_0.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf_first = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);// 默认定制为月初
        return sdf_first.format(cal_0.getTime());
    }

    /**
     * 获取某个日期所在月的最后一天简单格式
     *
     * @param date 日期
     * @return yyyy-MM-dd格式
     */
    public static String getMonthLastDay(Date date) {
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dt = null;
        try {
            String formatDate = formatDate(3, date);
            dt = sdf.parse(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int iMonth = cal.get(Calendar.MONTH);
        int iYear = cal.get(Calendar.YEAR);
        final Calendar cal_0 = Calendar.getInstance();
        cal_0.set(Calendar.YEAR, iYear);
        cal_0.set((Calendar.MONTH), iMonth);
        // Day 1 must be set before getActualMaximum. cal_0 starts on today's day, and if that is
        // 31 while the target month has 30 days, the maximum would be computed after the date
        // rolls into the next month and would return that month's length.
        cal_0.set(Calendar.DAY_OF_MONTH, 1);
        cal_0.set(Calendar.DAY_OF_MONTH, cal_0.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf_first = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);// 定为月末
        return sdf_first.format(cal_0.getTime());
    }

    /**
     * 获取当前日期加减天数的日期
     *
     * @param offset 天数
     * @return 日期yyyy-MM-dd
     */
    public static String getDayByOffset(int offset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DATE);
        // The lenient Calendar carries an out-of-range day into the next month. On day 30 of a
        // 30-day month, offset 3 gives day 33, which resolves to the 3rd of the next month.
        // Negative offsets move back the same way.
        cal.set(Calendar.DATE, day + offset);

        Date perviousDate = null;
        try {
            perviousDate = sdf.parse(sdf.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(perviousDate);
    }

    /**
     * 获取当前日期与给定日期相隔的天数
     *
     * @param date yyyy-MM-dd格式的日期
     * @return 今天减去给定日期的天数，解析失败返回0
     */
    public static long getDaysBeforeToday(String date) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date now = new Date(System.currentTimeMillis());
        String tstr = myFmt.format(now);
        Date curDate = null;
        long days = 0L;
        try {
            // Formatting and parsing reduce today to midnight, so both sides of the subtraction
            // are whole-day values.
            curDate = myFmt.parse(tstr);
            Date serviceDate = myFmt.parse(date);

            // Dividing the millisecond gap by 86,400,000 counts whole days. The result is positive
            // when date is in the past and negative when it is in the future. A parse failure
            // leaves 0, which is also the result for today.
            days = (curDate.getTime() - serviceDate.getTime())/(24*60*60*1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 获取两个日期相隔的天数
     * @param date1 起始日期，yyyy-MM-dd格式
     * @param date2 结束日期，yyyy-MM-dd格式
     * @return date2减去date1的天数，解析失败返回0
     */
    public static long getDaysBetween(String date1, String date2) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date d1 = null;
        Date d2 = null;
        long days = 0L;
        try {
            d1 = myFmt.parse(date1);
            d2 = myFmt.parse(date2);

            // This uses the same arithmetic as getDaysBeforeToday. If date1 is three days before
            // date2 the result is 3, and the reverse order gives -3.
            days = (d2.getTime() - d1.getTime())/(24*60*60*1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 格式化时间戳
     * @param tstmp 时间戳Long
     * @return yyyy.MM.dd HH:mm:ss
     */
    public static String formatTimestamp(Long tstmp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        // tstmp is milliseconds since the epoch and is unboxed for new Date, so a null argument
        // throws NullPointerException.
        String ts = sdf.format(new Date(tstmp));

        return ts;
    }

    /**
     * 格式化毫秒日期
     * @param date 毫秒值
     * @return yyyy-MM-dd
     */
    public static String formatMillisDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Long.valueOf throws NumberFormatException for text that is not a decimal long, so date
        // must hold only the millisecond count.
        Long mis = Long.valueOf(date);
        String dt = sdf.format(new Date(mis));

        return dt;
    }

    /**
     * 字符串转日期
     * @param date 日期字符串
     * @param format 日期格式
     * @return Date
     */
    public static Date parseDate(String date, String format) {
        // An invalid pattern in format makes this constructor throw IllegalArgumentException,
        // while text that does not match the pattern returns null below.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date newDate = null;
        try {
            newDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }
}
