/*
 * Hosts BookSettingsFragment in the window's content view, handing it the launching intent's
 * extras as arguments, and slides out to the right on finish.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renteto.vibely.R

class BookSettingsActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Skipped on recreation, because the fragment manager restores the existing fragment
		// itself.
		if (savedInstanceState == null) {
		val details = BookSettingsFragment()
		details.arguments = intent.extras

		val ft = supportFragmentManager.beginTransaction()
		ft.add(android.R.id.content, details, "getTag")
		ft.commit()
		}
	}


	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
