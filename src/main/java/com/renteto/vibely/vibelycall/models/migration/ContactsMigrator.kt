/*
 * Supplies a Completable that runs once per preference flag. It acts only when READ_CONTACTS was
 * granted and the flag in private shared preferences is unset. It then loads all contacts from the
 * repository, deletes each one and sets the flag. Otherwise it completes at once. Each delete is
 * subscribed separately and sends its errors to ErrorReporter, so a failed delete does not fail
 * the returned Completable.
 */
package com.renteto.vibely.vibelycall.models.migration

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.models.provider.Provider
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.Single

class ContactsMigrator(
    private val context: Context,
    private val contactsRepository: CallRepository
) : Provider {
    /**
     * Checked once when the migrator is built, so a permission granted later has no effect on this
     * instance.
     */
    private val contactsPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    private val migrationFlagKey = "key_contact_realm_to_room"

    // Runs only once, and only when the contacts permission is granted
    override val store: Completable get() {
        return migrationFlag.flatMapCompletable { flag ->
            if (!flag && contactsPermissionGranted) {
                // Collects every contact into one list before any delete starts, so deletions
                // never run while contacts are still being emitted.
                contactsRepository.getAll().toList()
                    .map { contacts ->
                        contacts.forEach { contact ->
                            contactsRepository.delete(contact).subscribe({}, ErrorReporter.getInstance())
                        }
                    }
                    .ignoreElement().doOnComplete { setMigratedFlag() }
            }
            else {
                Completable.complete()
            }
        }
    }

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("migrations_shared_preferences", Context.MODE_PRIVATE)

    /**
     * Stores true under the flag key, so later reads of store complete at once. apply writes to
     * disk in the background.
     */
    private fun setMigratedFlag() {
        preferences.edit().putBoolean(migrationFlagKey, true).apply()
    }

    /**
     * Single.just reads the preference when store is read, not at subscription. A missing key
     * reads as false, meaning not yet migrated.
     */
    private val migrationFlag: Single<Boolean> get() = Single.just(preferences.getBoolean(migrationFlagKey, false))
}
