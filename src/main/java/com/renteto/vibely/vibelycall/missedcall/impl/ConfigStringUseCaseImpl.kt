/*
 * Returns the configured YouTube reminders video link as this provider's name, reading it from
 * ConfigRepository on each call.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.NamedProvider

   class ConfigStringUseCaseImpl(private val configRepository: ConfigRepository) : NamedProvider{

    override fun getName(): String {

        return configRepository.getYoutubeRemindersVideoLink()
    }
}
