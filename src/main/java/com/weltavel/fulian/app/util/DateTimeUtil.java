package com.weltavel.fulian.app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @describe 日期时间工具类
 */
public class DateTimeUtil {

    public DateTimeUtil() {
    }



    /**
     * 日期时间格式化：yyyy-MM-dd HH:mm:ss  完整格式
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期时间格式化：yyyy-MM-dd  完整格式
     */
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 日期时间格式化：HH:mm  完整格式
     */
    public static final String DF_HH_MM = "HH:mm";

    /**
     * 日期时间格式化：HH:mm:ss
     */
    public static final String DF_HH_MM_SS = "HH:mm:ss";

    /**
     * 日期时间格式化：yyyy年MM月dd HH:mm  中文格式
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS_CH = "yyyy年MM月dd HH:mm";

    /**
     * 日期时间格式化：mm:ss
     */
    public static final String DF_MM_SS = "mm:ss";

    /**
     * 日期时间格式化：yyyy-MM-dd HH:mm  完整格式
     */
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * 将long类型的时间转化成 特定格式的时间
     * @param millis long类型的时间 毫秒级
     * @param format 日期格式
     * @return 时间的String类型格式
     *
     */
    public static String transferMillToTimeStr(long millis, String format){
        // A new SimpleDateFormat is built per call because the class is not thread-safe to share.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 将String类型的时间转化成 特定格式的时间
     * @param str String时间格式
     * @param format 转化后的特定的格式
     * @return 时间的Date格式
     *
     */
    public static Date transferStrToDate(String str, String format){
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // A parse failure is printed and null is returned, the same result as an empty input.
            date = sdf.parse(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将日期Date类型的时间转化成 特定格式的时间
     * @param date date时间格式
     * @param format 转化后的特定的格式
     * @return 时间的String格式
     *
     */
    public static String transferDateToStr(Date date, String format){
        if (date == null) {
            return null;
        }
        String str = null;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // A bad pattern is printed and null is returned.
            str = sdf.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 判断这个日期是否是今天
     * @param format 日期格式
     * @param dateStr 日期字符串
     * @return true 是今天
     */
    public static boolean isTody(String format, String dateStr){
        // True only when dateStr equals today formatted with the same pattern, e.g. "2024-05-01"
        // against DF_YYYY_MM_DD.
        if (TextUtils.isEmpty(dateStr)){
            return false;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            String formatDateStr = sdf.format(new Date());
            if (formatDateStr.equals(dateStr)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * 将秒数格式化为 HH:mm:ss
     * @param second 秒数
     * @return 格式化后的时间
     */
    public static String formatSecondToDate(long second) {
        // Hours are not capped at 24, e.g. 90061 s gives "25:01:01".
        long hours = second / 3600;
        // Values under 10 get a leading zero; negative input gives strings like "0-1".
        String hoursStr = hours < 10 ? "0" + hours : hours + "";
        long minutes = (second % 3600) / 60;
        String minutesStr = minutes < 10 ? "0" + minutes : minutes + "";
        long remainingSeconds = second % 60;
        String remainingSecondsStr = remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds + "";
        return hoursStr + ":" + minutesStr + ":" + remainingSecondsStr;
    }

    /**
     * 计算两个日期的相差秒数
     * @param fromDate 开始日期
     * @param toDate 结束日期
     * @return 相差秒数，任一日期为空时返回-1
     */
    public static int countDifDateSecond(Date fromDate, Date toDate){
        if (fromDate == null || toDate == null){
            return -1;
        }
        // Result is toDate minus fromDate, so it is negative when fromDate is later; a real -1
        // cannot be told apart from the null case.
        int difSecond = 0; //相差的秒数
        long fromTime = toDate.getTime()-fromDate.getTime();
        // Truncates toward zero and casts to int, so gaps over about 68 years overflow.
        difSecond = (int)(fromTime/1000);
        return difSecond;
    }

    /**
     * 计算两个日期的相差天数
     * @param fromDate 开始日期
     * @param toDate 结束日期
     * @return 相差天数，任一日期为空时返回-1
     */
    public static int countDifDateDay(Date fromDate, Date toDate){
        if (fromDate == null || toDate == null){
            return -1;
        }
        int difDay = 0; //相差的天数
        long fromTime = toDate.getTime()-fromDate.getTime();
        // Whole 86 400 000 ms days, truncated: 47 hours gives 1.
        difDay = (int) (fromTime/(24 * 60 * 60 * 1000));
        return difDay;
    }
}
