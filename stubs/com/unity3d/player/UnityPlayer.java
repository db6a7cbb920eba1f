// Stand-in for the Unity engine's player: UnitySendMessage prints each message the game would
// receive and keeps it in a list that a caller can read.
package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    /** Each message as {object, method, message}. */
    public static final List<String[]> MESSAGES = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String object, String method, String message) {
        System.out.println("UnitySendMessage(" + object + ", " + method + ", " + message + ")");
        MESSAGES.add(new String[]{object, method, message});
    }
}
