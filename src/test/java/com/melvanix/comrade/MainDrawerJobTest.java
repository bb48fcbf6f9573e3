package com.melvanix.comrade;

import android.content.Context;
import android.content.Intent;

import com.melvanix.comrade.login.LoginActivity;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private MainActivity loggedInMain() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putBoolean(context, "IS_LOGIN", true);
        SharedPreferencesUtils.putString(context, "COMMUNIST", "1001");
        SharedPreferencesUtils.putString(context, "COMMUNSIT", "张建国");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void drawerShowsUserAndOpensItsScreens() {
        MainActivity main = loggedInMain();
        assertEquals("张建国", ((android.widget.TextView) main.findViewById(R.id.name)).getText().toString());
        main.findViewById(R.id.my_news).performClick();
        assertEquals(MyNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndGoesToLogin() {
        MainActivity main = loggedInMain();
        main.findViewById(R.id.back_login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesUtils.getBoolean(main, "IS_LOGIN", true));
        assertEquals("", SharedPreferencesUtils.getString(main, "COMMUNIST"));
        assertTrue(main.isFinishing());
    }
}
