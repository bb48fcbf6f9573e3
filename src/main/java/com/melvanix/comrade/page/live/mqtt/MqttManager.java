/*
 * Keeps one shared Paho async MQTT client for live-room chat; every public method locks the single
 * instance. Callers connect, register topics with subscribeMsg, publish text, and get every
 * incoming message through one MessageHandlerCallBack. The session is clean, so the broker keeps
 * no subscriptions, and the stored topic map is the only record of what to subscribe. disconnect
 * drops the client, topics and callback together, so a later connect starts a new client with no
 * subscriptions and no handler.
 */
package com.melvanix.comrade.page.live.mqtt;

import android.content.Context;
import android.util.Log;

import com.melvanix.comrade.constant.HttpChatAddress;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 直播间聊天的 MQTT 连接。connect 立即返回，连接在后台建立；连接前订阅的主题在连上（及自动重连）后
 * 订阅；收到的消息在 MQTT 线程上交给 MessageHandlerCallBack，界面更新由调用方切回主线程。
 */
public class MqttManager {

    private static final String TAG = MqttManager.class.getSimpleName();
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Created lazily under the class lock and never replaced, so every caller shares the same
     * client, topics and callback.
     */
    private static MqttManager instance;

    private MqttAsyncClient client;
    private MqttConnectOptions options;
    /**
     * True from the connect call until its listener fires; it blocks a second connect while the
     * first is in flight.
     */
    private boolean connecting;
    /**
     * Maps topic to QoS in insertion order. Subscribing the same topic again replaces its QoS but
     * keeps its place in the replay order.
     */
    private final Map<String, Integer> topics = new LinkedHashMap<>();
    private MessageHandlerCallBack callBack;

    private MqttManager() {
    }

    public static synchronized MqttManager getInstance(Context context) {
        if (instance == null) {
            instance = new MqttManager();
        }
        return instance;
    }

    /**
     * 连接服务器，已连接或正在连接时不重复连接
     */
    public synchronized void connect() {
        // A client that is connected or mid-connect is left alone; a client that has dropped is
        // connected again.
        if (client != null && (client.isConnected() || connecting)) {
            return;
        }
        try {
            if (client == null) {
                // A random client id with in-memory persistence means nothing carries over to a
                // new client.
                client = new MqttAsyncClient(HttpChatAddress.SERVICE_MQTT, MqttAsyncClient.generateClientId(), new MemoryPersistence());
                client.setCallback(mqttCallback);
                options = new MqttConnectOptions();
                // A clean session is why connectComplete subscribes every stored topic again. The
                // timeout of 10 and keep-alive of 20 are in seconds.
                options.setCleanSession(true);
                options.setAutomaticReconnect(true);
                options.setConnectionTimeout(10);
                options.setKeepAliveInterval(20);
            }
            connecting = true;
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    connecting = false;
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    connecting = false;
                    Log.e(TAG, "connect failed: " + exception);
                }
            });
        } catch (MqttException e) {
            // Reset here too; otherwise one failed connect call would block every later connect.
            connecting = false;
            Log.e(TAG, "connect: " + e);
        }
    }

    /**
     * 订阅主题（可含通配符）
     */
    public synchronized void subscribeMsg(String topic, int qos) {
        // The topic is always stored, even offline, so the next connectComplete subscribes it;
        // when online it is also subscribed at once.
        topics.put(topic, qos);
        if (isConnected()) {
            subscribe(topic, qos);
        }
    }

    private void subscribe(String topic, int qos) {
        if (client == null) {
            return;
        }
        try {
            client.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.e(TAG, "subscribe " + topic + ": " + e);
        }
    }

    /**
     * 发布消息，未连接时丢弃
     */
    public synchronized void publish(String topic, String content, boolean retained, int qos) {
        // While disconnected, the message is dropped with no queue and no error; a null content
        // throws NullPointerException from getBytes.
        if (!isConnected()) {
            return;
        }
        try {
            client.publish(topic, content.getBytes(UTF_8), qos, retained);
        } catch (MqttException e) {
            Log.e(TAG, "publish " + topic + ": " + e);
        }
    }

    public synchronized boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * 断开连接，清除订阅和回调
     */
    public synchronized void disconnect() {
        topics.clear();
        callBack = null;
        if (client == null) {
            return;
        }
        final MqttAsyncClient closing = client;
        // Detaching the field first makes a connect made during shutdown build a fresh client
        // instead of reusing the closing one.
        client = null;
        connecting = false;
        try {
            if (closing.isConnected()) {
                // close runs from the listener whether the disconnect succeeds or fails, so the
                // old client is released only after its disconnect attempt ends.
                closing.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        close(closing);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        close(closing);
                    }
                });
            } else {
                // The timeouts are in milliseconds; the client is then closed at once.
                closing.disconnectForcibly(100, 100);
                close(closing);
            }
        } catch (MqttException e) {
            Log.e(TAG, "disconnect: " + e);
        }
    }

    private void close(MqttAsyncClient closing) {
        try {
            closing.close();
        } catch (MqttException e) {
            Log.e(TAG, "close: " + e);
        }
    }

    public synchronized void setMessageHandlerCallBack(MessageHandlerCallBack callBack) {
        this.callBack = callBack;
    }

    private MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // Runs on the Paho thread, so it takes the instance lock before reading topics, which
            // subscribeMsg and disconnect change under that lock.
            synchronized (MqttManager.this) {
                for (Map.Entry<String, Integer> entry : topics.entrySet()) {
                    subscribe(entry.getKey(), entry.getValue());
                }
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            Log.e(TAG, "connection lost: " + cause);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            MessageHandlerCallBack handler;
            synchronized (MqttManager.this) {
                // The handler is read under the lock but called outside it, so a slow handler does
                // not hold up other callers. The payload is decoded as UTF-8 to match publish.
                handler = callBack;
            }
            if (handler != null) {
                handler.messageSuccess(topic, new String(message.getPayload(), UTF_8));
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    public interface MessageHandlerCallBack {
        void messageSuccess(String topic, String message);
    }
}
