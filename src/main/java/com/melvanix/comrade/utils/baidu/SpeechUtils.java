/*
 * Reads a list of paragraphs aloud in order through Android's TextToSpeech and remembers which
 * paragraph is playing, so a paused reading can start again there. init makes the engine, and it
 * must run before batchSpeak or resume. release drops the engine until init runs again. The
 * engine's progress callbacks share the bag list, guarded by locking on it, and currentIndex,
 * which is volatile. The finish listener is always called on the main thread.
 */
package com.melvanix.comrade.utils.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizeBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads an article aloud, one bag (paragraph) after another, with the device's text-to-speech
 * engine. Reading can be paused and resumed; the listener hears when the last paragraph is done.
 */
public class SpeechUtils {

    private static final String TAG = "SpeechUtils";

    private Context context;
    /**
     * Volatile because init, speaking and release may run on different threads, and the engine's
     * init callback reads it as well.
     */
    private volatile TextToSpeech textToSpeech;
    private SpeechFinishListener speechFinishListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The paragraphs of the current reading, and the one being read (where resume starts again).
     */
    private final List<SpeechSynthesizeBag> bags = new ArrayList<>();
    /**
     * speakFrom sets it to the first paragraph it queues, and onStart moves it as each paragraph
     * begins. It goes back to 0 after the last paragraph is done.
     */
    private volatile int currentIndex = 0;

    /**
     * 朗读完毕回调
     */
    public interface SpeechFinishListener {
        void onSpeechFinish();
    }

    /**
     * Only keeps the context: an activity may make this in a field initializer, before it is
     * attached. The engine is started by init.
     */
    public SpeechUtils(Context context) {
        this.context = context;
    }

    public void setSpeechFinish(SpeechFinishListener speechFinishListener) {
        this.speechFinishListener = speechFinishListener;
    }

    /**
     * 初始化 the speech engine in Chinese. May run on a worker thread.
     */
    public void init() {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The callback reads the field rather than the engine that raised it, and release
                // may have set that field to null, so it is checked first.
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.CHINESE);
                } else {
                    Log.e(TAG, "text to speech init failed: " + status);
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Utterance ids are matched back to positions in bags, so ids should be unique and
                // non-null. With duplicates, the first matching paragraph is taken.
                int index = indexOf(utteranceId);
                if (index >= 0) {
                    currentIndex = index;
                }
            }

            @Override
            public void onDone(String utteranceId) {
                int index = indexOf(utteranceId);
                // Only the end of the last paragraph ends the reading, so the listener fires once
                // per batch and the next resume starts from the first paragraph.
                if (index >= 0 && index == bags.size() - 1) {
                    currentIndex = 0;
                    // Progress callbacks arrive on an engine thread, so the listener is posted to
                    // the main looper, where UI code may run.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (speechFinishListener != null) {
                                speechFinishListener.onSpeechFinish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String utteranceId) {
                Log.e(TAG, "speak failed: " + utteranceId);
            }
        });
    }

    /**
     * One paragraph to read, named by id.
     */
    public SpeechSynthesizeBag getSpeechSynthesizeBag(String text, String id) {
        SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
        bag.setText(text);
        bag.setUtteranceId(id);
        return bag;
    }

    /**
     * 批量朗读: reads the bags in order, replacing any reading in progress.
     */
    public void batchSpeak(List<SpeechSynthesizeBag> list) {
        // The lock keeps indexOf, running on the engine's callback thread, from scanning the list
        // while it is being replaced.
        synchronized (bags) {
            bags.clear();
            bags.addAll(list);
        }
        speakFrom(0);
    }

    /**
     * 暂停: stops the voice; resume reads the interrupted paragraph again from its start.
     */
    public void pause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /**
     * 继续朗读 from the paragraph that pause interrupted.
     */
    public void resume() {
        speakFrom(currentIndex);
    }

    /**
     * 释放 the engine; init is needed before reading again.
     */
    public void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    /**
     * Queues bags from start to the end. The first goes with QUEUE_FLUSH, which drops whatever the
     * engine was still saying, and the rest with QUEUE_ADD behind it. For example, start 2 with 5
     * bags speaks paragraphs 2, 3 and 4.
     */
    private void speakFrom(int start) {
        TextToSpeech tts = textToSpeech;
        if (tts == null) {
            Log.e(TAG, "speak before init");
            return;
        }
        synchronized (bags) {
            currentIndex = start;
            for (int i = start; i < bags.size(); i++) {
                SpeechSynthesizeBag bag = bags.get(i);
                tts.speak(bag.getText(), i == start ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD,
                        null, bag.getUtteranceId());
            }
        }
    }

    /**
     * Linear search by utterance id. It returns -1 when the id is not in the current batch, for
     * example an id from a batch that batchSpeak has since replaced.
     */
    private int indexOf(String utteranceId) {
        synchronized (bags) {
            for (int i = 0; i < bags.size(); i++) {
                if (bags.get(i).getUtteranceId() != null && bags.get(i).getUtteranceId().equals(utteranceId)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
