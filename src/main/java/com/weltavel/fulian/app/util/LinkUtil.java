package com.weltavel.fulian.app.util;

public class LinkUtil
{
    /**
     * 从url字符串中提出某个参数的逻辑
     *
     * @param   url_str        完整url，参数形如 ?p1=12&p2=34
     * @param   param_name    参数名，如：p1
     *
     * @return  参数值，如：12
     */
    public static String readValueFromUrlStrByParamName(String url_str, String param_name)
    {
        if (url_str == null || url_str.length() <= 0)
        {
            return null;
        }

        // Only the first '?' splits off the query; with no '?' the whole string is treated as the
        // query.
        int index_of_question_mark = url_str.indexOf("?");

        if (index_of_question_mark >= 0)
        {
            url_str = url_str.substring(index_of_question_mark + 1);
        }

        String[] ut = url_str.split("&");
        String key = param_name + "=";

        for (String str : ut)
        {
            // The match must start the segment, so a name of "p" never matches "p1=12"; the first
            // matching segment wins, so for "a=1&a=2" the result is "1".
            if (str.indexOf(key) == 0)
            {
                // The value comes back raw, not URL-decoded; "p1=" yields an empty string rather
                // than null.
                return str.substring(key.length());
            }
        }

        return null;
    }

    /**
     * 根据URL返回 文件名称，带后缀
     *  如：.../123456.jpg?xyq=9&ss=4
     * @return	返回123456.jpg
     */
    public static String getFileNameByUrl(String url) {
        if(url != null && url.length() > 0) {
            int end = url.indexOf("?");
            if (end < 0) {
                end = url.length();
            }
            // For ".../123456.jpg?xyq=9" the name runs from after the last '/' to the '?', giving
            // "123456.jpg"; with no '/' it starts at index 0. Only a '/' before the '?' counts,
            // so a '/' inside the query is skipped.
            String fileName = url.substring(url.lastIndexOf("/", end)+1, end);
            return fileName;
        }
        return null;
    }
}
