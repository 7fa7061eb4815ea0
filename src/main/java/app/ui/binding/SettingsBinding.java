package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Settings screen: the search toolbar as header, six rows, four dividers and four SwitchCompat
 * toggles.
 */
public final class SettingsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchFour;

  /** switchThree under the name ClipServiceToggleListener uses: the clipboard auto-paste switch. */
  @NonNull
  public final SwitchCompat clipSwitch;

  /**
   * Thirty positional arguments. Rows, dividers and switches each come as same-typed runs, so
   * their numbers are their argument order. Adding a row shifts every later argument at each call
   * site.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SearchToolbarBinding header,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo,
      @NonNull SwitchCompat switchThreeParam, @NonNull SwitchCompat switchFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwelve) {
    this.rootView = rootView;
    this.header = header;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    // The parameter is named switchThreeParam, unlike its neighbours, but it maps to switchThree
    // the same way.
    this.switchThree = switchThreeParam;
    this.clipSwitch = switchThreeParam;
    this.switchFour = switchFour;
  }
}
