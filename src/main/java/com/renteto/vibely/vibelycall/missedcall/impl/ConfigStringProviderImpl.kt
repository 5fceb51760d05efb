package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.ConfigStringProvider

/**
 * Gives the first-page description from configuration.
 */
class ConfigStringProviderImpl(private val configRepository: ConfigRepository) : ConfigStringProvider {
    override fun get(): String {
        return configRepository.getFirstPageDescription()
    }
}
