/*
 * Implements reload by asking ConfigRepository to fetch the remote config; no local state is
 * cleared here.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.Reloadable

class ResetConfigUseCaseImpl(private val configRepository: ConfigRepository) : Reloadable {

    override fun reload() {
        configRepository.fetchRemoteConfig()
    }

}
