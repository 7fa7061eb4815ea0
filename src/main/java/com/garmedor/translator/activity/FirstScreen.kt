/*
 * Shows the first onboarding page from its layout and moves on through one next button, whose
 * listener holds this activity.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.OpenSecondScreenClick
import com.daaz.studio.all.language.translator.R

/** The first page of the first run (Splash opens it): its next button opens SecondScreen. */
class FirstScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_screen)
        // The layout must contain a view with id next, or findViewById returns null and the call
        // throws.
        findViewById<View>(R.id.next).setOnClickListener(OpenSecondScreenClick(this))
    }
}
