/*
 * Displays the text from the intent in one label and gives it back, close, copy and share actions.
 * onCreate binds the views by id, sets the text, then attaches listeners that each hold this
 * activity and read binding, so binding is set before any click can arrive.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.CopyTextClick
import app.listeners.FullScreenBackClickListener
import app.listeners.FullScreenCloseClickListener
import app.listeners.ShareClickListener
import app.ui.binding.FullScreenBinding
import com.daaz.studio.all.language.translator.R

/**
 * Shows one text large (the "text" extra), with back and close, copy, and share.
 */
class FullScreenActivity : AppCompatActivity() {

    lateinit var binding: FullScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_full_screen, null, false) as ConstraintLayout
        // The views are passed in the order of the binding's constructor, which fixes which icon
        // the back, copy, close and share fields below point at.
        binding = FullScreenBinding(view, view.findViewById(R.id.iconOne), view.findViewById(R.id.iconTwo),
            view.findViewById(R.id.iconThree), view.findViewById(R.id.label), view.findViewById(R.id.iconFour))
        // The root from the binding becomes the content view, so the views found above are the
        // ones on screen.
        setContentView(binding.rootView)

        // A missing extra gives null, which the TextView shows as empty text.
        binding.label.text = intent.getStringExtra("text")
        binding.back.setOnClickListener(FullScreenBackClickListener(this))
        binding.copy.setOnClickListener(CopyTextClick(this))
        binding.close.setOnClickListener(FullScreenCloseClickListener(this))
        binding.share.setOnClickListener(ShareClickListener(this))
    }
}
