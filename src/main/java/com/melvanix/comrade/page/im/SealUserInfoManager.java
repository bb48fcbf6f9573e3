/*
 * In-memory friend store shared through getInstance. openDB creates the map lazily, and addFriend
 * and getAllUserInfo both call it first, so callers need no set-up step.
 */
package com.melvanix.comrade.page.im;

import com.melvanix.comrade.page.im.db.Friend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 互动用户信息：已成为好友的用户，按 id 保存在内存中，进程结束即清空。
 */
public class SealUserInfoManager {

    private static SealUserInfoManager instance;

    /**
     * LinkedHashMap keeps insertion order, so friends are listed in the order first added;
     * re-adding an id replaces the value but keeps its slot.
     */
    private Map<String, Friend> friends;

    public static SealUserInfoManager getInstance() {
        if (instance == null) {
            instance = new SealUserInfoManager();
        }
        return instance;
    }

    /**
     * 打开用户信息库，已打开时保持原有内容
     */
    public void openDB() {
        if (friends == null) {
            friends = new LinkedHashMap<>();
        }
    }

    /**
     * 保存一位好友，同 id 的旧信息被替换
     */
    public void addFriend(Friend friend) {
        openDB();
        friends.put(friend.getUserId(), friend);
    }

    /**
     * 全部已保存的用户信息
     */
    public List<Friend> getAllUserInfo() {
        openDB();
        // Returns a new list, so callers can change it without touching the store.
        return new ArrayList<>(friends.values());
    }
}
