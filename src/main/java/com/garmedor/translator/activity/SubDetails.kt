/*
 * Static page about the subscription terms; its only control is back, handled by
 * SubDetailsBackClickListener.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.SubDetailsBackClickListener
import com.daaz.studio.all.language.translator.R

/** How the subscription is paid, renewed and cancelled (opened from the Subscription screen). */
class SubDetails : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_details)
        findViewById<View>(R.id.back).setOnClickListener(SubDetailsBackClickListener(this))
    }
}
