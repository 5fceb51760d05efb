/*
 * Supplies environment settings through a lazily created shared instance, with URLs read from JVM
 * system properties and fixed defaults used when they are unset.
 */
package com.renteto.vibely.vibelycall.config

class AppConfig {

    val isProduction: Boolean
        get() = "PRODUCTION" == "PRODUCTION"

    /**
     * Read on each access, so a property set later is seen by the next read.
     */
    val vibelyUrl: String
        get() = System.getProperty("vibely.url", "https://app.example")

    val ssoUrl: String
        get() = System.getProperty("vibely.ssoUrl", "https://sso.example")

    companion object {
        private var instance: AppConfig? = null

        fun getInstance(): AppConfig {
            if (instance == null) {
                instance = AppConfig()
            }

            return instance!!
        }
    }
}
