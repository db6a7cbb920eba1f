/*
 * Drives UC SDK billing. ucInit and ucExit take the host Activity, and pay starts a purchase by
 * product id. The SDK event receiver's @Subscribe methods, keyed by event number, take the init,
 * login, pay, exit and privilege callbacks. Every method forwards its arguments with a fixed index
 * to Vmp.call1. Static fields hold the host activity and the product being bought with its
 * parameters, and these are shared across the pay calls and the callbacks.
 */
package org.garlebex.uc.billing;

import android.app.Activity;
import android.os.Bundle;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import org.garlebex.vmp.Vmp;

public class UCBillingManager {
    /**
     * Pay details that parsePayInfo builds from a product id; all three fields are strings, so the
     * amount stays as text.
     */
    static class ProxyPayInfo {

        String payAmount;
        String payDesc;
        String payTitle;
    }

    public static final String UC_TAG = "UC_PAY";
    private static Activity billingHost = null;

    /**
     * Product id and parameters of the purchase in progress; both are null until something sets
     * them.
     */
    private static String curProductId = null;
    private static String curProductParams = null;
    private static String pendingProductAmount = "";
    /**
     * Public and not final, so callers can overwrite the game id and name.
     */
    public static String GAME_ID = "YOUR_GAME_ID";
    public static String GAME_NAME = "江南首富模拟器";
    public static String remainCallback = null;

    /**
     * Anonymous subclass of UCBillingManager$1, assignable to SDKEventReceiver; each handler
     * passes this plus its payload to Vmp.call1. Events come in pairs: 1/2 init, 4/5 login, 7/8
     * pay, 15/16 exit, 20/21 privilege.
     */
    private static SDKEventReceiver receiver = new UCBillingManager$1() {

        /**
         * 初始化SDK成功
         */
        @Subscribe(event = 1)
        private void onInitSucc() {
            Vmp.call1(82, new Object[]{this});
        }

        /**
         * 初始化SDK失败
         *
         * @param msg
         * 错误信息
         */
        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            Vmp.call1(81, new Object[]{this, msg});
        }

        /**
         * 登录成功,返回用户信息
         *
         * @param sid
         * 用户的登录session id
         */
        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            Vmp.call1(84, new Object[]{this, sid});
        }

        /**
         * 登录失败
         *
         * @param msg
         * 错误信息
         */
        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            Vmp.call1(83, new Object[]{this, msg});
        }

        /**
         * 支付成功
         *
         * @param msg
         * 订单信息
         */
        @Subscribe(event = 7)
        private void onPaySucc(Bundle msg) {
            // The only handler whose payload is a Bundle; every other handler takes a String or
            // nothing.
            Vmp.call1(86, new Object[]{this, msg});
        }

        /**
         * 支付失败
         *
         * @param msg
         * 错误信息
         */
        @Subscribe(event = 8)
        private void onPayFail(String msg) {
            Vmp.call1(85, new Object[]{this, msg});
        }

        /**
         * 退出游戏回调，在此回调中执行退出游戏操作
         *
         * @param msg
         * 回调信息
         */
        @Subscribe(event = 15)
        private void onExit(String msg) {
            Vmp.call1(79, new Object[]{this, msg});
        }

        /**
         * 取消退出游戏回调，在此回调中执行游戏继续操作
         *
         * @param msg
         * 回调信息
         */
        @Subscribe(event = 16)
        private void onExitCanceled(String msg) {
            Vmp.call1(80, new Object[]{this, msg});
        }

        // Privilege results get the order id as a string, unlike the long orderId taken by
        // onPaySuccess.
        @Subscribe(event = 21)
        private void onExecutePrivilegeFailed(String orderId) {
            Vmp.call1(77, new Object[]{this, orderId});
        }

        @Subscribe(event = 20)
        private void onExecutePrivilegeSucc(String orderId) {
            Vmp.call1(78, new Object[]{this, orderId});
        }
    };

    // 供受保护代码按名调用的访问方法
    static Activity access$000() {
        return (Activity) Vmp.call1(88, new Object[0]);
    }

    static void access$100(Activity activity) {
        Vmp.call1(89, new Object[]{activity});
    }

    static String access$200() {
        return (String) Vmp.call1(90, new Object[0]);
    }

    static String access$300() {
        return (String) Vmp.call1(91, new Object[0]);
    }

    /**
     * Has the same parameters as the private three-argument onPaySuccess, so classes in the
     * package can pass a uid, a product id and a numeric order id.
     */
    static void access$400(String uid, String productId, long orderId) {
        Vmp.call1(92, new Object[]{uid, productId, orderId});
    }

    private static void exitApp(Activity activity) {
        Vmp.call1(93, new Object[]{activity});
    }

    /**
     * Two onPayFail overloads exist: the private one takes nothing and the public one takes a uid
     * and a product id. Each maps to its own delegate index.
     */
    private static void onPayFail() {
        Vmp.call1(94, new Object[0]);
    }

    public static void onPayFail(String uid, String productId) {
        Vmp.call1(95, new Object[]{uid, productId});
    }

    private static void onPaySuccess(String productId) {
        Vmp.call1(96, new Object[]{productId});
    }

    private static void onPaySuccess(String uid, String productId, long orderId) {
        Vmp.call1(97, new Object[]{uid, productId, orderId});
    }

    /**
     * Casts the delegate result to ProxyPayInfo; a null result passes through the cast as null.
     */
    private static UCBillingManager.ProxyPayInfo parsePayInfo(String productId) {
        return (ProxyPayInfo) Vmp.call1(98, new Object[]{productId});
    }

    public static void pay(String productId) {
        Vmp.call1(99, new Object[]{productId});
    }

    /**
     * This uid form of pay has the same signature as the public onPayFail, while the other
     * overload takes only a product id.
     */
    public static void pay(String uid, String productId) {
        Vmp.call1(100, new Object[]{uid, productId});
    }

    public static void ucExit(Activity activity) {
        Vmp.call1(101, new Object[]{activity});
    }

    /**
     * Takes the Activity used for SDK init; billingHost is the static slot for a host activity and
     * starts out null.
     */
    public static void ucInit(Activity activity) {
        Vmp.call1(102, new Object[]{activity});
    }
}
