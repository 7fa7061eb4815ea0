/*
 * Displays a dialog whose header and scrollable body text are chosen by a single string. "tos"
 * gives the terms text, and any other value, null included, gives the privacy text. The value
 * passes from the constructor through the fragment arguments to onViewCreated, which reads it back
 * and fills the views that onCreateView inflated. Both texts are HTML literals in this class,
 * parsed with Html.fromHtml: the flag-taking overload is used on Android N and later, and the
 * older one before that.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daaz.studio.all.language.translator.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows either the terms of service or the privacy statement in one layout with a header and a
 * body. The choice is fixed by type when the fragment is constructed, and nothing here changes it
 * later; it is kept in the arguments, from which a fragment the system recreates takes it back.
 */
public final class TermsFragment extends DialogFragment {

    /**
     * Set by the constructor and set again from the arguments in onViewCreated, so the arguments,
     * not this field, decide what is shown.
     */
    public String type;

    /** The form the fragment manager recreates the fragment with, after a rotation or a restore. */
    public TermsFragment() {
        // Sets no arguments; if nothing else sets them, requireArguments in onViewCreated throws
        // IllegalStateException.
        super();
    }

    /**
     * Takes the display choice; any string other than "tos" selects the privacy text.
     */
    public TermsFragment(String type) {
        super();
        // A null type throws here, so a fragment built through this constructor always carries a
        // non-null value under "type".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // Done in the constructor, before any transaction adds the fragment, since Fragment
        // rejects setArguments once its state has been saved.
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment places the returned view itself; container,
        // when given, only supplies layout params for the root.
        return inflater.inflate(R.layout.activity_terms, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Null-checks the view the framework passes in; savedInstanceState goes unused, since the
        // only state lives in the arguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        // getString returns null when the key is absent, and the checks below treat null as the
        // privacy case.
        this.type = requireArguments().getString("type");

        // getDialog is null when the fragment is shown embedded rather than as a dialog, and the
        // background step is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background removes the dialog's default backdrop, so only
                // the inflated layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Both ids must exist in activity_terms; if one is missing, findViewById returns null and
        // the setText calls below throw NullPointerException.
        TextView textView = v.findViewById(R.id.text);
        TextView header = v.findViewById(R.id.header);

        // areEqual compares with equals and accepts null, so a null type takes the else branch
        // instead of throwing.
        if (Intrinsics.areEqual(type,"tos")){
            header.setText(getString(R.string.tos));
        }else{
            header.setText(getString(R.string.data_and_privacy));
        }

        textView.setMovementMethod(new ScrollingMovementMethod());
        // LinkMovementMethod extends ScrollingMovementMethod, so the text still scrolls and also
        // follows the mailto anchor in the terms text when it is tapped. Set last, it is the
        // method in effect.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
       // Tests type again with the same condition as the header, so the header and body shown
       // always belong to the same document.
       if (Intrinsics.areEqual(type,"tos")) {
           // Html.fromHtml(String, int) exists from API 24, Android N; earlier versions only have
           // the single-argument form, which the else branch uses.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   // The terms markup separates paragraphs with pairs of br tags and marks its two
                   // closing sections with h2 headings. FROM_HTML_MODE_COMPACT puts a single line
                   // break between block elements, so the br tags set most of the spacing.
                   textView.setText(Html.fromHtml("By downloading or using the app, these terms will automatically apply to you \u2013 you should make sure therefore that you read them carefully before using the app. You\u2019re not allowed to copy, or modify the app, any part of the app, or our trademarks in any way. You\u2019re not allowed to attempt to extract the source code of the app, and you also shouldn\u2019t try to translate the app into other languages, or make derivative versions. The app itself, and all the trade marks, copyright, database rights and other intellectual property rights related to it, still belong to Example Mobile..<br/><br/>Example Mobile. is committed to ensuring that the app is as useful and efficient as possible. For that reason, we reserve the right to make changes to the app or to charge for its services, at any time and for any reason. We will never charge you for the app or its services without making it very clear to you exactly what you\u2019re paying for.<br/><br/>The other store and process personal data that you have provided to us, in order to provide our Service. It\u2019s your responsibility to keep your phone and access to the app secure. We therefore recommend that you do not jailbreak or root your phone, which is the process of removing software restrictions and limitations imposed by the official operating system of your device. It could make your phone vulnerable to malware/viruses/malicious programs, compromise your phone\u2019s security features and it could mean that the our app won\u2019t work properly or at all.<br/><br/>You should be aware that there are certain things that Example Mobile. will not take responsibility for. Certain functions of the app will require the app to have an active internet connection. The connection can be Wi-Fi, or provided by your mobile network provider, but Example Mobile. cannot take responsibility for the app not working at full functionality if you don\u2019t have access to Wi-Fi, and you don\u2019t have any of your data allowance left.<br/><br/>If you\u2019re using the app outside of an area with Wi-Fi, you should remember that your terms of the agreement with your mobile network provider will still apply. As a result, you may be charged by your mobile provider for the cost of data for the duration of the connection while accessing the app, or other third-party charges. In using the app, you\u2019re accepting responsibility for any such charges, including roaming data charges if you use the app outside of your home territory (i.e. region or country) without turning off data roaming. If you are not the bill payer for the device on which you\u2019re using the app, please be aware that we assume that you have received permission from the bill payer for using the app.<br/><br/>Along the same lines, Example Mobile. cannot always take responsibility for the way you use the app i.e. You need to make sure that your device stays charged \u2013 if it runs out of battery and you can\u2019t turn it on to avail the Service, Example Mobile. cannot accept responsibility.<br/><br/>With respect to Example Mobile. responsibility for your use of the app, when you\u2019re using the app, it\u2019s important to bear in mind that although we endeavor to ensure that it is updated and correct at all times, we do rely on third parties to provide information to us so that we can make it available to you. Example Mobile. accepts no liability for any loss, direct or indirect, you experience as a result of relying wholly on this functionality of the app.<br/><br/>At some point, we may wish to update the app. The app is currently available on Android \u2013 the requirements for system(and for any additional systems we decide to extend the availability of the app to) may change, and you\u2019ll need to download the updates if you want to keep using the app. Example Mobile. does not promise that it will always update the app so that it is relevant to you and/or works with the Android version that you have installed on your device. However, you promise to always accept updates to the application when offered to you, We may also wish to stop providing the app, and may terminate use of it at any time without giving notice of termination to you. Unless we tell you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the app, and (if needed) delete it from your device.<br/><br/><br/><h2>Changes to These Terms of Services:</h2><br/>We may update our Terms of Services from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Terms and Conditions on this page.<br/>These terms and conditions are effective as of 2021-05-23<br/><br/><br/><h2>Contact Us:</h2><br/>If you have any questions or suggestions about our Terms and Conditions, do not hesitate to contact us at <a href=mailto:support@translator.example>support@translator.example.</a> <br/><br/><br/><br/>",Html.FROM_HTML_MODE_COMPACT));
           } else {
               // The same terms markup built from concatenated pieces. Any change to the wording
               // must be made in both literals, or the text shown will differ by Android version.
               textView.setText(Html.fromHtml("By downloading or using the app, these terms will automatically apply to you \u2013 you should make sure therefore that you read them carefully before using the app. You\u2019re not allowed to copy, or modify the app, any part of the app, or our trademarks in any way. You\u2019re not allowed to attempt to extract the source code of the app, and you also shouldn\u2019t try to translate the app into other languages, or make derivative versions. The app itself, and all the trade marks, copyright, database rights and other intellectual property rights related to it, still belong to Example Mobile..<br/>" +
                       "<br/>" +
                       "Example Mobile. is committed to ensuring that the app is as useful and efficient as possible. For that reason, we reserve the right to make changes to the app or to charge for its services, at any time and for any reason. We will never charge you for the app or its services without making it very clear to you exactly what you\u2019re paying for.<br/>" +
                       "<br/>" +
                       "The other store and process personal data that you have provided to us, in order to provide our Service. It\u2019s your responsibility to keep your phone and access to the app secure. We therefore recommend that you do not jailbreak or root your phone, which is the process of removing software restrictions and limitations imposed by the official operating system of your device. It could make your phone vulnerable to malware/viruses/malicious programs, compromise your phone\u2019s security features and it could mean that the our app won\u2019t work properly or at all.<br/>" +
                       "<br/>" +
                       "You should be aware that there are certain things that Example Mobile. will not take responsibility for. Certain functions of the app will require the app to have an active internet connection. The connection can be Wi-Fi, or provided by your mobile network provider, but Example Mobile. cannot take responsibility for the app not working at full functionality if you don\u2019t have access to Wi-Fi, and you don\u2019t have any of your data allowance left.<br/>" +
                       "<br/>" +
                       "If you\u2019re using the app outside of an area with Wi-Fi, you should remember that your terms of the agreement with your mobile network provider will still apply. As a result, you may be charged by your mobile provider for the cost of data for the duration of the connection while accessing the app, or other third-party charges. In using the app, you\u2019re accepting responsibility for any such charges, including roaming data charges if you use the app outside of your home territory (i.e. region or country) without turning off data roaming. If you are not the bill payer for the device on which you\u2019re using the app, please be aware that we assume that you have received permission from the bill payer for using the app.<br/>" +
                       "<br/>" +
                       "Along the same lines, Example Mobile. cannot always take responsibility for the way you use the app i.e. You need to make sure that your device stays charged \u2013 if it runs out of battery and you can\u2019t turn it on to avail the Service, Example Mobile. cannot accept responsibility.<br/>" +
                       "<br/>" +
                       "With respect to Example Mobile. responsibility for your use of the app, when you\u2019re using the app, it\u2019s important to bear in mind that although we endeavor to ensure that it is updated and correct at all times, we do rely on third parties to provide information to us so that we can make it available to you. Example Mobile. accepts no liability for any loss, direct or indirect, you experience as a result of relying wholly on this functionality of the app.<br/>" +
                       "<br/>" +
                       "At some point, we may wish to update the app. The app is currently available on Android \u2013 the requirements for system(and for any additional systems we decide to extend the availability of the app to) may change, and you\u2019ll need to download the updates if you want to keep using the app. Example Mobile. does not promise that it will always update the app so that it is relevant to you and/or works with the Android version that you have installed on your device. However, you promise to always accept updates to the application when offered to you, We may also wish to stop providing the app, and may terminate use of it at any time without giving notice of termination to you. Unless we tell you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the app, and (if needed) delete it from your device.<br/>" +
                       "<br/>" +
                       "<br/>" +
                       "<h2>Changes to These Terms of Services:</h2><br/>" +
                       "We may update our Terms of Services from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Terms and Conditions on this page.<br/>" +
                       "These terms and conditions are effective as of 2021-05-23<br/>" +
                       "<br/>" +
                       "<br/>" +
                       "<h2>Contact Us:</h2><br/>" +
                       "If you have any questions or suggestions about our Terms and Conditions, do not hesitate to contact us at <a href=mailto:support@translator.example>support@translator.example.</a>  <br/><br/><br/><br/>"));

           }
       }else{
           // The privacy branch, taken for every type other than "tos"; its markup is a few bullet
           // paragraphs made with the bullet character and br breaks, with no links.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               // As with the terms, this literal and the one below must be kept in step so that
               // both Android versions show the same statement.
               textView.setText(Html.fromHtml("\u2022 We as a developer care about your privacy, and we always want to be transparent about how handles your data.<br/><br/>\u2022 Your data & any content regarding your privacy is not our business. Language Translator does not have user accounts and does not require registration to use it, so you can use Language Translator anonymously.<br/><br/>\u2022 Your translated data and audio recordings are processed and stored on your device only. Language Translator does not store any of your translated data inside the app and does not transmit any of that data outside your device.<br/><br/>\u2022 We do not collect any translated, audio or picture data on external servers or third-party services.<br/><br/>\u2022 By continuing to use Language Translator, it means that you are ok with it.<br/>",Html.FROM_HTML_MODE_COMPACT));
           } else {
               // Single-argument fromHtml for versions before N, parsing the same privacy markup
               // as the branch above.
               textView.setText(Html.fromHtml("\u2022 We as a developer care about your privacy, and we always want to be transparent about how handles your data.<br/><br/>\u2022 Your data & any content regarding your privacy is not our business. Language Translator does not have user accounts and does not require registration to use it, so you can use Language Translator anonymously.<br/><br/>\u2022 Your translated data and audio recordings are processed and stored on your device only. Language Translator does not store any of your translated data inside the app and does not transmit any of that data outside your device.<br/><br/>\u2022 We do not collect any translated, audio or picture data on external servers or third-party services.<br/><br/>\u2022 By continuing to use Language Translator, it means that you are ok with it.<br/>"));
           }
       }

    }
}
