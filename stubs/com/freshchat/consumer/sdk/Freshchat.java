// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.Freshchat (not served by the registries here;
// the support-chat service is not reachable from this machine). It keeps the configuration, the user and the
// push token the app sets, one instance per application; showConversations opens no chat screen.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;

    private Freshchat() {}

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) { this.config = config; }

    public FreshchatConfig getConfig() { return config; }

    public FreshchatUser getUser() { return user; }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void setPushRegistrationToken(String token) { this.pushRegistrationToken = token; }

    public static void showConversations(Context context) {
        Log.i("Freshchat", "support chat is not available here");
    }
}
