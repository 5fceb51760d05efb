package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.Settings2
import com.renteto.vibely.vibelycall.domain.app.NamedProvider

   class ConfigStringUseCaseImpl(private val configRepository: Settings2) : NamedProvider{

    /**
     * The name returned is the configured reminders video link.
     */
    override fun getName(): String {

        return configRepository.getYoutubeRemindersVideoLink()
    }
}
