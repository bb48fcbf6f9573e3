package com.melvanix.comrade;

import android.content.Intent;

import com.melvanix.comrade.login.LoginActivity;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        assertEquals("张建国", ((android.widget.TextView) main.findViewById(R.id.name)).getText().toString());
        main.findViewById(R.id.my_news).performClick();
        assertEquals(MyNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndGoesToLogin() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        main.findViewById(R.id.back_login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesUtils.getBoolean(main, "IS_LOGIN", true));
        assertEquals("", SharedPreferencesUtils.getString(main, "COMMUNIST"));
        assertTrue(main.isFinishing());
    }
}
