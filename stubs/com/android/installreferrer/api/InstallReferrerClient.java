// Stand-in for the Play Install Referrer library (com.android.installreferrer.api, 2.x API as the app calls it): there
// is no Play Store on this machine to ask. The referrer the store recorded for this install is read from the system
// property "vibely.installReferrer" (its click time, in seconds, from "vibely.installReferrerClickSeconds"); without
// that setting no campaign referred the install and the store answers its organic referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class InstallReferrerClient {

    public @interface InstallReferrerResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int SERVICE_UNAVAILABLE = 1;
        int FEATURE_NOT_SUPPORTED = 2;
        int DEVELOPER_ERROR = 3;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public InstallReferrerClient build() {
            return new SettingInstallReferrerClient(context);
        }
    }

    private static final class SettingInstallReferrerClient extends InstallReferrerClient {
        private final Context context;
        private boolean connected;

        SettingInstallReferrerClient(Context context) {
            this.context = context;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            connected = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            if (!connected) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
            long installBegin;
            try {
                installBegin = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime / 1000;
            } catch (PackageManager.NameNotFoundException e) {
                installBegin = 0;
            }
            return new ReferrerDetails(System.getProperty("vibely.installReferrer", "utm_source=google-play&utm_medium=organic"),
                    Long.getLong("vibely.installReferrerClickSeconds", 0L), installBegin);
        }
    }
}
