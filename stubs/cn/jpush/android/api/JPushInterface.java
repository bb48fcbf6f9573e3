// Stand-in for the JPush SDK (cn.jpush.android; not served by any registry). There is no push
// server here, so an alias has nowhere to be registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * No result is ever reported for the sequence here, unlike JPush, which reports the alias
     * operation's result to the app's receiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
