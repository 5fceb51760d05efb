package com.renteto.vibely.data

import com.renteto.vibely.domain.AppGraph
import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.calllog.CallLogReader
import com.renteto.vibely.vibelycall.calllog.CallStateStore
import com.renteto.vibely.vibelycall.data.schedule.ScheduleService
import com.renteto.vibely.vibelycall.data.schedule.impl.ScheduleRepositoryImpl
import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.SoundMode
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.schedule2.HourSchedule
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.config.repository.LocalSettingsStore
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.missedcall.impl.ResetConfigUseCaseImpl
import com.renteto.vibely.vibelycall.missedcall.impl.WhatsNewUseCaseImpl
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.storage.ContactRealmObject
import com.renteto.vibely.vibelycall.repository.notification.impl.MissedCallNotificationReceiver
import com.renteto.vibely.vibelycall.repository.notification.impl.NotificationRepositoryImpl
import com.renteto.vibely.vibelycall.repository.notification.impl.NotificationSystemImpl
import com.renteto.vibely.vibelycall.store.PendingCallStore
import com.renteto.vibely.vibelycall.models.migration.ContactsMigrator
import com.renteto.vibely.vibelycall.usecases.migration.impl.DefaultMigrationRunner
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.renteto.vibely.vibelycall.ContactRealmMigration
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The data layer as the app builds it: VibelyApplication starts Koin with the data modules. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : KoinComponent {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // One background thread stands in for the io pool, so queued writes run in order.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        // The Realm stand-in keeps its data for the whole run, as a phone keeps its files: each test starts empty.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        AppGraph.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        System.clearProperty("vibely.remoteconfig.file")
    }

    @Test
    fun `book settings keep the event duration and weekly availabilities`() {
        get<LocalSettingsStore>().setStandardEventDuration(45)
        assertEquals(45, get<LocalSettingsStore>().getStandardEventDuration().blockingGet())

        val useCase = get<BookSettingUseCase>()
        val hours = AvailabilityHours(7, "09:00", "12:30")
        useCase.addEventAvailability(AvailabilitySchedule(listOf(AvailabilityDay(1, 1), AvailabilityDay(3, 3)), hours))
            .blockingAwait()

        val saved = useCase.getAvailabilities().blockingGet().single()
        assertEquals(hours, saved.hours)
        assertEquals(listOf(1, 3), saved.days.map { it.day }.sorted())

        // An edit keeps the hours row and replaces its day links.
        useCase.updateAvailability(AvailabilitySchedule(saved.days.take(1), hours.copy(endTime = "13:00"))).blockingAwait()
        val edited = useCase.getAvailabilities().blockingGet().single()
        assertEquals("13:00", edited.hours.endTime)
        assertEquals(listOf(1), edited.days.map { it.day })

        // Deleting the hours row takes its day links with it.
        useCase.deleteAvailability(saved).blockingAwait()
        assertTrue(useCase.getAvailabilities().blockingGet().isEmpty())
    }

    @Test
    fun `the what's-new flag is marked viewed only when nobody is logged in`() {
        val preferences = app.getSharedPreferences("config_shared_preferences", 0)
        val key = "key_whats_new_viewed"
        val settings = get<ConfigRepository>()

        UserStorage.saveUser(User(email = "a@b.c", accessToken = "token"), app)
        WhatsNewUseCaseImpl(app, settings).execute().blockingAwait()
        assertFalse(preferences.contains(key))

        UserStorage.saveUser(User(email = "a@b.c"), app)
        WhatsNewUseCaseImpl(app, settings).execute().blockingAwait()
        assertTrue(preferences.getBoolean(key, false))
    }

    @Test
    fun `a reload fetches and activates the remote values over the defaults`() {
        val settings = get<ConfigRepository>()
        assertEquals("Calls on your terms.", settings.getFirstPageDescription())
        assertTrue(settings.isShareUsEnabled())

        // Without a reachable template the fetch fails and the defaults stay.
        ResetConfigUseCaseImpl(settings).reload()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.isShareUsEnabled())

        val template = File.createTempFile("remote-config", ".properties")
        template.writeText("share_us_enabled=false\nvibely_first_page_description=Line one\\\\nLine two\n")
        System.setProperty("vibely.remoteconfig.file", template.path)
        ResetConfigUseCaseImpl(settings).reload()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(settings.isShareUsEnabled())
        assertEquals("Line one\nLine two", settings.getFirstPageDescription())
        assertTrue(settings.isRateUsEnabled())
        template.delete()
    }

    @Test
    fun `Realm contacts are copied into Room once, and only with the contacts permission`() {
        putRealmContact("7", "Ana")
        val pending = get<PendingCallStore>()

        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        DefaultMigrationRunner(ContactsMigrator(app, get())).migrate().blockingAwait()
        assertNull(pending.findById("7").blockingGet())

        // The app runs its migrations at start; the permission is read when the runner is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        DefaultMigrationRunner(ContactsMigrator(app, get())).migrate().blockingAwait()
        val ana = pending.findById("7")
        assertEquals("Ana", ana.blockingGet()?.name)

        putRealmContact("8", "Bo")
        DefaultMigrationRunner(ContactsMigrator(app, get())).migrate().blockingAwait()
        assertNull(pending.findById("8").blockingGet())
        // A lookup subscribed again still reads its own contact.
        assertEquals("Ana", ana.blockingGet()?.name)
    }

    @Test
    fun `reminders, call decisions and day schedules are kept in Realm and found by their fields`() {
        val reminders = get<NoteLocalSource>()
        val late = reminders.findNoteAfter("caller-1", 2_000L).blockingGet()
        Thread.sleep(2)
        val early = reminders.findNoteAfter("caller-2", 1_000L).blockingGet()
        assertEquals(listOf(early.id, late.id), reminders.getAllNotes().blockingGet().map { it.id })
        assertEquals("caller-1", reminders.findNoteById(late.id).blockingGet().callerId)
        reminders.saveNote(late).blockingAwait()
        assertNull(reminders.findNoteById(late.id).blockingGet())

        val decisions = get<AdditionalCallInfoStore>()
        decisions.saveInfo(AdditionalCallInfo("call-1", 0.75f, VibelyAction.NONE, CallOption.BOOK, "contact-1",
            FullCallInfo.ReportStatus.SPAM, volume = 4)).blockingAwait()
        val decision = decisions.getAdditionalCallInfoById("call-1").blockingGet()
        assertEquals(0.75f, decision.p)
        assertEquals(CallOption.BOOK, decision.userAction)
        assertEquals(4, decision.volume)
        assertNull(decisions.getAdditionalCallInfoById("call-2").blockingGet())

        val schedules = ScheduleRepositoryImpl(get<ScheduleService>())
        assertEquals(List(7) { ScheduleType.REGULAR }, schedules.getDaySchedules().map { it.type })
        schedules.setScheduleType(3, ScheduleMode.WORK)
        schedules.saveScheduleEntry(ScheduleType.WORK.value, 540, 1020)
        schedules.saveScheduleEntry(ScheduleType.WORK.value, 480, 960)
        assertEquals(ScheduleType.WORK, schedules.getDaySchedules()[2].type)
        assertEquals(listOf(HourSchedule(ScheduleType.WORK, 480, 960)), schedules.getSchedules())
    }

    @Test
    fun `the call session keeps spam probability and ringer volume apart and files them when the call ends`() {
        val session: CallSessionStore = CallStateStore(CallLogReader(app), get(), get())
        session.updateSpeaker(true).blockingAwait()
        session.setSpamProbability(0.8f)
        session.setVolume(3)
        session.setVibelyAction(VibelyAction.NONE)
        val call = session.getCall()!!
        assertEquals(0.8f, call.p)
        assertEquals(3, call.volume)
        assertEquals(call, session.observeCall()!!.blockingFirst())

        session.endCall().blockingAwait()
        assertNull(session.getCall())
        val filed = get<AdditionalCallInfoStore>().getAdditionalCallInfoById(call.id).blockingGet()
        assertEquals(0.8f, filed.p)
        assertEquals(3, filed.volume)
    }

    @Test
    fun `the Realm migration takes a version 2 file through every step to the newest schema`() {
        val realm = DynamicRealm.getInstance(RealmConfiguration.Builder().name("contacts-v2.realm").build())
        val schema = realm.schema
        val contact = schema.create("Contact")
        listOf("id", "thumbnailPath", "name", "surfaceScore", "emailAddresses", "addresses", "birthday",
            "givenName", "familyName", "note", "company", "priorityLevel").forEach { contact.addField(it, String::class.java) }
        schema.create("PhoneNumber").addField("number", String::class.java).addField("label", String::class.java)
        listOf("SpamNotification", "EmailAddress", "Birthday", "Address").forEach { schema.create(it) }

        ContactRealmMigration().migrate(realm, 2, 17)

        assertEquals(listOf(true, true, false, false), listOf("source", "nextCallIsUrgent", "thumbnailPath", "priorityLevel").map { contact.hasField(it) })
        val reminder = schema.get("ReminderTableRecord")!!
        assertTrue(reminder.hasField("time") && !reminder.hasField("startTime") && !reminder.hasField("endTime"))
        assertTrue(schema.get("CallHistoryTableRecord")!!.hasField("userAction"))
        assertTrue(schema.get("EmailContactsTableRecord")!!.hasField("hasReportedNotSpam"))
        assertFalse(schema.get("CalendarAccountTableRecord")!!.hasField("category"))
        assertFalse(schema.contains("EmailAddress") || schema.contains("Birthday") || schema.contains("Address"))
    }

    @Test
    fun `a version 1 database gains the contact table and keeps its availabilities`() {
        app.openOrCreateDatabase("vibely.db", 0, null).apply {
            execSQL("CREATE TABLE `availability_hours` (`id` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `availability_days` (`id` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE INDEX `index_availability_days_id` ON `availability_days` (`id`)")
            execSQL("CREATE TABLE `availability_day_hours_joins` (`hourId` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`hourId`, `dayId`), FOREIGN KEY(`hourId`) REFERENCES `availability_hours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`dayId`) REFERENCES `availability_days`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            execSQL("INSERT INTO availability_hours VALUES (1, '08:00', '10:00')")
            version = 1
            close()
        }

        assertEquals("10:00", get<BookSettingUseCase>().getAvailabilities().blockingGet().single().hours.endTime)
        val contacts = get<PendingCallStore>()
        contacts.insert(Contact("42", "Eve", nextCallIsUrgent = true)).blockingAwait()
        assertTrue(contacts.findById("42").blockingGet().nextCallIsUrgent)

        // The urgent flag schedules its reset as unique work, which a save without the flag cancels.
        val resets = WorkManager.getInstance(app).getWorkInfosForUniqueWork("urgent_call_worker_42")
        assertEquals(WorkInfo.State.ENQUEUED, resets.get().single().state)
        contacts.save(Contact("42", "Eve")).blockingAwait()
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("urgent_call_worker_42").get().single().state)
    }

    @Test
    fun `a missed call from a number schedules its nudge, which shows the notification and can be cancelled`() {
        val notifications = NotificationRepositoryImpl(app, NotificationSystemImpl(app))
        val caller = Contact("-5551234", "Ana", category = ContactCategory.WORK.ordinal)
        val call = FullCallInfo("9", FullCallInfo.CallType.MISSED, 0L, 0L, "5551234", null, VibelyAction.NONE,
            CallOption.UNKNOWN, FullCallInfo.ReportStatus.NOT_REPORTED, caller.id, caller, false, SoundMode.NONE, -1)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        notifications.scheduleMissedCallAlarm(call)
        val nudge = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
        assertEquals("5551234", nudge.getStringExtra(MissedCallNotificationReceiver.getKeyPhoneNumber()))

        MissedCallNotificationReceiver().onReceive(app, nudge)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        notifications.cancelMissedCallAlarm(caller)
        assertNull(alarms.nextScheduledAlarm)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    private fun putRealmContact(id: String, name: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insert(ContactRealmObject(id = id, name = name)) }
        }
    }
}
