// Stand-in for UC's game SDK: the base of a receiver whose @Subscribe methods hear the SDK's events.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
