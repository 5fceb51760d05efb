package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.contactmanagement.BlockContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.models.call.CallOption
import f.b.b_2
import java.util.concurrent.Callable

internal class BlockContactUseCaseImpl constructor(private val blacklistUseCase: ContactBlockUseCase,
                                                   private val currentcallRepository: CallSessionStore) : BlockContactUseCase {

    override fun blockContact(contactId: String): b_2 {
        // The call state is set to BLOCK before the contact is blocked, and the block runs only if
        // setting the state succeeded.
        return b_2.a(Callable { currentcallRepository.setState(CallOption.BLOCK) }).a(blacklistUseCase.block(contactId))
    }

}
