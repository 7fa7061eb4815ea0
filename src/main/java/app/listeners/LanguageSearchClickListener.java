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

/**
 * Each click builds a new search sheet with its own adapter, so no filter text carries over
 * between openings.
 */
public final class LanguageSearchClickListener
  implements View.OnClickListener
{
  public final MultiLanguageScreen multiLanguageScreen;
  
  public LanguageSearchClickListener(MultiLanguageScreen pMultiLanguageScreen)
  {
    this.multiLanguageScreen = pMultiLanguageScreen;
  }
  
  public final void onClick(View pParamView)
  {
    MultiLanguageScreen localMultiLanguageScreen = this.multiLanguageScreen;
    Intrinsics.checkNotNullParameter(localMultiLanguageScreen, "this$0");
    BottomSheetDialog localSheetDialog = new BottomSheetDialog(localMultiLanguageScreen, R.style.BottomSheetDialogStyle);
    localSheetDialog.setContentView(R.layout.single_search_sheet_layout);
    Window localWindow = localSheetDialog.getWindow();
    if (localWindow != null) {
      // The sheet shrinks when the keyboard opens, keeping the
      // search field and list visible.
      localWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    RecyclerView localRecyclerView = (RecyclerView)localSheetDialog.findViewById(R.id.langRv);
    EditText localEditText = (EditText)localSheetDialog.findViewById(R.id.searchEt);
    // Each view found in the sheet is null-checked, so a missing id leaves only that part unwired.
    if (localRecyclerView != null) {
      localRecyclerView.setLayoutManager(new LinearLayoutManager(localMultiLanguageScreen, LinearLayoutManager.VERTICAL, false));
    }
    Context localContext = localMultiLanguageScreen.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "applicationContext");
    // The current choice is read under "T_From", and the same key is handed to the adapter.
    String str = AppUtils.getPreference(localContext, "T_From");
    SingleLanguageAdapter localSingleLanguageAdapter = new SingleLanguageAdapter(AppUtils.getLanguages(), str, "T_From", new ConfirmLanguagesAction(localSheetDialog, localMultiLanguageScreen));
    if (localRecyclerView != null) {
      localRecyclerView.setAdapter(localSingleLanguageAdapter);
    }
    if (localEditText != null) {
      localEditText.addTextChangedListener(new SearchTextWatcher(localSingleLanguageAdapter));
    }
    // Shown only after the list, adapter and watcher are wired.
    localSheetDialog.show();
  }
}
