/*
 * Hosts PlanSelectionFragment alone in the content view, passing the launching intent's extras on
 * as fragment arguments so the fragment can read its origin.
 */
package com.renteto.vibely.ui.onboarding.plan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PlanSelectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = PlanSelectionFragment()
        fragment.arguments = intent.extras
        supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, fragment, "getTag")
                .disallowAddToBackStack()
                .commit()
    }
}
