// Stand-in for UC's game SDK (a sign-in and billing service, not rebuilt here). It answers each
// request by calling the registered receivers' methods annotated with the event's number. Billing
// stays unpaid: only a test's own call to setPaid makes a pay succeed.
package cn.gundam.sdk.shell;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class UCGameSdk {
    public static final int INIT_SUCC = 1, INIT_FAILED = 2, LOGIN_SUCC = 4, LOGIN_FAILED = 5;
    public static final int PAY_SUCC = 7, PAY_FAILED = 8, EXIT = 15, EXIT_CANCELED = 16;
    public static final String GAME_ID = "gameId", AMOUNT = "amount", ORDER_ID = "orderId";

    private static final UCGameSdk SDK = new UCGameSdk();
    private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
    private final AtomicLong orders = new AtomicLong(System.currentTimeMillis());
    private boolean paid;
    private boolean exitCanceled;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /** A test's own call: whether a pay is paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** A test's own call: whether the user cancels the exit dialog. */
    public void setExitCanceled(boolean exitCanceled) {
        this.exitCanceled = exitCanceled;
    }

    public void initSdk(Activity activity, Bundle params) {
        if (TextUtils.isEmpty(params.getString(GAME_ID))) {
            post(INIT_FAILED, "no game id");
        } else {
            post(INIT_SUCC);
        }
    }

    public void login(Activity activity, Bundle params) {
        post(LOGIN_SUCC, UUID.randomUUID().toString());
    }

    public void pay(Activity activity, Bundle params) {
        if (!paid) {
            post(PAY_FAILED, "unpaid");
            return;
        }
        Bundle order = new Bundle();
        order.putString(ORDER_ID, String.valueOf(orders.incrementAndGet()));
        order.putString(AMOUNT, params.getString(AMOUNT));
        post(PAY_SUCC, order);
    }

    public void exit(Activity activity, Bundle params) {
        if (exitCanceled) {
            post(EXIT_CANCELED, "exit canceled");
        } else {
            post(EXIT, "exit");
        }
    }

    /** Calls every registered receiver's methods subscribed to the event with the given arguments. */
    public void post(int event, Object... args) {
        for (SDKEventReceiver receiver : receivers) {
            for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscribe subscribe = method.getAnnotation(Subscribe.class);
                    if (subscribe != null && subscribe.event() == event) {
                        try {
                            method.setAccessible(true);
                            method.invoke(receiver, args);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }
}
