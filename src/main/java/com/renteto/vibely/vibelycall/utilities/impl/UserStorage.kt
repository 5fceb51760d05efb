/*
 * Keeps the current User as one Gson JSON string in private SharedPreferences. saveUser writes in
 * the background through apply, and loadUser reads the string back.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.content.Context
import com.google.gson.Gson
import com.renteto.vibely.vibelycall.models.User

class UserStorage {
    companion object {
        fun saveUser(user: User, context: Context) {
            val userString = Gson().toJson(user);
            val prefs = context.getSharedPreferences("com.renteto.vibely.file", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("com.renteto.vibely", userString)
            editor.apply();
        }

        fun loadUser(context: Context): User? {
            val prefs = context.getSharedPreferences("com.renteto.vibely.file", Context.MODE_PRIVATE)
            val userString = prefs.getString("com.renteto.vibely", "")
            // A missing entry reads as the default and returns null. JSON that fails to parse is
            // caught and also returns null.
            if((userString!!.length > 0)) {
                var user: User? = null;
                try {
                    user = Gson().fromJson(userString, User::class.java)
                } catch (ex: Exception) {
                }
                return user;
            } else return null;
        }
    }
}
