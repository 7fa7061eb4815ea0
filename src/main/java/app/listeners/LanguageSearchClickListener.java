/*
 * Shows a bottom sheet with a searchable language list from the multi-language screen. The adapter
 * gets the full list from AppUtils.getLanguages, the value stored under the "T_From" preference,
 * that same key, and a ConfirmLanguagesAction holding the sheet and the screen. A
 * SearchTextWatcher on the search field passes typed text to the same adapter. Each view is looked
 * up in the sheet's layout and null-checked before use, so a missing view is skipped rather than
 * causing a crash.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.MultiLanguageScreen;
import app.adapter.SingleLanguageAdapter;
import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSearchClickListener
  implements View.OnClickListener
{
  public final MultiLanguageScreen multiLanguageScreen;
  
  public LanguageSearchClickListener(MultiLanguageScreen pMultiLanguageScreen)
  {
    this.multiLanguageScreen = pMultiLanguageScreen;
  }
  
  public final void onClick(View paramView)
  {
    MultiLanguageScreen multiLanguageScreen = this.multiLanguageScreen;
    Intrinsics.checkNotNullParameter(multiLanguageScreen, "this$0");
    BottomSheetDialog sheetDialog = new BottomSheetDialog(multiLanguageScreen, R.style.BottomSheetDialogStyle);
    sheetDialog.setContentView(R.layout.single_search_sheet_layout);
    Window window = sheetDialog.getWindow();
    // getWindow can return null. The resize mode is then simply not applied.
    if (window != null) {
      // The sheet shrinks when the keyboard opens, keeping the
      // search field and list visible.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    RecyclerView recyclerView = (RecyclerView)sheetDialog.findViewById(R.id.langRv);
    EditText editText = (EditText)sheetDialog.findViewById(R.id.searchEt);
    if (recyclerView != null) {
      // A vertical, non-reversed layout lists the languages top to bottom in adapter order.
      recyclerView.setLayoutManager(new LinearLayoutManager(multiLanguageScreen, LinearLayoutManager.VERTICAL, false));
    }
    Context context = multiLanguageScreen.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
    // The stored "T_From" value is read through the application context. The sheet itself is built
    // on the activity.
    String str = AppUtils.getPreference(context, "T_From");
    SingleLanguageAdapter singleLanguageAdapter = new SingleLanguageAdapter(AppUtils.getLanguages(), str, "T_From", new ConfirmLanguagesAction(sheetDialog, multiLanguageScreen));
    if (recyclerView != null) {
      recyclerView.setAdapter(singleLanguageAdapter);
    }
    if (editText != null) {
      editText.addTextChangedListener(new SearchTextWatcher(singleLanguageAdapter));
    }
    // show is called last, so the layout manager, adapter and text watcher are all in place before
    // the sheet appears.
    sheetDialog.show();
  }
}
