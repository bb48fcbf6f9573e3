/*
 * Drives the app's live-class screens from a test and also acts as the other side of a room. The
 * screen helpers lay out an activity's window at a fixed size, find shown views whose text
 * contains a string, and climb from such a view to the nearest ancestor that has a click listener,
 * so a tap lands where the app listens even when the label is a plain child. list takes a
 * logged-in member from the home grid through the more-menu to the live list, waiting at each step
 * until the target shows before clicking. post and hostedBy1002 send requests straight to the live
 * service, so a test can have member 1002 create a live and enter its room while the app under
 * test joins it.
 */
package com.melvanix.comrade.page.live;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.mqtt.MqttManager;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the live screens: how a member reaches them, and the other side of a room. */
class LiveScreens {

    /** The live list of a logged-in member: home grid "更多", then 直播课堂 (menu 6). */
    static LiveListActivity list(String communistId, String name) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        // The grid fills only after the home answer arrives, so this waits for both the grid view
        // and a clickable 更多 cell; clicking earlier would call performClick on a null.
        Backend.waitFor(() -> main.findViewById(R.id.function) != null && clickable(main.findViewById(R.id.function), "更多") != null);
        clickable(main.findViewById(R.id.function), "更多").performClick();
        MainMenuMoreActivity more = Backend.next(main, MainMenuMoreActivity.class);
        tap(more, "直播课堂");
        return Backend.next(more, LiveListActivity.class);
    }

    /** The screen's views, laid out anew. */
    static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly 1080 by 4000 pixels on every call, so
        // views added since the last pass get positions too; the tall height keeps content far
        // down a long screen inside the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** The first shown view of the screen whose text holds text, or null. */
    static View shown(Activity activity, String text) {
        // Takes the first match in the order findViewsWithText walks the tree, which is depth
        // first from the decor view.
        return found(laidOut(activity), text).stream().findFirst().orElse(null);
    }

    static java.util.List<View> found(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so "2"
        // also finds "12"; hidden matches are then removed, and the result is an empty list rather
        // than null when nothing shows.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown());
        return found;
    }

    /** The nearest view up from one under root showing text that answers a click, or null. */
    static View clickable(View root, String text) {
        for (View view : found(root, text)) {
            // Climbs from the matched view through its parents until the parent is no longer a
            // View, which happens at the window's root; the first view with a click listener wins,
            // and the next match is tried only when a whole chain has none.
            for (Object up = view; up instanceof View; up = ((View) up).getParent()) {
                if (((View) up).hasOnClickListeners()) {
                    return (View) up;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text (or the nearest one up that answers a click), once it shows. */
    static void tap(Activity activity, String text) {
        // Each check lays the window out again, so the click that follows can use the decor view
        // as the last check left it.
        Backend.waitFor(() -> clickable(laidOut(activity), text) != null);
        clickable(activity.getWindow().getDecorView(), text).performClick();
    }

    /** Waits until the activity shows text. */
    static void showsSoon(Activity activity, String text) {
        Backend.waitFor(() -> shown(activity, text) != null);
    }

    /** Types a message in a room's input and sends it. */
    static void say(Activity room, String text) {
        ((EditText) room.findViewById(R.id.edit)).setText(text);
        // Sends whatever the edit field holds when the click happens; nothing here waits for the
        // message to reach the room.
        room.findViewById(R.id.send).performClick();
    }

    /** Waits until the room's MQTT client is connected and has had the time to subscribe. */
    static void connected() {
        // The manager is fetched for the application on every check, and the first wait ends as
        // soon as isConnected reports true.
        Backend.waitFor(() -> MqttManager.getInstance(RuntimeEnvironment.getApplication()).isConnected());
        // Connection comes before subscription and nothing here reports the subscription, so
        // another half second of wall-clock time passes before the caller goes on.
        long subscribed = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > subscribed);
    }

    /** Taps the view showing text on the dialog showing now. */
    static void tapInDialog(String text) {
        // Running the main looper's pending tasks first lets a dialog that an earlier click asked
        // for actually show, so it is the one getLatestDialog returns.
        shadowOf(Looper.getMainLooper()).idle();
        clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** What another member's app posts to a live path (the other side of a room). */
    static JSONObject post(String path, String json) {
        // Joins the path onto the live service's fixed base and returns the parsed reply; callers
        // read its body key.
        return Backend.post("http://live.example:8013/videoLive/" + path, json);
    }

    /** A live set up by 1002 (李红梅), its host in the room; its liveId and roomId as {"liveId":..,"roomId":..}. */
    static String hostedBy1002(String title) {
        // The create reply's body carries the new live's liveId and roomId; they are read with
        // get, so numbers and strings are both copied as they come and then quoted.
        JSONObject live = post("createLiveVideo", "{\"communistId\":\"1002\",\"title\":\"" + title + "\"}").getJSONObject("body");
        // Builds the two pairs without braces, for example "liveId":"7","roomId":"r7", so both the
        // IN request below and callers can splice them into their own JSON objects.
        String ids = "\"liveId\":\"" + live.get("liveId") + "\",\"roomId\":\"" + live.get("roomId") + "\"";
        // Entering with evt IN puts 1002 in the room as host before the member under test joins.
        post("inOutRoom", "{\"communistId\":\"1002\",\"evt\":\"IN\"," + ids + "}");
        return ids;
    }
}
