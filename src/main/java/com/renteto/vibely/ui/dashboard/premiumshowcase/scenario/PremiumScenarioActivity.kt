/*
 * Hosts a PremiumScenarioFragment directly in the window's content container and hands it the
 * launching intent's extras as its arguments.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.scenario

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PremiumScenarioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frag = PremiumScenarioFragment()
        // If the intent has no extras, the fragment gets no arguments.
        frag.arguments = intent.extras
        supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, frag, "getTag")
            .disallowAddToBackStack()
            .commit()
    }
}
