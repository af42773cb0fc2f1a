/*
 * Holds the global OkGo setup and the request helpers that every endpoint call in the package
 * funnels through. initOkGo configures the OkGo singleton with logging, five-second timeouts, a
 * database-backed cookie jar, system hostname checking, no caching, retries, and common headers
 * and params. Each helper then builds a request from that singleton, tags it and hands it to
 * execute with the caller's JsonCallback. The helpers differ only in verb and body encoding: query
 * params for GET, a Gson JSON body for map POST and PUT, raw JSON text, or a multipart form for
 * file uploads.
 */
package com.weltavel.fulian.app.net.okgo;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.GsonUtil;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class OkGoHttpUtil {

    /**
     * The request helpers draw on the client, cookies and common headers this method stores in the
     * OkGo singleton, so requests sent before it runs do not get them.
     */
    public static void initOkGo(Application application) {

        //---------这里给出的是示例代码,告诉你可以这么传,实际使用的时候,根据需要传,不需要就不传-------------//
        HttpHeaders headers = new HttpHeaders();
        headers.put("commonHeaderKey1", "commonHeaderValue1"); //所有的 header 都 不支持 中文
        headers.put("commonHeaderKey2", "commonHeaderValue2");
        // Whatever goes into headers and params here is sent with every request, because both are
        // registered as common headers and params at the end of this method.
        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1"); // 所有的 params 都 支持 中文
        params.put("commonParamsKey2", "这里支持中文参数");
        //-------------------------------------------------------------------------------------//

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level logs full request and response bodies, including login parameters, so only a
        // debuggable build logs them.
        loggingInterceptor.setPrintLevel((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置，5秒
        builder.readTimeout(5000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(5000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(5000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(application)));            //使用数据库保持cookie，如果cookie不过期，则一直有效

        //https使用系统默认的证书校验
        HttpsUtils.SSLParams sslParams2 = HttpsUtils.getSslSocketFactory(new SafeTrustManager());

        //配置https的域名匹配规则，详细看demo的初始化介绍，不需要就不要加入，使用不当会导致https握手失败
        builder.hostnameVerifier(new SafeHostnameVerifier());

        // init(application) returns the singleton that the chained setters configure.
        // setOkHttpClient swaps in the client built above, so the logging interceptor, timeouts,
        // cookie jar and hostname verifier take effect only through this call.
        OkGo.getInstance().init(application)                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1L)                              //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(3)                               //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);                       //全局公共参数
    }


    public static <T> void getRequets(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method get");

        // For GET, OkGo appends the map to the URL as query parameters. The tag groups requests so
        // that all of those sharing it can be cancelled together through OkGo, and execute sends
        // asynchronously, reporting to callback.
        GetRequest<T> getRequest = OkGo.<T>get(url).tag(tag);
        getRequest.params(params).execute(callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");

        MediaType JSON = MediaType.parse("application/json");
        // GsonUtil.createGsonString turns the map into the JSON text that becomes the body,
        // labelled application/json.
        RequestBody requestBody = RequestBody.create(JSON, GsonUtil.createGsonString(params));

        PostRequest<T> postRequest = OkGo.<T>post(url).tag(tag);
        // Once upRequestBody is set, OkGo sends that JSON body as the POST payload. The params
        // call also records the map in the request's parameter set.
        postRequest.params(params).upRequestBody(requestBody).execute(callback);
    }

    public static <T> void postRequestJsonObj(String url, Object tag, JsonObject params, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");

        MediaType JSON = MediaType.parse("application/json");
        // JsonObject.toString() yields the object's compact JSON text, which is sent unchanged
        // with no form params added.
        RequestBody requestBody = RequestBody.create(JSON,params.toString());

        PostRequest<T> postRequest = OkGo.<T>post(url).tag(tag);
        postRequest.upRequestBody(requestBody).execute(callback);
    }

    /**
     * Overload for ready-made JSON text: upJson sends the string as the body with a JSON content
     * type.
     */
    public static <T> void postRequest(String url, Object tag, String params, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");

        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, params);

        PostRequest<T> postRequest = OkGo.<T>post(url).tag(tag);
        postRequest.upJson(params).execute(callback);
    }

    public static <T> void putRequest(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method put putRequest");

        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, GsonUtil.createGsonString(params));

        PutRequest<T> putRequest = OkGo.<T>put(url).tag(tag);
        // Same encoding as the map-based postRequest, only with the PUT verb.
        putRequest.params(params).upRequestBody(requestBody).execute(callback);
    }


    /**
     * HttpParams.put copies the map entries into OkGo's parameter holder so they can sit beside
     * the file parts. isMultipart(true) forces a multipart/form-data body even when files is
     * empty.
     */
    public static <T> void postSyncUploadFile(String url, Object tag, Map<String, String> params, List<File> files, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post postSyncUploadFile");
        PostRequest<T> postRequest = OkGo.<T>post(url).tag(tag);
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // The params go out as form fields, and the files under the field name "files".
        postRequest.isMultipart(true).params(httpParams).addFileParams("files", files).execute(callback);
    }


    /**
     * Builds the identical request to postSyncUploadFile, log text included, and both send
     * asynchronously through execute(callback).
     */
    public static <T> void postAsyncUploadFile(String url, Object tag, Map<String, String> params, List<File> files, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post postSyncUploadFile");
        PostRequest<T> postRequest = OkGo.<T>post(url).tag(tag);
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        postRequest.isMultipart(true).params(httpParams).addFileParams("files", files).execute(callback);
    }
}
