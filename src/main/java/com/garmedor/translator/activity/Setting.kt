/*
 * Binds four on/off switches to saved preferences and adds two action rows. Each switch's value is
 * read once in onCreate into a Ref.ObjectRef that its toggle listener also holds, so the listener
 * flips and saves that value without reading the preference again. The listeners and the
 * delete-all row reach the screen through its public binding and viewModel.
 */
package com.garmedor.translator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.listeners.BackClickListener
import app.listeners.ClipServiceToggleListener
import app.listeners.DeleteAllHistoryClickListener
import app.listeners.AutoSpeakToggleListener
import app.listeners.ConversationSpeakToggleListener
import app.listeners.SettingManageSubscriptionClickListener
import app.listeners.HistorySettingToggleListener
import app.translator.viewmodel.FavouriteHistoryViewModel
import app.ui.binding.SearchToolbarBinding
import app.ui.binding.SettingsBinding
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import kotlin.jvm.internal.Ref

/**
 * The settings, opened from the main screen's drawer: four switches saved as "on"/"off" (A_S_T
 * auto-speak of translations, A_S_C auto-speak of conversations, clipService auto-paste, S_T_H the
 * main screen's history), delete all history, and the store's subscriptions page. The listeners of
 * app.listeners act on it through its public members.
 */
class Setting : AppCompatActivity() {

    /** The delete-all view model. */
    val viewModel: FavouriteHistoryViewModel by lazy {
        // The lazy delegate creates the view model only when it is first read, not in onCreate.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(FavouriteHistoryViewModel::class.java)
    }

    lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it.
        val root = layoutInflater.inflate(R.layout.activity_setting, null) as ConstraintLayout
        // The binding's constructor takes its views by position, so the order of these lookups
        // must match its parameter list.
        binding = SettingsBinding(root, SearchToolbarBinding.bind(root.findViewById(R.id.header)),
            root.findViewById(R.id.rowOne), root.findViewById(R.id.rowTwo), root.findViewById(R.id.rowThree),
            root.findViewById(R.id.rowFour), root.findViewById(R.id.rowFive), root.findViewById(R.id.rowSix),
            root.findViewById(R.id.dividerOne), root.findViewById(R.id.dividerTwo),
            root.findViewById(R.id.dividerThree), root.findViewById(R.id.dividerFour),
            root.findViewById(R.id.switchOne), root.findViewById(R.id.switchTwo),
            root.findViewById(R.id.switchThree), root.findViewById(R.id.switchFour),
            root.findViewById(R.id.imageOne), root.findViewById(R.id.imageTwo),
            root.findViewById(R.id.textOne), root.findViewById(R.id.textTwo), root.findViewById(R.id.textThree),
            root.findViewById(R.id.textFour), root.findViewById(R.id.textFive), root.findViewById(R.id.textSix),
            root.findViewById(R.id.textSeven), root.findViewById(R.id.textEight), root.findViewById(R.id.textNine),
            root.findViewById(R.id.textTen), root.findViewById(R.id.textEleven), root.findViewById(R.id.textTwelve))
        setContentView(binding.rootView)

        binding.header.sideMenu.setOnClickListener(BackClickListener(this))
        // Each switch shows its saved value; a tap flips the value its listener holds, saves it and sets the switch
        fun saved(key: String, switch: SwitchCompat) = Ref.ObjectRef<String>().also {
            it.element = AppUtils.getPreference(this, key)
            switch.isChecked = it.element == "on"
        }
        // Each switch gets its own box; the listener also receives this screen so it can save the
        // value and set the switch.
        binding.autoSpeakSwitch.setOnClickListener(AutoSpeakToggleListener(saved("A_S_T", binding.autoSpeakSwitch), this))
        binding.autoSpeakConversationSwitch.setOnClickListener(ConversationSpeakToggleListener(saved("A_S_C", binding.autoSpeakConversationSwitch), this))
        binding.clipSwitch.setOnClickListener(ClipServiceToggleListener(saved("clipService", binding.clipSwitch), this))
        binding.historySwitch.setOnClickListener(HistorySettingToggleListener(saved("S_T_H", binding.historySwitch), this))
        binding.deleteHistoryRow.setOnClickListener(DeleteAllHistoryClickListener(this))
        binding.subscriptionRow.setOnClickListener(SettingManageSubscriptionClickListener(this))
    }
}
