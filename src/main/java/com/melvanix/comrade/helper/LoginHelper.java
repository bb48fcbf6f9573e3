/*
 * Logs the user out: it resets the login flag and blanks the stored identity and profile strings
 * in shared preferences. It then clears the app cache and Glide's image cache, and opens the login
 * screen.
 */
package com.melvanix.comrade.helper;

import android.content.Context;

import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.login.LoginActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

public class LoginHelper {

  /**
   * 清除信息 回到登录
   */
  public static void clearGoLogout (Context mContext , boolean isGoTo) {
    // Resetting IS_LOGIN makes RequestJson skip reading the identity keys that are blanked below.
    SharedPreferencesUtils.putBoolean(mContext, "IS_LOGIN", false);
    SharedPreferencesUtils.putString(mContext, "COMMUNIST", "");
    SharedPreferencesUtils.putString(mContext, "ORG_NAME", "");
    SharedPreferencesUtils.putString(mContext, "ORG_CHAIN_ID", "");
    SharedPreferencesUtils.putString(mContext, "ORG_ID", "");
    SharedPreferencesUtils.putString(mContext, "COMMUNSIT", "");
    SharedPreferencesUtils.putString(mContext, "ACCOUNT", "");
    SharedPreferencesUtils.putString(mContext, "phone", "");
    SharedPreferencesUtils.putString(mContext, "comrade_headImage", "");
    AppCache.getInstance().clear();
    GlideUtils.getInstance().clearImageAllCache(mContext);
    // Runs last, so the login screen opens only after all stored state has been wiped.
    LoginActivity.startActivity(mContext,isGoTo);
  }
}
