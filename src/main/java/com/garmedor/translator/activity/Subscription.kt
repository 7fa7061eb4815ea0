/*
 * Offers the subscription. It binds the views, wires continue, purchase, the terms dialog, the
 * plan toggle and the details page, and then draws the plan state. isYearly is the shared state:
 * SubscriptionToggle flips it, and refreshPlans redraws the check mark and the colour from it, so
 * every change to isYearly must be followed by refreshPlans for the screen to match.
 */
package com.garmedor.translator.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.listeners.NoOpClickListener
import app.listeners.SubscriptionContinueClick
import app.listeners.SubscriptionDialogClickListener
import app.listeners.SubscriptionPurchaseClickListener
import app.listeners.SubscriptionScrollRunnable
import app.listeners.SubscriptionToggle
import app.ui.binding.SubscriptionBinding
import com.daaz.studio.all.language.translator.R

/**
 * The premium offer: the yearly plan, buy (through BillingManager), the terms, and close, which on
 * the first run goes on to MainActivity. Opened at the end of the first run and by the premium
 * gates.
 */
class Subscription : AppCompatActivity() {
    lateinit var binding: SubscriptionBinding
    /** Whether the yearly plan is the chosen one; SubscriptionToggle flips it. */
    @JvmField var isYearly = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_subscription, null, false) as ConstraintLayout
        // A missing view throws at once with the resource name of its id, instead of leaving a
        // null in the binding.
        fun <T : View> bind(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Kept in a local because it also gets its own click listener below.
        val textTwo = bind<TextView>(R.id.textTwo)
        binding = SubscriptionBinding(view, bind<ImageView>(R.id.iconLeft), bind<ImageView>(R.id.iconRight),
            bind<AppCompatButton>(R.id.button), bind<TextView>(R.id.label), bind<TextView>(R.id.textOne),
            bind<Guideline>(R.id.guideline), bind<ImageView>(R.id.imageOne), bind<ImageView>(R.id.imageTwo),
            bind<ImageView>(R.id.imageThree), bind<ImageView>(R.id.imageFour), bind<ImageView>(R.id.imageFive),
            bind<ScrollView>(R.id.scroll), bind<ImageView>(R.id.imageSix), bind<ImageView>(R.id.imageSeven),
            bind<ImageView>(R.id.imageEight), bind<ImageView>(R.id.imageNine), textTwo,
            bind<TextView>(R.id.titleOne), bind<TextView>(R.id.titleTwo), bind<View>(R.id.divider))
        setContentView(binding.rootView)

        // Taps on the screen's background go nowhere.
        binding.rootView.setOnClickListener(NoOpClickListener.INSTANCE)
        binding.iconLeft.setOnClickListener(SubscriptionContinueClick(this))
        binding.button.setOnClickListener(SubscriptionPurchaseClickListener(this))
        binding.label.setOnClickListener(SubscriptionDialogClickListener(this))
        // The toggle is posted to the tapped view and runs on a later pass of the main loop, not
        // inside the click.
        binding.titleTwo.setOnClickListener { it.post(SubscriptionToggle(this)) }
        textTwo.setOnClickListener { startActivity(Intent(this, SubDetails::class.java)) }
        refreshPlans()
        // Posted so that it runs after the first layout, when the scroll view has its size.
        binding.scroll.post(SubscriptionScrollRunnable(this))
    }

    /** Shows whether the yearly plan is chosen: its check mark and the colour of its name. */
    fun refreshPlans() {
        // When isYearly is true, it shows ic_check and selection_select; when false, ic_uncheck
        // and black.
        binding.iconRight.setImageResource(if (isYearly) R.drawable.ic_check else R.drawable.ic_uncheck)
        binding.titleTwo.setTextColor(ContextCompat.getColor(this, if (isYearly) R.color.selection_select else R.color.black))
    }
}
