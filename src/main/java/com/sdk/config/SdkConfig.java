/*
 * Holds one global debug flag, false unless something sets it.
 */
package com.sdk.config;

public class SdkConfig {

    public static Boolean debug = false;
}
