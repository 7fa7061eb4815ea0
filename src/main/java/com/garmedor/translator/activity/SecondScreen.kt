/*
 * Second onboarding page. Back is handled by SecondScreenBackClickListener. Next opens
 * Subscription and finishes this page, so going back from Subscription does not return here.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.SecondScreenBackClickListener
import com.daaz.studio.all.language.translator.R

/**
 * The second page of the first run: back, or next to the Subscription screen, whose continue ends
 * the first run.
 */
class SecondScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_screen)
        findViewById<View>(R.id.back).setOnClickListener(SecondScreenBackClickListener(this))
        // Like FirstScreen's next, it leaves no page of the first run behind it.
        findViewById<View>(R.id.next).setOnClickListener {
            startActivity(Intent(this, Subscription::class.java))
            finish()
        }
    }
}
