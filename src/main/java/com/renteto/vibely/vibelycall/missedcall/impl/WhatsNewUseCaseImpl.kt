/*
 * Marks What's New as viewed when no stored user has an access token, and otherwise completes at
 * once without changes.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import android.content.Context
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.ShouldShowWhatsNewUseCase
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import io.reactivex.Completable
import java.util.concurrent.Callable

class WhatsNewUseCaseImpl(private val context: Context,
                          private val configRepository: ConfigRepository) : ShouldShowWhatsNewUseCase {

    override fun execute(): Completable {
        // The user is loaded when execute is called, not on subscription, while the flag is
        // written each time the returned Completable is subscribed.
        val userData = UserStorage.loadUser(context)
        return if (userData?.accessToken == null) {
            Completable.fromCallable(Callable<Any> { configRepository.setShouldShowWhatsNew(viewed = true) }
        )} else Completable.complete()
    }

}
