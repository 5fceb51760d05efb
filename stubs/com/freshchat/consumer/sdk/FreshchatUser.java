// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.FreshchatUser (not served by the registries here).
// The user profile the app hands to the support chat.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;

    public FreshchatUser setFirstName(String firstName) { this.firstName = firstName; return this; }

    public FreshchatUser setEmail(String email) { this.email = email; return this; }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
