// Stand-in for the RongCloud IM SDK (io.rong; not served by any registry). There is no IM server here: connect() reports
// ErrorCode.SERVICE_UNAVAILABLE to its callback on the main thread, and as no message ever
// arrives, unread-count observers are never called.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The token is ignored in this stub; the SDK sends it to the server and may call
     * onTokenIncorrect or onSuccess.
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.SERVICE_UNAVAILABLE);
            }
        });
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
    }
}
