/*
 * Drives WebActivity's BridgeWebView from the page side. It feeds bridge messages as if the page's
 * JavaScript had queued them and reads each native reply from the last javascript url loaded into
 * the view. send and answer are the two halves of that round trip. The tests cover the
 * submitFromWeb, callPhone, getLongAndLat, goToMap, getPhotoAndVideo and shareInformation
 * handlers, plus the page's own progress, title and close handling. Replies that follow location,
 * upload or dialog work are awaited with idleUntil.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.widget.dialog.SelectSharePlatformDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

public class WebBridgeTest extends AppTestBase {
    private WebActivity page;
    private BridgeWebView web;

    @Before
    public void openAPage() {
        // Each test gets a fresh WebActivity opened on the same url extra, and web is taken from
        // it after setup.
        page = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", "http://portal.example/zhfl/app/around/index")).setup().get();
        web = page.findViewById(R.id.webView);
    }

    /** What the page sends through the bridge. */
    private void send(String handler, String data) throws Exception {
        // Builds one message in the shape the bridge queue uses: handler name, data string, and a
        // callback id derived from the handler so a reply can be matched to it.
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handler);
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb_" + handler);
        // The queue is a JSON array even for one message, e.g. send("callPhone", "") yields
        // [{"handlerName":"callPhone","data":"","callbackId":"cb_callPhone"}].
        String queue = "[" + message + "]";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
    }

    /** The data of the last answer the page got, or null. */
    private String answer() {
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        // Any other last-loaded url, such as the initial page url, means no reply has been sent
        // yet, so the result is null.
        if (url == null || !url.startsWith(prefix)) return null;
        // Removes the prefix and the three closing characters of the quoted call, then undoes the
        // escaped quotes and backslashes so that the rest parses as the JSON message.
        String json = url.substring(prefix.length(), url.length() - 3).replace("\\'", "'").replace("\\\\", "\\");
        return JsonParser.parseString(json).getAsJsonObject().get("responseData").getAsString();
    }

    @Test
    public void thePageLoadsShowsProgressAndTitleAndCloses() {
        assertEquals("http://portal.example/zhfl/app/around/index", shadowOf(web).getLastLoadedUrl());
        // Progress goes through the chrome client: 40 shows on the bar, 100 hides it, and the
        // received title becomes the navigation title.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        ProgressBar progress = page.findViewById(R.id.progressBar);
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(android.view.View.GONE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "附近妇联");
        assertEquals("附近妇联", ((TextView) page.findViewById(R.id.tv_navigation_title)).getText().toString());
        page.findViewById(R.id.ib_close_web).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void submitAndCallPhoneAnswerThePageAndEmptyDataIsIgnored() throws Exception {
        send("submitFromWeb", "你好");
        assertEquals("JS你好，这是我Android传递给你的数据呀！！！", answer());
        send("callPhone", "{\"phone\":\"12338\"}");
        assertEquals("成功!", answer());
        // callPhone takes the number from the phone field of its JSON data, replies with success
        // and dials from the application context.
        assertEquals("tel:12338", shadowOf(app).getNextStartedActivity().getDataString());
        send("callPhone", "");
        // Empty data starts nothing, and the earlier dial was already popped, so the queue is
        // empty.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void getLongAndLatAnswersTheDeviceLocation() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        setDeviceLocation(31.8206, 117.2272);
        send("getLongAndLat", "");
        // The reply comes after a fix, and only a reply starting with "{" is accepted, so a
        // non-JSON answer does not end the wait.
        idleUntil(() -> answer() != null && answer().startsWith("{"));
        JsonObject location = JsonParser.parseString(answer()).getAsJsonObject();
        assertEquals(31.82, location.get("lat").getAsDouble(), 0.01);
        assertEquals(117.23, location.get("lng").getAsDouble(), 0.01);
    }

    @Test
    public void aFailedLocationLookupIsAnsweredToo() throws Exception {
        send("getLongAndLat", "");
        // With no permission granted and no device location, the lookup fails and the handler
        // still replies, with the failure text as its data.
        idleUntil(() -> "定位失败".equals(answer()));
    }

    @Test
    public void goToMapOffersTheInstalledMapAppsAndHandsOnTheRouteAndBadDataIsRefused() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        setDeviceLocation(31.8206, 117.2272);
        PackageInfo tencent = new PackageInfo();
        tencent.packageName = "com.tencent.map";
        // Only this one map package is installed, and the chooser below must hide an option whose
        // app is absent.
        shadowOf(app.getPackageManager()).installPackage(tencent);

        send("goToMap", "not json");
        // Data that is not JSON is refused with a toast and no chooser.
        assertEquals("数据异常", latestToastText());

        send("goToMap", "{\"lat\":31.8512,\"lng\":117.2601,\"addr\":\"蜀山区妇联\"}");
        // A valid request gives no immediate reply; the page is answered only after a map app is
        // picked, so the success reply is checked last.
        assertEquals(null, answer());
        idleUntil(() -> shownDialog() != null);
        Dialog maps = shownDialog();
        assertEquals(android.view.View.GONE, maps.findViewById(R.id.ll_select_gaode_map).getVisibility());
        maps.findViewById(R.id.ll_select_tecent_map).performClick();
        String route = shadowOf(page).getNextStartedActivity().getDataString();
        // The route target carries the request's lat and lng as tocoord, in lat,lng order.
        assertTrue(route, route.startsWith("qqmap://map/routeplan?type=drive") && route.contains("tocoord=31.8512,117.2601"));
        assertEquals("成功", answer());
    }

    @Test
    public void pickedFilesAreUploadedAndThePageGetsTheServersAnswer() throws Exception {
        File doc = new File(Environment.getExternalStorageDirectory(), "会议纪要.pdf");
        doc.getParentFile().mkdirs();
        // A small file written to external storage is what the picker's first entry and the
        // uploaded content are compared against.
        Files.write(doc.toPath(), "%PDF-1.4 minutes".getBytes(StandardCharsets.UTF_8));

        send("getPhotoAndVideo", "{\"type\":3,\"num\":2}");
        AlertDialog picker = (AlertDialog) shownDialog();
        // Type 3 with num 2 opens a multi-choice AlertDialog; checking the first row and
        // confirming uploads it, and the reply's data array holds the stored file's url.
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> answer() != null && answer().contains("\"code\":200"));

        JsonObject reply = JsonParser.parseString(answer()).getAsJsonObject();
        String url = reply.getAsJsonArray("data").get(0).getAsString();
        // Reading that url back shows the server kept the file's bytes unchanged.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertEquals("%PDF-1.4 minutes", in.nextLine());
        }
    }

    @Test
    public void anUploadWithNothingPickedIsRefusedWithTheServersMessage() throws Exception {
        send("getPhotoAndVideo", "{\"type\":3,\"num\":1}");
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "没有上传文件".equals(latestToastText()));
        assertEquals(null, answer());
    }

    @Test
    public void shareInformationOffersThePlatformsAndSaysWhenNoAppTakesIt() throws Exception {
        send("shareInformation", "{\"type\":0,\"title\":\"活动\",\"content\":\"欢迎参加\",\"share_link\":\"http://portal.example/a/1\"}");
        Dialog platforms = shownDialog();
        assertTrue(platforms instanceof SelectSharePlatformDialog);
        RecyclerView list = platforms.findViewById(R.id.rcy_area_list);
        // Three platforms are offered; with no app able to take the intent, the first one reports
        // a share error.
        assertEquals(3, list.getAdapter().getItemCount());
        clickItem(list, 0);
        assertEquals("分享出错", latestToastText());

        send("shareInformation", "{\"type\":0,\"title\":\"活动\",\"content\":\"欢迎参加\",\"share_link\":\"http://portal.example/a/1\"}");
        // checkActivities(true) makes the shadow application throw when no activity resolves a
        // started intent, so the third platform reports its app as not installed.
        shadowOf(app).checkActivities(true);
        clickItem((RecyclerView) shownDialog().findViewById(R.id.rcy_area_list), 2);
        assertEquals("尚未安装抖音", latestToastText());

        // An activity that accepts plain-text ACTION_SEND is registered under the first platform's
        // package, so choosing that platform starts a share whose text ends with the new link.
        android.content.ComponentName wechat = new android.content.ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, filter);
        send("shareInformation", "{\"type\":0,\"title\":\"讲座\",\"content\":\"周六开讲\",\"share_link\":\"http://portal.example/a/2\"}");
        clickItem((RecyclerView) shownDialog().findViewById(R.id.rcy_area_list), 0);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("http://portal.example/a/2"));
    }
}
