// Stand-in for the Baidu speech SDK (com.baidu.speech; not served by any registry). There is no
// speech recogniser or its server here: "asr.start" is answered with "asr.ready", and
// "asr.stop" with an "asr.finish" whose params carry an error saying nothing was recognised.
// Events reach the listeners on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {
    private static final String NO_RECOGNISER =
            "{\"error\":-1,\"desc\":\"No speech recogniser is available.\"}";

    public static EventManager create(Context context, String name) {
        return new EventManager() {
            private final List<EventListener> listeners = new ArrayList<>();
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void send(String command, String params, byte[] data, int offset, int length) {
                // Other commands, such as asr.cancel, are ignored, and asr.partial or asr.exit is
                // never sent, unlike Baidu's recogniser.
                if ("asr.start".equals(command)) {
                    report("asr.ready", null);
                } else if ("asr.stop".equals(command)) {
                    report("asr.finish", NO_RECOGNISER);
                }
            }

            private void report(final String event, final String params) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (EventListener listener : new ArrayList<>(listeners)) {
                            listener.onEvent(event, params, null, 0, 0);
                        }
                    }
                });
            }
        };
    }
}
