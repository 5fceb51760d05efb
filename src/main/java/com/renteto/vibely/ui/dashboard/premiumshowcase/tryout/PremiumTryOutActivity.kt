package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts PremiumTryOutFragment; as the fragment's activity it owns the shared PremiumTryOutViewModel.
 */
class PremiumTryOutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val frag = PremiumTryOutFragment()
            frag.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, frag)
                .commit()
        }
    }
}
