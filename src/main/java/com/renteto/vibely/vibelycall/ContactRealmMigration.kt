/*
 * Upgrades the Realm schema one version at a time. migrate walks a counter up from oldVersion, and
 * each private helper adds, removes, renames or tightens classes and fields for one version. All
 * helpers act on the same RealmSchema taken from the DynamicRealm, so each assumes that the
 * classes created by earlier steps exist. A missing class makes a !! lookup throw and aborts the
 * migration.
 */
package com.renteto.vibely.vibelycall

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema

class ContactRealmMigration : RealmMigration {
    /**
     * Each block runs only when the counter equals its version and then advances it. A file at
     * version 2 therefore runs every step through 16, while one at 9 starts at
     * createReminderTable. An oldVersion below 2 or above 16 matches no block and leaves the
     * schema unchanged, and newVersion is never read.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // DynamicRealm exposes metadata for all classes managed by the Realm file
        val schema = realm.schema

        var version = oldVersion
        if (version == 2L) {
            createCallHistoryTable(schema)
            version++
        }
        if (version == 3L) {
            addSpamNotificationTable(realm)
            version++
        }
        if (version == 4L) {
            createCalendarAccountTable(schema)
            version++
        }
        if (version == 5L) {
            addReportStatusToCallHistory(schema)
            version++
        }
        if (version == 6L) {
            createEmailContactsTable(schema)
            version++
        }
        if (version == 7L) {
            addDndFieldsToCallHistory(schema)
            version++
        }
        if (version == 8L) {
            addUserActionToCallHistory(schema)
            version++
        }
        if (version == 9L) {
            createReminderTable(schema)
            version++
        }
        if (version == 10L) {
            addHasReportedNotSpamField(schema)
            version++
        }
        if (version == 11L) {
            addNextCallIsUrgentToContact(schema)
            version++
        }
        if (version == 12L) {
            applyContactIndexesAndIgnoredFields(schema)
            version++
        }
        if (version == 13L) {
            updateCalendarAccountTable(schema)
            version++
        }
        if (version == 14L) {
            renameReminderStartTime(schema)
            // there is no migration step for version 15
            version++
            version++
        }
        // This is the final step, and the counter is not advanced after it.
        if (version == 16L) {
            addPriorityLevelToContact(schema)
        }
    }

    /**
     * Adds the flag to both Contact and EmailContactsTableRecord. The second class only exists
     * after step 6, which the order in migrate ensures.
     */
    private fun addHasReportedNotSpamField(schema: RealmSchema) {
        schema.get("Contact")!!
                .addField("hasReportedNotSpam", Boolean::class.java)

        schema.get("EmailContactsTableRecord")!!
                .addField("hasReportedNotSpam", Boolean::class.java)
    }

    /**
     * Inserts one SpamNotification object through the DynamicRealm instead of changing the schema,
     * so that class must already be in the schema.
     */
    private fun addSpamNotificationTable(realm: DynamicRealm) {
        realm.createObject("SpamNotification")
    }

    /**
     * Creates EmailContactsTableRecord keyed by id, with a list of PhoneNumber objects.
     * setNullable lets category and doNotDisturbUntil hold null, since they are added as primitive
     * types.
     */
    private fun createEmailContactsTable(schema: RealmSchema) {
        schema.create("EmailContactsTableRecord")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addRealmListField("phoneNumbers", schema.get("PhoneNumber"))
                .addField("thumbnailPath", String::class.java)
                .addField("category", Int::class.java!!).setNullable("category", true)
                .addField("doNotDisturbUntil", Long::class.java!!).setNullable("doNotDisturbUntil", true)
    }

    /**
     * REQUIRED means nextCallIsUrgent can never hold null.
     */
    private fun addNextCallIsUrgentToContact(schema: RealmSchema) {
        schema.get("Contact")!!
                .addField("nextCallIsUrgent", Boolean::class.java!!, FieldAttribute.REQUIRED)
    }

    /**
     * Starts with nullable start and end times. Step 12 later makes all four fields required, and
     * step 14 renames startTime and drops endTime.
     */
    private fun createReminderTable(schema: RealmSchema) {
        schema.create("ReminderTableRecord")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("callerId", String::class.java)
                .addField("startTime", Long::class.java!!).setNullable("startTime", true)
                .addField("endTime", Long::class.java!!).setNullable("endTime", true)
    }

    private fun addReportStatusToCallHistory(schema: RealmSchema) {
        schema.get("CallHistoryTableRecord")!!
                .addField("reportStatus", String::class.java)
    }

    /**
     * Adds isDnd and volume as nullable primitives and soundMode as a String to the call history
     * class created in step 2.
     */
    private fun addDndFieldsToCallHistory(schema: RealmSchema) {
        schema.get("CallHistoryTableRecord")!!
                .addField("isDnd", Boolean::class.java!!).setNullable("isDnd", true)
                .addField("soundMode", String::class.java)
                .addField("volume", Int::class.java!!).setNullable("volume", true)
    }

    private fun addUserActionToCallHistory(schema: RealmSchema) {
        schema.get("CallHistoryTableRecord")!!
                .addField("userAction", String::class.java)
    }

    /**
     * Keys accounts by name and starts isSync as nullable. Step 13 later makes name and isSync
     * required and drops category.
     */
    private fun createCalendarAccountTable(schema: RealmSchema) {
        schema.create("CalendarAccountTableRecord")
                .addField("name", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("isSync", Boolean::class.java!!).setNullable("isSync", true)
                .addField("category", String::class.java)
    }

    /**
     * Creates the call history class keyed by id, with a nullable Float p and two String fields.
     * Later steps add report, DND and user action columns to it.
     */
    private fun createCallHistoryTable(schema: RealmSchema) {
        schema.create("CallHistoryTableRecord")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("p", Float::class.java!!).setNullable("p", true)
                .addField("vibelyAction", String::class.java)
                .addField("initialContactId", String::class.java)
    }

    /**
     * Makes key fields non-null on Contact, PhoneNumber, ReminderTableRecord and
     * CallHistoryTableRecord. It also adds a required source String to Contact, drops several
     * Contact fields, and then removes three whole classes.
     */
    private fun applyContactIndexesAndIgnoredFields(schema: RealmSchema) {
        schema.get("Contact")!!
                .setRequired("id", true)
                .setRequired("thumbnailPath", true)
                .setRequired("name", true)
                .addField("source", String::class.java, FieldAttribute.REQUIRED)
                .removeField("surfaceScore")
                .removeField("emailAddresses")
                .removeField("addresses")
                .removeField("birthday")
                .removeField("givenName")
                .removeField("familyName")
                .removeField("note")
                .removeField("company")

        schema.get("PhoneNumber")!!
                .setRequired("number", true)
                .setRequired("label", true)

        schema.get("ReminderTableRecord")!!
                .setRequired("id", true)
                .setRequired("callerId", true)
                .setRequired("startTime", true)
                .setRequired("endTime", true)

        schema.get("CallHistoryTableRecord")!!
                .setRequired("id", true)
                .setRequired("vibelyAction", true)

        schema.remove("EmailAddress")
        schema.remove("Birthday")
        schema.remove("Address")

    }

    /**
     * Makes name and isSync required and drops the category field added in step 4.
     */
    private fun updateCalendarAccountTable(schema: RealmSchema) {
        schema.get("CalendarAccountTableRecord")!!
                .setRequired("name", true)
                .setRequired("isSync", true)
                .removeField("category")
    }

    /**
     * Only removes priorityLevel and thumbnailPath from Contact; no field is added here.
     */
    private fun addPriorityLevelToContact(schema: RealmSchema) {
        schema.get("Contact")!!
                .removeField("priorityLevel")
                .removeField("thumbnailPath")
    }

    /**
     * renameField keeps the stored start values under the new name time.
     */
    private fun renameReminderStartTime(schema: RealmSchema) {
        schema.get("ReminderTableRecord")!!
                .renameField("startTime", "time")
                .removeField("endTime")
    }
}
