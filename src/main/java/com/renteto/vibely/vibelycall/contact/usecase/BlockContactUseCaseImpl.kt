/*
 * Sets the current call session's state to BLOCK, then blocks the contact through
 * ContactBlockUseCase, and returns both steps as one Completable.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.contactmanagement.BlockContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.models.call.CallOption
import io.reactivex.Completable
import java.util.concurrent.Callable

internal class BlockContactUseCaseImpl constructor(private val blacklistUseCase: ContactBlockUseCase,
                                                   private val currentcallRepository: CallSessionStore) : BlockContactUseCase {

    override fun blockContact(contactId: String): Completable {
        // fromCallable runs setState only on subscription, and andThen subscribes to block only
        // after setState succeeds, so a throwing setState means the contact is never blocked.
        return Completable.fromCallable(Callable { currentcallRepository.setState(CallOption.BLOCK) }).andThen(blacklistUseCase.block(contactId))
    }

}
