// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (firebase-config is not served here). It keeps three layers as the SDK does: in-app defaults
// (from an XML defaults map), fetched values and activated values. The Remote Config service is not
// reachable from this machine: fetch() reads the template from the properties file named by the
// system property "vibely.remoteconfig.file" and fails when that setting is absent or unreadable.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String TEMPLATE_FILE_PROPERTY = "vibely.remoteconfig.file";

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final Map<FirebaseApp, FirebaseRemoteConfig> instances = new HashMap<>();

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = instances.get(app);
        if (config == null) {
            config = new FirebaseRemoteConfig(app.getApplicationContext());
            instances.put(app, config);
        }
        return config;
    }

    /** Installs the in-app defaults from an XML resource holding a defaultsMap of key/value entries. */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            values.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the defaults map of resource " + resourceId, e);
        }
        defaults.clear();
        defaults.putAll(values);
    }

    /** Fetches the current template; the values take effect only after activateFetched(). */
    public Task<Void> fetch() {
        String path = System.getProperty(TEMPLATE_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IOException("Remote Config service unavailable: no template source set in " + TEMPLATE_FILE_PROPERTY));
        }
        Properties template = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            template.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : template.stringPropertyNames()) {
            values.put(name, template.getProperty(name));
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; false when nothing new was fetched. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = lookup(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public synchronized boolean getBoolean(String key) {
        String value = lookup(key);
        if (value != null && TRUE.matcher(value).matches()) {
            return true;
        }
        if (value != null && FALSE.matcher(value).matches()) {
            return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private String lookup(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.get(key);
    }
}
