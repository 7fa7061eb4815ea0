/*
 * Binds a toolbar layout: bind looks up each required child view by resource ID under a given
 * root, and on success builds an instance whose final fields expose the root, the icon buttons,
 * the search field, the search bar and the title. The lookup stops at the first absent view and
 * fails with a NullPointerException naming that view's resource, so a binding returned from bind
 * has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daaz.studio.all.language.translator.R;

public final class SearchToolbarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView done;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final ImageView sideMenu;

  @NonNull
  public final TextView title;

  /**
   * The root arrives twice, as root and rootView, and only rootView is stored; bind passes the
   * same layout for both.
   */
  public SearchToolbarBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull ImageView cross, @NonNull ImageView crown, @NonNull ImageView done,
      @NonNull EditText search, @NonNull ImageView searchBack, @NonNull LinearLayout searchBar,
      @NonNull ImageView selection, @NonNull ImageView sideMenu, @NonNull TextView title) {
    this.rootView = rootView;
    this.cross = cross;
    this.crown = crown;
    this.done = done;
    this.search = search;
    this.searchBar = searchBar;
    this.selection = selection;
    this.sideMenu = sideMenu;
    this.title = title;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // The cast requires the passed view to be a ConstraintLayout; any other view type throws
    // ClassCastException before any lookup runs.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // id is set before each lookup, so the code after the block knows which view was absent.
    int id;
    // Each break out of this labelled block skips the return and falls through to the error path
    // with id still holding the missing view's ID.
    missingId: {
      id = R.id.cross;
      ImageView cross = rootView.findViewById(R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = rootView.findViewById(R.id.crown);
      if (crown == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = rootView.findViewById(R.id.search_back);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = rootView.findViewById(R.id.selection);
      if (selection == null) {
        break missingId;
      }

      id = R.id.side_menu;
      ImageView sideMenu = rootView.findViewById(R.id.side_menu);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the same layout fills both root
      // parameters.
      return new SearchToolbarBinding(layout, layout, cross, crown, done, search,
          searchBack, searchBar, selection, sideMenu, title);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing title yields a
    // message naming the title ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
