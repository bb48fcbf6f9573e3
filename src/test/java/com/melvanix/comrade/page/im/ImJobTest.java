/*
 * Exercises the interaction screen opened from the home "more" menu. One member finds another by
 * phone number and sends a friend request; the other member opens the address book and agrees to
 * it. open builds ImActivity from the intent the menu entry produces for a freshly logged-in
 * member. search walks the search screen and any greeting dialog and returns the last toast.
 * request waits for the address book row sent by a given name. Friendships made in one step stay
 * in the backend for the later logins of the same test.
 */
package com.melvanix.comrade.page.im;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.im.ui.activity.SearchFriendActivity;
import com.melvanix.comrade.page.im.ui.fragment.AddressBookFragment;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.SurveyScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 互动 (home menu 5): searching a member by phone, a friend request, and agreeing to it in the address book. */
@RunWith(RobolectricTestRunner.class)
public class ImJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private static ImActivity open(String communistId, String name) {
        // Every call logs a member in anew, so a test switches members just by calling it again.
        return Robolectric.buildActivity(ImActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain(communistId, name), "互动交流")).setup().get();
    }

    /** The toast after typing a phone number in the search screen and, if a row shows, tapping it. */
    private static String search(ImActivity im, String phone, String memo) {
        im.findViewById(R.id.ll_right).performClick();
        SearchFriendActivity search = Backend.next(im, SearchFriendActivity.class);
        // The toast record is cleared once the search screen is open, so a toast from an earlier
        // step cannot end the wait below.
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.search_edit)).setText(phone);
        RecyclerView found = search.findViewById(R.id.recycler);
        // The wait ends on either outcome: a toast when no member is offered, or an adapter when a
        // result row exists.
        Backend.waitFor(() -> ShadowToast.getLatestToast() != null || found.getAdapter() != null);
        if (found.getAdapter() != null) {
            HomeScreen.layOut(found);
            found.getChildAt(0).findViewById(R.id.search_result).performClick();
        }
        // A null memo means no dialog is expected. An empty memo still fills in and confirms the
        // dialog, and the call then waits for the toast that answers the request.
        if (memo != null) {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(memo);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The address book page's row of the request from `name`, once shown. */
    private static View request(ImActivity im, String name) {
        // Polls the activity's fragments until the AddressBookFragment has a view. That view, a
        // RecyclerView, is laid out and must hold a row whose ship_name reads name. The lookup is
        // repeated after the wait; null comes back only when no such fragment exists.
        im.findViewById(R.id.address_book_ll).performClick();
        Backend.waitFor(() -> {
            for (Fragment page : im.getSupportFragmentManager().getFragments()) {
                if (page instanceof AddressBookFragment && page.getView() != null) {
                    HomeScreen.layOut((RecyclerView) page.getView());
                    return HomeScreen.row((RecyclerView) page.getView(), R.id.ship_name, name) != null;
                }
            }
            return false;
        });
        for (Fragment page : im.getSupportFragmentManager().getFragments()) {
            if (page instanceof AddressBookFragment) {
                return HomeScreen.row((RecyclerView) page.getView(), R.id.ship_name, name);
            }
        }
        return null;
    }

    @Test
    public void requestFoundByPhoneIsAgreedByTheOtherMember() {
        // no words typed: the request carries the default greeting with the member's name
        assertEquals("好友请求已发送", search(open("1002", "李红梅"), "13800000001", ""));

        // The other member now sees the request with the default greeting and the agree label;
        // tapping that label must change it to the added label.
        View row = request(open("1001", "张建国"), "李红梅");
        assertEquals("我是李红梅", text(row, R.id.ship_message));
        assertEquals("同意", text(row, R.id.ship_state));
        row.findViewById(R.id.ship_state).performClick();
        Backend.waitFor(() -> "已添加".equals(text(row, R.id.ship_state)));

        // A fresh login must still show the added state, so the agreement was stored and not only
        // changed on screen. A second, seeded request must show as added too.
        assertEquals("已添加", text(request(open("1001", "张建国"), "李红梅"), R.id.ship_state));
        assertEquals("已添加", text(request(open("1001", "张建国"), "赵丽"), R.id.ship_state));
    }

    @Test
    public void unknownNumberAndExistingFriendAreToldSo() {
        // Both searches start from the same ImActivity; each one opens a new search screen from
        // it.
        ImActivity im = open("1001", "张建国");
        assertEquals("该手机号尚未注册", search(im, "13900000009", null));
        assertEquals("你们已经是好友了！", search(im, "13800000004", null));
    }
}
