/*
 * Tests the main screen's drawer against the backend server, which is started once before any test
 * in the class. One test logs in through the login screen, then checks that the drawer shows the
 * name from the login answer and that it opens the news screen. The other test starts from stored
 * login values and checks that logout clears them and returns to login.
 */
package com.melvanix.comrade;

import android.content.Intent;
import android.widget.EditText;

import com.melvanix.comrade.login.LoginActivity;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void drawerShowsUserAndOpensItsScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_et)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_et)).setText("654321");
        login.findViewById(R.id.login).performClick();
        // The login screen finishing is the sign that its answer was handled; the main screen is
        // built only after that.
        Backend.waitFor(login::isFinishing);
        // the name the login's answer brought
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("李红梅", Backend.text(main, R.id.name));
        main.findViewById(R.id.my_news).performClick();
        // The news screen is checked only by the class name in the intent it would start; it is
        // never opened.
        assertEquals(MyNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndGoesToLogin() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        main.findViewById(R.id.back_login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default here is true, so this passes only if false was actually stored under the
        // key.
        assertFalse(SharedPreferencesUtils.getBoolean(main, "IS_LOGIN", true));
        assertEquals("", SharedPreferencesUtils.getString(main, "COMMUNIST"));
        assertTrue(main.isFinishing());
    }
}
