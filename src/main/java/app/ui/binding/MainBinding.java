/*
 * Inflates the main screen and groups its views into small holder classes by screen area: toolbar,
 * content column, input, language pair, empty text, and a result area with banner and native ad
 * frames. inflate builds each holder from findViewById lookups on the inflated drawer. The
 * constructor then stores the holders and looks up three more buttons itself. Every field is final
 * and set once, so a binding belongs to one inflated layout. Nothing is checked for null, so an id
 * missing from the layout leaves a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

/**
 * Holds the views of activity_main, in groups by the part of the screen they sit in. The root is
 * the drawer.
 */
public final class MainBinding {
    /**
     * The constructor searches this drawer for the three buttons it binds itself, so it must be
     * non-null or construction throws NullPointerException.
     */
    public final DrawerLayout rootView;

    /** The tool bar's history and favourites buttons (HistoryNavigationClickListener, OpenFavouritesClick). */
    public final ImageView historyButton;

    public final ImageView favouritesButton;

    public final ToolbarLayout toolbarLayout;

    /**
     * content, inputLayout, inputPanel, layout and main are holder objects, so their views are
     * reached as content.translateButton, inputLayout.inputEditText and so on.
     */
    public final Content content;

    public final InputLayout inputLayout;

    public final InputPanel inputPanel;

    public final Layout layout;

    public final Main main;

    /** The tool bar's dictionary button (MainDictionaryListener). */
    public final ImageView dictionaryButton;

    /** The tool bar. */
    public static final class ToolbarLayout {
        /**
         * Only the more button lives here. The history, favourites and dictionary buttons sit
         * directly on MainBinding.
         */
        public final ImageView moreButton;

        public ToolbarLayout(ImageView moreButton) {
            this.moreButton = moreButton;
        }
    }

    /** The screen's column: buttons, native ad and the recent history. */
    public static final class Content {
        public final LinearLayout rootLayout;
        public final TextView translateButton;
        public final ImageView pasteButton;
        public final ImageView favouriteButton;
        public final RecyclerView historyList;
        public final TextView historyTitle;
        public final View historyDivider;
        public final FrameLayout nativeAdContainer;
        public final View adLoadingView;

        /**
         * historyDivider and adLoadingView are both plain Views, so a call that swaps them still
         * compiles. Only argument order keeps each one on its field.
         */
        public Content(LinearLayout rootLayout, TextView translateButton,
                ImageView pasteButton, ImageView favouriteButton, RecyclerView historyList,
                TextView historyTitle, View historyDivider, FrameLayout nativeAdContainer,
                View adLoadingView) {
            this.rootLayout = rootLayout;
            this.translateButton = translateButton;
            this.pasteButton = pasteButton;
            this.favouriteButton = favouriteButton;
            this.historyList = historyList;
            this.historyTitle = historyTitle;
            this.historyDivider = historyDivider;
            this.nativeAdContainer = nativeAdContainer;
            this.adLoadingView = adLoadingView;
        }
    }

    /** The input and the controls that follow whether it holds text. */
    public static final class InputLayout {
        public final EditText inputEditText;
        public final LinearLayout textActionsView;
        public final ImageView clearButton;
        public final ImageView cameraButton;
        public final ImageView voiceButton;
        public final TextView emptyHintView;
        public final LinearLayout resultView;
        public final ProgressBar progressBar;

        /**
         * clearButton, cameraButton and voiceButton are consecutive ImageViews, and
         * textActionsView and resultView are both LinearLayouts, so order alone keeps them apart.
         */
        public InputLayout(EditText inputEditText, LinearLayout textActionsView, ImageView clearButton,
                ImageView cameraButton, ImageView voiceButton, TextView emptyHintView,
                LinearLayout resultView, ProgressBar progressBar) {
            this.inputEditText = inputEditText;
            this.textActionsView = textActionsView;
            this.clearButton = clearButton;
            this.cameraButton = cameraButton;
            this.voiceButton = voiceButton;
            this.emptyHintView = emptyHintView;
            this.resultView = resultView;
            this.progressBar = progressBar;
        }
    }

    /** The language pair (swapFrom, swap, swapTo). */
    public static final class InputPanel {
        public final TextView swapFrom;
        public final ImageView swap;
        public final TextView swapTo;

        /**
         * swapFrom and swapTo are both TextViews with the swap icon between them, so reversing
         * them compiles.
         */
        public InputPanel(TextView swapFrom, ImageView swap, TextView swapTo) {
            this.swapFrom = swapFrom;
            this.swap = swap;
            this.swapTo = swapTo;
        }
    }

    /** The text shown before the first result. */
    public static final class Layout {
        public final TextView emptyView;

        public Layout(TextView emptyView) {
            this.emptyView = emptyView;
        }
    }

    /** The banner container (root), the native ad's view and the result text. */
    public static final class Main {
        /**
         * root and nativeView are both FrameLayouts. inflate binds root to the view with id
         * bannerContainer.
         */
        public final FrameLayout root;
        public final FrameLayout nativeView;
        public final TextView resultTv;

        public Main(FrameLayout root, FrameLayout nativeView, TextView resultTv) {
            this.root = root;
            this.nativeView = nativeView;
            this.resultTv = resultTv;
        }
    }

    public MainBinding(DrawerLayout rootView, ToolbarLayout toolbarLayout, Content content,
            InputLayout inputLayout, InputPanel inputPanel, Layout layout, Main main) {
        this.rootView = rootView;
        // These lookups run during construction, after inflate has built the holders, and search
        // the whole drawer hierarchy. findViewById returns the first view with the id, or null if
        // there is none.
        this.historyButton = rootView.findViewById(R.id.historyButton);
        this.favouritesButton = rootView.findViewById(R.id.favouritesButton);
        this.toolbarLayout = toolbarLayout;
        this.content = content;
        this.inputLayout = inputLayout;
        this.inputPanel = inputPanel;
        this.layout = layout;
        this.main = main;
        this.dictionaryButton = rootView.findViewById(R.id.dictionaryButton);
    }

    /** Inflates activity_main and binds its views. */
    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's root unattached.
        // The cast requires that root to be a DrawerLayout, or it throws ClassCastException.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // Arguments are evaluated left to right, so every holder exists before the constructor
        // runs. Ids mostly match field names. The exceptions are inputText for inputEditText,
        // textActions for textActionsView, emptyHint for emptyHintView and swapButton for swap.
        return new MainBinding(root,
                new ToolbarLayout(root.findViewById(R.id.moreButton)),
                new Content(root.findViewById(R.id.rootLayout), root.findViewById(R.id.translateButton),
                        root.findViewById(R.id.pasteButton), root.findViewById(R.id.favouriteButton),
                        root.findViewById(R.id.historyList), root.findViewById(R.id.historyTitle),
                        root.findViewById(R.id.historyDivider), root.findViewById(R.id.nativeAdContainer),
                        root.findViewById(R.id.adLoadingView)),
                new InputLayout(root.findViewById(R.id.inputText), root.findViewById(R.id.textActions),
                        root.findViewById(R.id.clearButton), root.findViewById(R.id.cameraButton),
                        root.findViewById(R.id.voiceButton), root.findViewById(R.id.emptyHint),
                        root.findViewById(R.id.resultView), root.findViewById(R.id.progressBar)),
                new InputPanel(root.findViewById(R.id.swapFrom), root.findViewById(R.id.swapButton),
                        root.findViewById(R.id.swapTo)),
                new Layout(root.findViewById(R.id.emptyView)),
                new Main(root.findViewById(R.id.bannerContainer), root.findViewById(R.id.nativeView),
                        root.findViewById(R.id.resultTv)));
    }
}
