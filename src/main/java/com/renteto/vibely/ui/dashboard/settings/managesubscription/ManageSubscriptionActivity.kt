package com.renteto.vibely.ui.dashboard.settings.managesubscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts ManageSubscriptionFragment, started from the account screen.
 */
class ManageSubscriptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val frag = ManageSubscriptionFragment()
            frag.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, frag)
                .commit()
        }
    }
}
