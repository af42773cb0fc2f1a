/*
 * Receives the outcome of openAuthScheme: an auth code, or one failure kind.
 */
package com.lanlera.lib_alipay.utils;

public interface AuthCallback {
    void onAuthSuccess(String authCode);
    void onAuthError();
    void onAuthFrequecency();
    void onAppNotInstall();
}
