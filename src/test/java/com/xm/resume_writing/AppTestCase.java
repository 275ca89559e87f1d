package com.xm.resume_writing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ResumeServer;

/**
 * Runs the app against the backend stand-in on a loopback port, with helpers that start screens,
 * follow the activities they start and wait for the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static ResumeServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private static int phones;

    @Before
    public void pointAppAtServer() throws IOException {
        if (server == null) {
            server = ResumeServer.start(0);
        }
        RxhttpUtil.baseUrl = server.baseUrl();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        Glide.tearDown();
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps its roots for the process, and each test has its own storage folder.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs a new user in through the backend stand-in and stores what the login screen stores.
     */
    protected ResumeServer.User loggedInUser() {
        String phone = String.format("139%08d", ++phones);
        int id = api("appUser/appUserLogin", "userTelephone", phone).getAsJsonObject("user").get("id").getAsInt();
        MMKVUtils.put("user_id", id);
        MMKVUtils.put("user_Telephone", phone);
        return server.users.get(id);
    }

    /**
     * Posts a form to the backend stand-in, as the app does, and returns its reply.
     */
    protected static JsonObject api(String action, Object... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        Request request = new Request.Builder().url(server.baseUrl() + "fuzhu_web/" + action + ".action").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /**
     * Starts the activity that from last asked to start, and checks it is of the given type.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from, intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        return start(type, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, as network replies arrive on other threads.
     * The condition is read under the server's lock, so it never sees a request half applied.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            synchronized (server) {
                if (condition.getAsBoolean()) return;
            }
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Clicks the view with this id in the list row at the position.
     */
    protected static void clickInRow(RecyclerView list, int position, int id) {
        click(row(list, position).findViewById(id));
    }

    /**
     * The list's row at the position, after laying the list out.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Turns the latest option picker to the item and confirms it.
     */
    protected static void pickOption(int index) {
        Dialog picker = latestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(index);
        click(picker.findViewById(R.id.confirm));
    }

    /**
     * Turns the latest date picker's year, month and day wheels and confirms.
     */
    protected static void pickDate(int year, int month, int day) {
        ViewGroup picker = (ViewGroup) latestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        ArrayList<View> views = new ArrayList<>();
        picker.findViewsWithText(views, "确定", View.FIND_VIEWS_WITH_TEXT);
        collect(picker, wheels);
        wheels.get(0).setCurrentItem(year - 1950);
        wheels.get(1).setCurrentItem(month - 1);
        wheels.get(2).setCurrentItem(day - 1);
        click(views.get(0));
    }

    private static void collect(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) wheels.add((WheelView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /**
     * The text of each TextView inside the view, depth first.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
