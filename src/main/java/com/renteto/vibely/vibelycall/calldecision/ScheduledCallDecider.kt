/*
 * Chooses how to treat a call from the current plan, whether the ML schedule is active, whether
 * the contact is a top contact, the active schedule type and the contact's category. classify
 * loads the plan first. A Lite plan or an active ML schedule ends the chain with a hidden NONE.
 * Otherwise the presence check picks one of two lookup tables: decideByType for top contacts and
 * decideByTypeAndEnabled for the rest. Both tables read the schedule type only when the presence
 * result arrives, so a schedule change between subscribing and that moment is reflected.
 * Categories are matched by ContactCategory ordinal, so reordering that enum changes every mapping
 * here.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactPresenceChecker
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.mode.ModeResolver
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import io.reactivex.Single

class ScheduledCallDecider(
    private val getCurrentScheduleTypeUseCase: ModeResolver,
    private val checkContactIsTopUseCase: ContactPresenceChecker,
    private val mlScheduleUseCase: AppLifecycleController,
    private val configRepository: ConfigRepository
) :
    SpamClassifier {

    /**
     * Nothing runs until the returned Single is subscribed. The plan name is upper-cased and
     * passed to SubscriptionPlan.valueOf, which throws for a name with no matching constant.
     * Inside RxJava's flatMap that exception reaches the subscriber as an error, not a decision.
     * The phone number is never consulted.
     */
    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return configRepository.loadCurrentPlan()
            .flatMap {
                // The Lite plan and an active ML schedule skip the category-based decision
                if (SubscriptionPlan.valueOf(it.plan.toUpperCase()) == SubscriptionPlan.LITE) {
                    // Lite is checked before the ML schedule, so on Lite isActive is never called.
                    Single.just(CallDecision(
                        vibelyAction = VibelyAction.NONE,
                        displayToUser = false))
                } else {
                    // An active ML schedule takes over the decision, so neither the presence check
                    // nor the schedule type is consulted.
                    if (mlScheduleUseCase.isActive()) {
                        Single.just(
                            CallDecision(
                                vibelyAction = VibelyAction.NONE,
                                displayToUser = false))
                    } else {
                        // The boolean from the presence check selects the table. Both tables
                        // resolve the schedule type again at this point rather than reusing any
                        // earlier value.
                        checkContactIsTopUseCase.isContactPresent(contact)
                            .map {
                                isTopContact ->
                                if (isTopContact) {
                                    // Top contacts skip the officialContact check entirely and go
                                    // straight to the category table.
                                    decideByType(contact)
                                } else {
                                    // Non-top contacts also pass through an officialContact gate
                                    // before any category is considered.
                                    decideByTypeAndEnabled(contact)
                                }
                            }
                    }
                }
            }
    }

    /**
     * Decision table for contacts that are not top contacts. Example: an official FAMILY contact
     * under WORK is SILENCED_BY_PRIORITY here, while the same contact as a top contact would get
     * ALLOWED_BY_PRIORITY from decideByType.
     */
    private fun decideByTypeAndEnabled(contact: Contact): CallDecision {
        // Used as an expression with no else branch, this when must cover every ScheduleType, so
        // adding a schedule type will not compile until both tables handle it.
        return when (getCurrentScheduleTypeUseCase.resolve()) {
            // The regular schedule never acts on a call, whatever the contact.
            ScheduleType.REGULAR -> {
                CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = false)
            }

            ScheduleType.WORK -> {
                // Under WORK and PERSONAL, a contact without officialContact gets a hidden NONE,
                // just as under REGULAR.
                if (!contact.officialContact) {
                    CallDecision(
                        vibelyAction = VibelyAction.NONE,
                        displayToUser = false)
                } else {
                    // category is compared with enum ordinals, not enum values. A number matching
                    // no listed ordinal reaches the else branch, which has no action but is still
                    // displayed.
                    when (contact.category) {
                        ContactCategory.PARTNER.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.WORK.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FAMILY.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FRIEND.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.NOT_ASSIGNED.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        else -> CallDecision(
                            vibelyAction = VibelyAction.NONE,
                            displayToUser = true)
                    }
                }

            }
            // PERSONAL differs from WORK for WORK, FAMILY and FRIEND. For example, a WORK contact
            // vibrates here instead of getting one notification.
            ScheduleType.PERSONAL -> {
                if (!contact.officialContact) {
                    CallDecision(
                        vibelyAction = VibelyAction.NONE,
                        displayToUser = false)
                } else {
                    when (contact.category) {
                        ContactCategory.PARTNER.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.WORK.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.VIBRATE_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FAMILY.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FRIEND.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.NOT_ASSIGNED.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        else -> CallDecision(
                            vibelyAction = VibelyAction.NONE,
                            displayToUser = true)
                    }
                }

            }
            ScheduleType.SLEEP -> {
                // SLEEP is the only schedule that acts on contacts without officialContact: they
                // are silenced, but the decision is hidden from the user.
                if (!contact.officialContact) {
                    CallDecision(
                        vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                        displayToUser = false)
                } else {
                    // During SLEEP, among official non-top contacts, only PARTNER is let through.
                    // Every other listed category is silenced.
                    when (contact.category) {
                        ContactCategory.PARTNER.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.WORK.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FAMILY.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.FRIEND.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        ContactCategory.NOT_ASSIGNED.ordinal -> {
                            CallDecision(
                                vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                                displayToUser = true)
                        }
                        else -> CallDecision(
                            vibelyAction = VibelyAction.NONE,
                            displayToUser = true)
                    }
                }
            }
        }
    }

    /**
     * Decision table for top contacts, reached without any officialContact check. It is more
     * permissive than decideByTypeAndEnabled: under WORK and PERSONAL no listed category is
     * silenced.
     */
    private fun decideByType(contact: Contact): CallDecision {
        // The schedule type is resolved per call, so the same contact can get different actions as
        // the schedule changes.
        return when (getCurrentScheduleTypeUseCase.resolve()) {
            ScheduleType.REGULAR -> {
                CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = false)
            }
            // Under WORK, top WORK contacts get two notifications, the most of any category, and
            // FRIEND contacts only vibrate.
            ScheduleType.WORK -> when (contact.category) {
                ContactCategory.PARTNER.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.WORK.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FAMILY.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FRIEND.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.VIBRATE_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.NOT_ASSIGNED.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                        displayToUser = true)
                }
                else -> CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = true)
            }
            // Under PERSONAL, top FAMILY and FRIEND contacts get two notifications, while PARTNER
            // and WORK get one.
            ScheduleType.PERSONAL -> when (contact.category) {
                ContactCategory.PARTNER.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.WORK.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FAMILY.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FRIEND.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.NOT_ASSIGNED.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                        displayToUser = true)
                }
                else -> CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = true)
            }
            // SLEEP lets top PARTNER contacts through, makes WORK contacts vibrate, and silences
            // FAMILY, FRIEND and NOT_ASSIGNED. An unknown category gets no action but is still
            // displayed.
            ScheduleType.SLEEP -> when (contact.category) {
                ContactCategory.PARTNER.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.ALLOWED_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.WORK.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.VIBRATE_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FAMILY.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.FRIEND.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                        displayToUser = true)
                }
                ContactCategory.NOT_ASSIGNED.ordinal -> {
                    CallDecision(
                        vibelyAction = VibelyAction.SILENCED_BY_PRIORITY,
                        displayToUser = true)
                }
                else -> CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = true)
            }
        }
    }
}
