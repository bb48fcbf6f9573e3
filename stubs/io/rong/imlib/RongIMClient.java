// Stand-in for the RongCloud IM SDK (io.rong; not served by any registry): how a connection attempt ended.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** No IM server can be reached from here. */
        SERVICE_UNAVAILABLE(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
