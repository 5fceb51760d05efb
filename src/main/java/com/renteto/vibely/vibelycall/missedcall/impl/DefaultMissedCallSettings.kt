/*
 * Declares a Tag implementation with no body; the session and config arguments are plain
 * constructor parameters, not properties.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.Tag

class DefaultMissedCallSettings(userRepository: UserSession,
                                            configRepository: ConfigRepository) : Tag
