package org.garlebex.uc.billing;

import cn.gundam.sdk.shell.even.SDKEventReceiver;

/**
 * The type of UCBillingManager's receiver, so that the runnables can name their outer instance.
 */
abstract class UCBillingManager$1 extends SDKEventReceiver {
}
