/*
 * Walks the whole password recovery against the backend server. It requests a code by SMS, tries a
 * wrong code, then submits the real code read from BackendServer.lastCode. It then sets a new
 * password on the reset screen and shows that another password is refused while the new one logs
 * in. Each step that needs the backend is awaited by polling for its toast or for the screen
 * finishing.
 */
package com.melvanix.comrade.login;

import android.content.Intent;
import android.widget.EditText;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordJobTest {

    /**
     * This number differs from the accounts the other tests log in with, so the password this test
     * changes does not touch them.
     */
    private static final String PHONE = "13800000003";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private static void waitForToast(final String text) {
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void codeFromSmsResetsPasswordAndNewOneLogsIn() {
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.phone_et)).setText(PHONE);
        find.findViewById(R.id.auth_code).performClick();
        waitForToast("验证码已发送");

        ((EditText) find.findViewById(R.id.auth_code_et)).setText("000000".equals(BackendServer.lastCode(PHONE)) ? "111111" : "000000");
        find.findViewById(R.id.submit).performClick();
        waitForToast("验证码错误");
        // A rejected code must not start any next screen.
        assertNull(shadowOf(find).getNextStartedActivity());

        ((EditText) find.findViewById(R.id.auth_code_et)).setText(BackendServer.lastCode(PHONE));
        find.findViewById(R.id.submit).performClick();
        final FindPasswordActivity finding = find;
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return finding.isFinishing();
            }
        });
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.new_password_et)).setText("246810");
        ((EditText) reset.findViewById(R.id.confirm_password_et)).setText("246811");
        reset.findViewById(R.id.submit).performClick();
        // There is no wait here: the mismatch is refused on the screen before any request is sent,
        // so the toast is already showing.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.confirm_password_et)).setText("246810");
        reset.findViewById(R.id.submit).performClick();
        waitForToast("密码修改成功，请重新登录");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password_et)).setText("112233");
        login.findViewById(R.id.login).performClick();
        waitForToast("账号或密码错误");
        ((EditText) login.findViewById(R.id.password_et)).setText("246810");
        login.findViewById(R.id.login).performClick();
        final LoginActivity loggingIn = login;
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return loggingIn.isFinishing();
            }
        });
    }
}
