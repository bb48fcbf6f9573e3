/*
 * Immutable user record whose userId is the key SealUserInfoManager stores it under; only the id
 * has a getter.
 */
package com.melvanix.comrade.page.im.db;

import android.net.Uri;

/**
 * 互动中的一位用户：id、名字和头像。
 */
public class Friend {

    private String userId;
    private String name;
    private Uri portraitUri;

    public Friend(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }
}
