/*
 * Checks an HTTPS server's hostname against its certificate by delegating to the platform's
 * default HttpsURLConnection verifier, adding no rules of its own.
 */
package com.weltavel.fulian.app.net.okgo;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class SafeHostnameVerifier implements HostnameVerifier {

    //域名校验规则，开发者可以根据自己公司的域名去定义规则

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); //使用系统默认的域名校验规则
    }


}
