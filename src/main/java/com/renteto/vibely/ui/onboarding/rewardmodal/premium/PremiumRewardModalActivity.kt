package com.renteto.vibely.ui.onboarding.rewardmodal.premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PremiumRewardModalActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the premium reward modal over the content view, passing on the intent extras.
        val dialogFragment = PremiumRewardModalFragment()
        // Extras such as "origin" reach the fragment as its arguments, so the fallback path can
        // pass them on.
        dialogFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().apply {
            // Adds the fragment over the activity's content root, with no layout of its own.
            add(android.R.id.content, dialogFragment, "getTag")
            disallowAddToBackStack()
            commit()
        }
    }

}
