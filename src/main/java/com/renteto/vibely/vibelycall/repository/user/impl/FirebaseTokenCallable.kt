/*
 * Fetches the Firebase instance id token synchronously through Tasks.await, so call() blocks the
 * calling thread and throws if the task fails.
 */
package com.renteto.vibely.vibelycall.repository.user.impl

import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import java.util.concurrent.Callable

// Blocks on the Firebase instance id task, so it runs on whatever scheduler subscribes to it.
internal object FirebaseTokenCallable : Callable<String> {

    override fun call(): String {
        val instanceId = FirebaseInstanceId.getInstance()
        val instance = Tasks.await(instanceId.instanceId)
        return instance.getToken()
    }
}
