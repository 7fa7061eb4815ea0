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
 * Holds the views of activity_main. The main screen's listeners reach one view through several
 * paths (the input through inputLayout, main, content and inputPanel; the drawer as drawerLayout
 * and drawer; the result panel as inputLayout.resultView and layout.loader), so several fields
 * hold the same view.
 */
public final class MainBinding {
    public final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final DrawerLayout drawer;

    public final ToolbarLayout toolbarLayout;

    public final Content content;

    public final InputLayout inputLayout;

    public final InputPanel inputPanel;

    public final Layout layout;

    public final Main main;

    /** The tool bar's dictionary button (MainDictionaryListener). */
    public final ImageView dictionaryButton;

    /** The tool bar. */
    public static final class ToolbarLayout {
        public final ImageView moreButton;

        public ToolbarLayout(ImageView moreButton) {
            this.moreButton = moreButton;
        }
    }

    /** The screen's column: input, buttons, native ad and the recent history. */
    public static final class Content {
        public final LinearLayout rootLayout;
        public final EditText inputText;
        public final TextView translateButton;
        public final ImageView pasteButton;
        public final ImageView favouriteButton;
        public final RecyclerView historyList;
        public final TextView historyTitle;
        public final View historyDivider;
        public final FrameLayout nativeAdContainer;
        public final View adLoadingView;

        public Content(LinearLayout rootLayout, EditText inputText, TextView translateButton,
                ImageView pasteButton, ImageView favouriteButton, RecyclerView historyList,
                TextView historyTitle, View historyDivider, FrameLayout nativeAdContainer,
                View adLoadingView) {
            this.rootLayout = rootLayout;
            this.inputText = inputText;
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
        public final TextView translateButton;
        public final ImageView pasteButton;
        public final ImageView cameraButton;
        public final ImageView voiceButton;
        public final TextView emptyHintView;
        public final LinearLayout resultView;
        public final ProgressBar progressBar;

        public InputLayout(EditText inputEditText, LinearLayout textActionsView, ImageView clearButton,
                TextView translateButton, ImageView pasteButton, ImageView cameraButton,
                ImageView voiceButton, TextView emptyHintView, LinearLayout resultView,
                ProgressBar progressBar) {
            this.inputEditText = inputEditText;
            this.textActionsView = textActionsView;
            this.clearButton = clearButton;
            this.translateButton = translateButton;
            this.pasteButton = pasteButton;
            this.cameraButton = cameraButton;
            this.voiceButton = voiceButton;
            this.emptyHintView = emptyHintView;
            this.resultView = resultView;
            this.progressBar = progressBar;
        }
    }

    /** The language pair (swapFrom, swap, swapTo), the input and the favourite of the result. */
    public static final class InputPanel {
        public final EditText input;
        public final ImageView favourite;
        public final TextView swapFrom;
        public final ImageView swap;
        public final TextView swapTo;

        public InputPanel(EditText input, ImageView favourite, TextView swapFrom, ImageView swap,
                TextView swapTo) {
            this.input = input;
            this.favourite = favourite;
            this.swapFrom = swapFrom;
            this.swap = swap;
            this.swapTo = swapTo;
        }
    }

    /** The result panel (loader) and the text shown before the first result (emptyView). */
    public static final class Layout {
        public final LinearLayout loader;
        public final TextView emptyView;

        public Layout(LinearLayout loader, TextView emptyView) {
            this.loader = loader;
            this.emptyView = emptyView;
        }
    }

    /** The banner container (root), the native ad's views, the result text and the input. */
    public static final class Main {
        public final FrameLayout root;
        public final FrameLayout nativeView;
        public final View loadingView;
        public final TextView resultView;
        public final TextView resultTv;
        public final EditText inputEditText;

        public Main(FrameLayout root, FrameLayout nativeView, View loadingView, TextView resultView,
                TextView resultTv, EditText inputEditText) {
            this.root = root;
            this.nativeView = nativeView;
            this.loadingView = loadingView;
            this.resultView = resultView;
            this.resultTv = resultTv;
            this.inputEditText = inputEditText;
        }
    }

    public MainBinding(DrawerLayout rootView, ToolbarLayout toolbarLayout, Content content,
            InputLayout inputLayout, InputPanel inputPanel, Layout layout, Main main) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.drawer = rootView;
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
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        EditText input = root.findViewById(R.id.inputText);
        TextView translateButton = root.findViewById(R.id.translateButton);
        ImageView pasteButton = root.findViewById(R.id.pasteButton);
        ImageView favourite = root.findViewById(R.id.favouriteButton);
        LinearLayout resultPanel = root.findViewById(R.id.resultView);
        TextView resultText = root.findViewById(R.id.resultTv);
        View adLoadingView = root.findViewById(R.id.adLoadingView);
        FrameLayout nativeView = root.findViewById(R.id.nativeView);
        return new MainBinding(root,
                new ToolbarLayout(root.findViewById(R.id.moreButton)),
                new Content(root.findViewById(R.id.rootLayout), input, translateButton, pasteButton,
                        favourite, root.findViewById(R.id.historyList), root.findViewById(R.id.historyTitle),
                        root.findViewById(R.id.historyDivider), root.findViewById(R.id.nativeAdContainer),
                        adLoadingView),
                new InputLayout(input, root.findViewById(R.id.textActions), root.findViewById(R.id.clearButton),
                        translateButton, pasteButton, root.findViewById(R.id.cameraButton),
                        root.findViewById(R.id.voiceButton), root.findViewById(R.id.emptyHint), resultPanel,
                        root.findViewById(R.id.progressBar)),
                new InputPanel(input, favourite, root.findViewById(R.id.swapFrom), root.findViewById(R.id.swapButton),
                        root.findViewById(R.id.swapTo)),
                new Layout(resultPanel, root.findViewById(R.id.emptyView)),
                new Main(root.findViewById(R.id.bannerContainer), nativeView, adLoadingView, resultText,
                        resultText, input));
    }
}
