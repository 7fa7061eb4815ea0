/*
 * Holds final references to a settings screen's views: the root layout, a nested
 * SearchToolbarBinding for its header, six row layouts, four dividers and four SwitchCompat
 * toggles. The constructor only assigns fields and does no lookup or checking, so callers must
 * pass views that were already found and are non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The header is its own binding, so toolbar views are reached through this field's members
   * rather than directly on this class.
   */
  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final LinearLayout autoSpeakRow;

  @NonNull
  public final LinearLayout autoSpeakConversationRow;

  @NonNull
  public final LinearLayout clipRow;

  @NonNull
  public final LinearLayout historyRow;

  @NonNull
  public final LinearLayout deleteHistoryRow;

  @NonNull
  public final LinearLayout subscriptionRow;

  /**
   * The four dividers share the plain View type, so only their position in the constructor call
   * tells them apart.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final SwitchCompat autoSpeakSwitch;

  @NonNull
  public final SwitchCompat autoSpeakConversationSwitch;

  @NonNull
  public final SwitchCompat clipSwitch;

  @NonNull
  public final SwitchCompat historySwitch;

  /**
   * Many parameters share a type, so a call that swaps two rows, dividers or switches still
   * compiles and silently binds the wrong view; keep the argument order matching the fields.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SearchToolbarBinding header,
      @NonNull LinearLayout autoSpeakRow, @NonNull LinearLayout autoSpeakConversationRow, @NonNull LinearLayout clipRow,
      @NonNull LinearLayout historyRow, @NonNull LinearLayout deleteHistoryRow, @NonNull LinearLayout subscriptionRow,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull SwitchCompat autoSpeakSwitch, @NonNull SwitchCompat autoSpeakConversationSwitch,
      @NonNull SwitchCompat clipSwitch, @NonNull SwitchCompat historySwitch,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwelve) {
    this.rootView = rootView;
    this.header = header;
    this.autoSpeakRow = autoSpeakRow;
    this.autoSpeakConversationRow = autoSpeakConversationRow;
    this.clipRow = clipRow;
    this.historyRow = historyRow;
    this.deleteHistoryRow = deleteHistoryRow;
    this.subscriptionRow = subscriptionRow;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    // Each switch reference is stored as given, so reading or changing its checked state acts on
    // the view shown on screen.
    this.autoSpeakSwitch = autoSpeakSwitch;
    this.autoSpeakConversationSwitch = autoSpeakConversationSwitch;
    this.clipSwitch = clipSwitch;
    this.historySwitch = historySwitch;
  }
}
