package com.weltavel.fulian.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.modules.main.IndexFragmentNew;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.main.WomenWorkFragment;
import com.weltavel.fulian.app.modules.main.nav.NavigationButton;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.backend.BackendServer;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the backend stand-in once (the app's base address is read once) with the data file,
 * and gives each test the static state of a new process, its singletons pointing at the test's
 * new Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so one server serves all tests. The app reads its address once, so the address must
     * stay the same.
     */
    protected static BackendServer backend;
    protected Application app;
    protected final Map<Class<? extends Service>, Service> services = new HashMap<>();

    public interface Condition {
        boolean holds();
    }

    /** The stand-in's data file. */
    protected static String defaultData() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
    }

    @Before
    public void startBackendAndResetApp() throws Exception {
        String data = defaultData();
        // The first test starts the server and sets the address property. Later tests only reload
        // the data and keep the address.
        if (backend == null) {
            backend = new BackendServer(data);
            System.setProperty("fulian.api.server", backend.baseUrl());
        } else {
            backend.load(data);
        }
        // Each test gets a new Application, and the lines below drop state a previous test left in
        // statics.
        app = RuntimeEnvironment.getApplication();
        // Cleared first so init builds the preferences on this test's Application, not the last
        // one's.
        setStatic(AppSharedPreference.class, "mInstance", null);
        AppSharedPreference.init(app, "app_shared_preference");
        // A new default EventBus, so subscribers from a previous test's screens get no events.
        setStatic(EventBus.class, "defaultInstance", null);
        UseCarApplication.sFirstLatLng = null;
        IndexFragmentNew.indexMenuItems.clear();
        IndexFragmentNew.indexMenuItemsAll.clear();
        WomenWorkFragment.indexMenuItems = null;
        // ButterKnife takes one click at a time and re-enables clicks by a post that a finished
        // test may have left unrun
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Reports the WebView feature as present on the device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
    }

    /**
     * Sets a static field, private or not. The null receiver means the field must be static.
     */
    protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper until the condition holds, as answers from the stand-in arrive, and
     * starts the services the app asks for, as Android would (Robolectric only records them).
     */
    protected void idleUntil(Condition condition) throws Exception {
        // At most 1000 rounds of about 10 ms real time, some 10 s, before failing with "condition
        // not reached". A condition that already holds costs no round.
        for (int i = 0; i < 1000 && !condition.holds(); i++) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.holds());
    }

    protected void runStartedServices() throws Exception {
        // Drains every started service. Each class is built and created once and reused for later
        // starts, as Android keeps one running instance.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = services.get(cls);
            if (service == null) {
                service = Robolectric.buildService(cls, intent).create().get();
                services.put(cls, service);
            }
            // The start id passed is the number of distinct services so far, not a count of
            // starts.
            service.onStartCommand(intent, 0, services.size());
        }
    }

    protected void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** Puts a GPS fix on the device. */
    protected void setDeviceLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time, and the GPS provider is enabled before the fix
        // is delivered.
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(location);
    }

    /** The texts of the visible text views under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Null, hidden and gone views and empty texts add nothing.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lays the list out as a screen would and taps the item at the position. */
    protected static void clickItem(RecyclerView list, int position) {
        // An exact 1080 x 1920 layout makes the list bind its visible rows, since before layout no
        // view holder exists. The position must be among the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text of the last toast, a plain one or one with the app's toast view. */
    protected static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // The app's own toast view keeps its text in title_tv. Any other toast gives its plain
        // text.
        if (toast.getView() != null && toast.getView().findViewById(com.weltavel.fulian.R.id.title_tv) != null) {
            return ((TextView) toast.getView().findViewById(com.weltavel.fulian.R.id.title_tv)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** What pulling the list down does. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // Calls the private refresh listener directly, as a finished pull would, without the
        // gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The activity the app started last, with its intent. */
    protected static Intent started(Activity from) {
        // Each call removes the intent it returns and gives null once none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The titles of the main screen's visible tabs, in order. */
    protected static List<String> tabs(MainActivity main) {
        List<String> tabs = new ArrayList<>();
        // The six tab ids in screen order. Hidden tabs are left out.
        for (int id : new int[]{R.id.nav_item_index, R.id.nav_item_nearby_women, R.id.nav_item_famliy_teach,
                R.id.nav_women_act, R.id.nav_item_women_work, R.id.nav_item_mine}) {
            NavigationButton button = main.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) tabs.add(button.getmTitleView().getText().toString());
        }
        return tabs;
    }

    protected static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static Dialog shownDialog() {
        // Only the latest dialog, and null if it is no longer showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
