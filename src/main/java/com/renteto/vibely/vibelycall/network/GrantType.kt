/*
 * Maps each login grant type to the text that AuthApi sends in its grant_type field.
 */
package com.renteto.vibely.vibelycall.network

enum class GrantType(val value: String) {
    PASSWORD("password"),
    REFRESH_TOKEN("refresh_token"),
    AUTHORIZATION_CODE("authorization_code")
}
