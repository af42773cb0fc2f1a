/*
 * Keeps pending SDK error messages in one static list whose individual calls are synchronized.
 */
package com.sdk.log.report.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SDK 异常记录，待上报
 */
public class ErrorLog {

    public static List<String> messages = Collections.synchronizedList(new ArrayList<String>());
}
