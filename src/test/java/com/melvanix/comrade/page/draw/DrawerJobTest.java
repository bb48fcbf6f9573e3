/*
 * Exercises the main screen's side-menu (drawer) items under Robolectric against the test backend.
 * These cover the message centre (listing, opening, deleting, unread count), the collection,
 * feedback and contributions, cache clearing, help topics and the head picture. Static helpers
 * open an item's screen, read a RecyclerView's row texts once rows exist, read a detail row's
 * title once it is filled, confirm a shown TitleDialog, and look up backend records. Two more
 * probe Glide's disk cache and write a small PNG. Detail screens are built from the Intent the
 * list screen started, with Robolectric.buildActivity, and lists are measured and laid out by hand
 * inside Backend.waitFor conditions, since rows exist only after a layout pass.
 */
package com.melvanix.comrade.page.draw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.login.LoginActivity;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.MainFragment;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's jobs, from the main screen's side menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {

    /**
     * Started once for the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Taps a drawer item and opens the screen it starts. */
    static <T extends android.app.Activity> T open(android.app.Activity from, int item, Class<T> screen) {
        // The click makes the drawer start the screen, and Backend.next returns that started
        // activity.
        from.findViewById(item).performClick();
        return Backend.next(from, screen);
    }

    /** The texts of view id in each shown row, once the list has rows holding it. */
    static List<String> rows(final RecyclerView recycler, final int id) {
        // Rows can arrive after the first check, so the list is laid out again on every check.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                // A measure spec of 0 is UNSPECIFIED, and the layout height of 5000 is large
                // enough for long lists to lay out all their rows.
                recycler.measure(0, 0);
                recycler.layout(0, 0, 1080, 5000);
                // Waiting for the id inside the first row skips states where the list holds no row
                // carrying that view.
                return recycler.getChildCount() > 0 && recycler.getChildAt(0).findViewById(id) != null;
            }
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString().replace("\u3000", "").trim());
        }
        return texts;
    }

    /** The title a one-row detail list shows once its answer has arrived. */
    static String detailTitle(final RecyclerView recycler) {
        // The row exists before the answer fills it, so the wait is for a non-empty title and not
        // just for a row.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                recycler.measure(0, 0);
                recycler.layout(0, 0, 1080, 1920);
                return ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().length() > 0;
            }
        });
        return ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Idles the main looper so a pending dialog is shown, then clicks the second child of the
     * title's parent in the first TitleDialog that is still showing. If none is showing, it does
     * nothing.
     */
    static void confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TitleDialog && dialog.isShowing()) {
                ((ViewGroup) dialog.findViewById(R.id.title).getParent()).getChildAt(1).performClick();
                return;
            }
        }
    }

    @Test
    public void messageCentreListsMessagesAndOpensOne() {
        // Each test logs in afresh and opens its screen from the drawer with the open helper.
        MyNewsActivity news = open(Backend.loggedInMain("1001", "张建国"), R.id.my_news, MyNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.x_recycler);
        List<String> titles = rows(list, R.id.title);
        // At least two messages must be listed, and the expected one must be first.
        assertTrue(titles.size() >= 2);
        assertEquals("主题党日活动通知", titles.get(0));

        // The row's top view opens the detail; its started Intent is replayed into a
        // MyNewsContentActivity built and set up by hand.
        list.getChildAt(0).findViewById(R.id.top).performClick();
        Intent detail = shadowOf(news).getNextStartedActivity();
        MyNewsContentActivity content = Robolectric.buildActivity(MyNewsContentActivity.class, detail).setup().get();
        RecyclerView shown = content.findViewById(R.id.recycler);
        assertEquals("主题党日活动通知", detailTitle(shown));
        // The body comes from the same answer as the title.
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.content)).getText().toString().contains("党群服务中心"));
    }

    @Test
    public void messageCentreDeletesTheSelectedMessage() {
        MyNewsActivity news = open(Backend.loggedInMain("1001", "张建国"), R.id.my_news, MyNewsActivity.class);
        final RecyclerView list = news.findViewById(R.id.x_recycler);
        final List<String> before = rows(list, R.id.title);
        // Switches the list into select mode, and the idle lets the selectors appear before the
        // rows are laid out again.
        news.findViewById(R.id.change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // The last message, one already read, so the unread count stays as it was.
        list.getChildAt(before.size() - 1).findViewById(R.id.ll_select).performClick();
        // Deleting asks for confirmation, which confirmDialog accepts.
        news.findViewById(R.id.delete).performClick();
        confirmDialog();
        // Done when the list has exactly one row fewer than before.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 5000);
                return list.getChildCount() == before.size() - 1;
            }
        });
        // The removed title must no longer be among the rows.
        assertFalse(rows(list, R.id.title).contains(before.get(before.size() - 1)));
    }

    @Test
    public void collectionListsWhatWasCollectedAndRemovesOne() {
        MyCollectionActivity collection = open(Backend.loggedInMain("1001", "张建国"), R.id.my_collection, MyCollectionActivity.class);
        final RecyclerView list = collection.findViewById(R.id.x_recycler);
        final List<String> before = rows(list, R.id.title);
        assertTrue(before.size() >= 2);

        // Same select, delete and confirm flow as messages, here removing the first collected
        // item.
        collection.findViewById(R.id.change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.getChildAt(0).findViewById(R.id.ll_select).performClick();
        collection.findViewById(R.id.delete).performClick();
        confirmDialog();
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 5000);
                return list.getChildCount() == before.size() - 1;
            }
        });
        // The first title must be gone once the list has shrunk.
        assertFalse(rows(list, R.id.title).contains(before.get(0)));
    }

    @Test
    public void feedbackIsStored() {
        final MyFeedBackActivity feedback = open(Backend.loggedInMain("1001", "张建国"), R.id.feedback, MyFeedBackActivity.class);
        RecyclerView form = feedback.findViewById(R.id.recycler);
        // The form's edit row exists only after layout.
        form.measure(0, 0);
        form.layout(0, 0, 1080, 1920);
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("消息中心希望能按类别查看");
        feedback.findViewById(R.id.submit_ll).performClick();
        // The screen finishes itself only after the backend has answered the submit.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return feedback.isFinishing();
            }
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Checks the backend's stored records, not only the screen.
        assertTrue(stored("feedbacks", "content", "消息中心希望能按类别查看"));
    }

    /** Whether the backend holds a record of member 1001 whose field is value. */
    static boolean stored(String collection, String field, String value) {
        for (JSONObject record : BackendServer.records(collection)) {
            if ("1001".equals(record.getString("communistId")) && value.equals(record.getString(field))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void contributionIsStored() {
        // Title and content are checked as two separate lookups, each with its own stored call.
        final MyContributeActivity contribute = open(Backend.loggedInMain("1001", "张建国"), R.id.contribute, MyContributeActivity.class);
        RecyclerView form = contribute.findViewById(R.id.recycler);
        form.measure(0, 0);
        form.layout(0, 0, 1080, 1920);
        ((EditText) form.getChildAt(0).findViewById(R.id.edit_title)).setText("社区义诊见闻");
        ((EditText) form.getChildAt(0).findViewById(R.id.edit_content)).setText("周六社区卫生站为老人免费量血压。");
        contribute.findViewById(R.id.submit_ll).performClick();
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return contribute.isFinishing();
            }
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("contributes", "title", "社区义诊见闻"));
        assertTrue(stored("contributes", "content", "周六社区卫生站为老人免费量血压。"));
    }

    @Test
    public void clearCacheEmptiesTheImageCache() throws Exception {
        // The picture's file URI is stored under comrade_headImage before login, so the drawer
        // loads it as the head.
        String picture = Uri.fromFile(picture()).toString();
        SharedPreferencesUtils.putString(RuntimeEnvironment.getApplication(), "comrade_headImage", picture);
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        final ImageView head = main.findViewById(R.id.rl_menu).findViewById(R.id.nick_img);
        // A BitmapDrawable means the picture has loaded in place of a non-bitmap default.
        Backend.waitFor(() -> head.getDrawable() instanceof BitmapDrawable);
        // once shown, the drawer's head is kept in the disk cache too
        Backend.waitFor(() -> onDisk(head, picture));

        // The toast is asserted right after the click, so it must be shown during the click
        // itself.
        main.findViewById(R.id.rl_menu).findViewById(R.id.clear).performClick();
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // the disk cache is emptied on a thread of its own
        Backend.waitFor(() -> !onDisk(head, picture));
    }

    /** Whether Glide's disk cache holds url as the view shows it (the memory cache is skipped: it keeps what shows). */
    static boolean onDisk(ImageView view, String url) {
        final Boolean[] found = new Boolean[1];
        Glide.with(view).clear(view);
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().skipMemoryCache(true).onlyRetrieveFromCache(true))
                .listener(new RequestListener<Drawable>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                        found[0] = false;
                        return true;
                    }

                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean first) {
                        found[0] = true;
                        return true;
                    }
                }).into(view);
        Backend.waitFor(() -> found[0] != null);
        return found[0];
    }

    /** A small red PNG in a file of its own. */
    static File picture() throws Exception {
        // createTempFile gives a fresh file each call.
        File picture = File.createTempFile("head", ".png");
        // An 8×8 ARGB bitmap filled red, written as a PNG at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return picture;
    }

    @Test
    public void helpListsTopicsAndOpensOne() {
        MyHelpActivity help = open(Backend.loggedInMain("1001", "张建国"), R.id.help, MyHelpActivity.class);
        RecyclerView list = help.findViewById(R.id.x_recycler);
        List<String> titles = rows(list, R.id.title);
        assertTrue(titles.size() >= 2);

        // Opens the second topic, so the detail's title must equal titles.get(1).
        list.getChildAt(1).findViewById(R.id.item).performClick();
        MyHelpContentActivity content = Robolectric.buildActivity(MyHelpContentActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView shown = content.findViewById(R.id.recycler);
        assertEquals(titles.get(1), detailTitle(shown));
        // More than 10 characters shows that a real body arrived, not just a placeholder.
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.content)).getText().length() > 10);
    }

    @Test
    public void pickedHeadImageIsUploadedStoredAndShown() throws Exception {
        final MainActivity main = Backend.loggedInMain("1002", "李红梅");
        // The nickname area opens a popup, and the idle lets it show before the popup is read.
        main.findViewById(R.id.nick_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.album).performClick();
        // The album choice starts a picker for a result, and the test answers it with the PNG's
        // URI as if it had been picked.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The stored head changes from the local file to the uploaded picture's URL once the
        // upload has answered.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return SharedPreferencesUtils.getString(main, "comrade_headImage").startsWith("http://oss.example:8016/headImage/");
            }
        });
        // The drawer and the home header load the stored picture in place of the default head.
        final ImageView drawer = main.findViewById(R.id.rl_menu).findViewById(R.id.nick_img);
        final ImageView header = main.findViewById(R.id.container).findViewById(R.id.nick_img);
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                // A GradientDrawable is the default head, so both views must hold some other
                // non-null drawable.
                return !(drawer.getDrawable() instanceof GradientDrawable) && drawer.getDrawable() != null
                        && !(header.getDrawable() instanceof GradientDrawable) && header.getDrawable() != null;
            }
        });
        // Stored with the member: the next login brings it back.
        final String stored = SharedPreferencesUtils.getString(main, "comrade_headImage");
        // Blanks the stored head so the assert below can only pass if the new login restores it.
        SharedPreferencesUtils.putString(main, "comrade_headImage", "");
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_et)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_et)).setText("654321");
        // Logs member 1002 in through the real login screen and waits until it finishes.
        login.findViewById(R.id.login).performClick();
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return login.isFinishing();
            }
        });
        // The login's answer carries the head stored with the member.
        assertEquals(stored, SharedPreferencesUtils.getString(main, "comrade_headImage"));
    }

    @Test
    public void readingAMessageLowersTheDrawersUnreadCount() {
        final MainActivity main = Backend.loggedInMain("1002", "李红梅");
        final TextView count = main.findViewById(R.id.rl_menu).findViewById(R.id.news);
        // The unread count starts empty and is filled from the backend's answer.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return count.getText().length() > 0;
            }
        });
        final int unread = Integer.parseInt(count.getText().toString());
        assertTrue(unread > 0);

        MyNewsActivity news = open(main, R.id.my_news, MyNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.x_recycler);
        rows(list, R.id.title);
        int row = 0;
        // Finds the first row whose icon was created from R.mipmap.pic_wd; after reading, that
        // row's icon is expected to become R.mipmap.pic_yd.
        while (shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.show_img)).getDrawable()).getCreatedFromResId() != R.mipmap.pic_wd) {
            row++;
        }
        list.getChildAt(row).findViewById(R.id.top).performClick();
        MyNewsContentActivity content = Robolectric.buildActivity(MyNewsContentActivity.class, shadowOf(news).getNextStartedActivity()).setup().get();
        // Waiting for the detail's title means the message has been loaded, which is what counts
        // it as read.
        detailTitle((RecyclerView) content.findViewById(R.id.recycler));

        ((MainFragment) main.getSupportFragmentManager().findFragmentByTag("main")).onRefresh();
        // After the refresh the drawer must show exactly one fewer unread, for example 3 becoming
        // 2.
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return count.getText().toString().equals(String.valueOf(unread - 1));
            }
        });
        // The list, loaded again, shows the message as read.
        news.onRefresh();
        // Final copies, because the anonymous Condition can only capture final locals.
        final RecyclerView shown = list;
        final int opened = row;
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                shown.measure(0, 0);
                shown.layout(0, 0, 1080, 5000);
                // The same row position must now carry the read icon.
                return shadowOf(((ImageView) shown.getChildAt(opened).findViewById(R.id.show_img)).getDrawable()).getCreatedFromResId() == R.mipmap.pic_yd;
            }
        });
    }

    @Test
    public void emptyFeedbackIsRefused() {
        MyFeedBackActivity feedback = open(Backend.loggedInMain("1001", "张建国"), R.id.feedback, MyFeedBackActivity.class);
        // A submit with the form untouched is refused at once, with no backend call awaited.
        feedback.findViewById(R.id.submit_ll).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // a text typed and then wiped out is empty too
        RecyclerView form = feedback.findViewById(R.id.recycler);
        HomeScreen.layOut(form);
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("草稿");
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("");
        // Clears the earlier toast, so the second assert cannot pass on the first refusal's text.
        ShadowToast.reset();
        feedback.findViewById(R.id.submit_ll).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The screen stays open after a refusal.
        assertFalse(feedback.isFinishing());
    }
}
