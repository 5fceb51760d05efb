/*
 * Implements the PostCallFeature marker as a KoinComponent; its constructor takes a call history
 * repository and a local call source as plain parameters.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.usecases.postcall.PostCallFeature
import org.koin.core.KoinComponent

class PostCallFeatureImpl(
        historyRepository: CallHistoryRepository,
        notificationRepository: CallLocalSource
) : PostCallFeature, KoinComponent
