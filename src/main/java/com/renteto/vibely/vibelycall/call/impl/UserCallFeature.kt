package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.interactors.CallMarker
import com.renteto.vibely.vibelycall.interactors.NumberMarker

/**
 * Takes a user session but declares no members of its own; it stands for both call markers.
 */
class UserCallFeature(userRepository: UserSession) : NumberMarker, CallMarker
