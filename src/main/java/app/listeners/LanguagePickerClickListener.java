/*
 * Opens a bottom sheet for choosing several languages on MultiLanguageScreen. First, the shared
 * AppData.selectedLanguages list is copied into AppData.previousSelectedLanguages. The sheet then
 * lists every language from AppUtils.getLanguages in a MultiLanguageAdapter that is given the
 * shared selection list, and MultiLanguageSearchWatcher receives that adapter for the search
 * field. When the sheet closes, LanguageSheetDismissListener compares the two lists.
 */
package app.listeners;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiLanguageAdapter;
import app.config.AppData;
import app.util.AppUtils;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.MultiLanguageScreen;
import com.garmedor.translator.models.AllLanguage;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguagePickerClickListener implements View.OnClickListener {
   public final MultiLanguageScreen languageActivity;

   public LanguagePickerClickListener(MultiLanguageScreen languageActivity) {
      this.languageActivity = languageActivity;
   }

   @Override
   public final void onClick(View view) {
      MultiLanguageScreen activity = this.languageActivity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Keeps a copy of the selection so the dismiss listener can tell whether it changed.
      AppData.previousSelectedLanguages.clear();
      Iterator<AllLanguage> iterator = AppData.selectedLanguages.iterator();

      // Elements are added one by one into a separate list, so later additions or removals on
      // selectedLanguages do not change the copy's membership.
      while(iterator.hasNext()) {
         AllLanguage language = iterator.next();
         AppData.previousSelectedLanguages.add(language);
      }

      BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
      sheet.setContentView(R.layout.single_search_sheet_layout);
      Window window = sheet.getWindow();
      // getWindow may return null, in which case the soft-input mode is left unchanged.
      if(window != null) {
         // The sheet resizes when the keyboard opens for the
         // search field.
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      }

      // findViewById on the sheet can return null, so each later use of these views is guarded.
      RecyclerView languageList = (RecyclerView)sheet.findViewById(R.id.langRv);
      EditText searchInput = (EditText)sheet.findViewById(R.id.searchEt);
      if(languageList != null) {
         languageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
      }

      ArrayList<AllLanguage> allLanguages = AppUtils.getLanguages();
      ArrayList<AllLanguage> selected = AppData.selectedLanguages;
      // The adapter gets the shared selectedLanguages list, which the dismiss listener later compares
      // with previousSelectedLanguages.
      MultiLanguageAdapter adapter = new MultiLanguageAdapter(allLanguages, selected);
      if(languageList != null) {
         languageList.setAdapter(adapter);
      }

      if(searchInput != null) {
         searchInput.addTextChangedListener(new MultiLanguageSearchWatcher(adapter));
      }

      // The dismiss listener is attached before show, so any way of closing the sheet runs the
      // comparison.
      sheet.setOnDismissListener(new LanguageSheetDismissListener(activity));
      sheet.show();
   }
}
