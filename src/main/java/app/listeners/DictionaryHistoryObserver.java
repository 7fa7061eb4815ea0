package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Dictionary;

import app.adapter.DictionaryAdapter2;
import app.ui.binding.ContactListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryHistoryObserver implements Observer {

    public final Dictionary dictionary;

    public DictionaryHistoryObserver(
             Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final void onChanged(Object value) {
        Dictionary dictionary=this.dictionary;
        // The value must be a non-null List; null fails at isEmpty below.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(dictionary, "this$0");
        // Updates are dropped until canShowAds is set, which DictionaryClearListener does before
        // observing history.
        if (dictionary.canShowAds) {
            // Each emission gets a new adapter, which replaces the old one wholesale.
            DictionaryAdapter2 dictionaryAdapter = new DictionaryAdapter2(list, null, dictionary);
            ContactListBinding contactListBinding = dictionary.binding;
            if (contactListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            contactListBinding.list.setAdapter(dictionaryAdapter);
            // For an empty list, show the no_recent caption and hide the title; the adapter is
            // still set, so old rows clear.
            if (list.isEmpty()) {
                ContactListBinding contactListBinding2 = dictionary.binding;
                if (contactListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                contactListBinding2.caption.setText(dictionary.getString(R.string.no_recent));
                ContactListBinding contactListBinding3 = dictionary.binding;
                if (contactListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                contactListBinding3.caption.setVisibility(View.VISIBLE);
                ContactListBinding contactListBinding4 = dictionary.binding;
                if (contactListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactListBinding4.title.setVisibility(View.GONE);
                return;
            }

            // A non-empty list reverses both: the caption is hidden and the title shown, so
            // switching back and forth stays consistent.
            ContactListBinding contactListBinding5 = dictionary.binding;
            if (contactListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            contactListBinding5.caption.setVisibility(View.GONE);
            ContactListBinding contactListBinding6 = dictionary.binding;
            if (contactListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            contactListBinding6.title.setVisibility(View.VISIBLE);
        }
    }
}
