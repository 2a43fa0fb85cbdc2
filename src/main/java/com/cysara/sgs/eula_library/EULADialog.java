package com.cysara.sgs.eula_library;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysara.sgs.utils.AssetReaderTask;
import com.cysara.sgs.utils.Utils;

/**
 * Fragment showing the End User License Agreement (EULA) and reporting the end user's
 * choice to the hosting activity.
 */
public class EULADialog extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The hosting activity must implement EULADialogListener, or this cast throws when the
        // view is created.
        final EULADialogListener listener = (EULADialogListener) getActivity();

        // Inflate from XML
        View rootView = inflater.inflate(
                Utils.getResourceIdentifier("dialog_eula",
                        "layout",
                        getActivity()),
                getActivity().findViewById(
                        Utils.getResourceIdentifier("root",
                                "id",
                                getActivity())), false);

        // Agreement's text
        TextView agreement = rootView.findViewById(
                Utils.getResourceIdentifier("agreement",
                        "id",
                        getActivity()));
        // The text is read asynchronously, so the view stays empty until the asset has been
        // loaded.
        loadAgreement(agreement);

        // Icon
        ImageView eulaIcon = rootView.findViewById(R.id.eula_icon);
        eulaIcon.setImageResource(
                Utils.getResourceIdentifier("app_icon", "drawable",
                        getActivity()));

        // Title
        TextView eulaTitle = rootView.findViewById(R.id.eula_title);
        eulaTitle.setText(
                Utils.getResourceIdentifier("app_title", "string",
                        getActivity()));

        // Accept button
        rootView.findViewById(R.id.btn_accept).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice is stored before the listener runs, so the listener already
                        // sees isAccepted() as true.
                        EULA.accept(getActivity());
                        listener.onEULAAccepted();
                    }
                });

        // Decline button
        rootView.findViewById(R.id.btn_decline).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEULADeclined();
                    }
                });

        // Gamepad buttons: A accepts, B declines
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only A and B are consumed, and returning false lets every other key reach other
                // handlers. Both the press and the release arrive here; only the release acts.
                boolean bResult = true;
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    bResult = keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_BUTTON_B;
                } else if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                    EULA.accept(getActivity());
                    listener.onEULAAccepted();
                } else if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                    listener.onEULADeclined();
                } else {
                    bResult = false;
                }
                return bResult;
            }
        });
        return rootView;
    }

    /**
     * Load the agreement in the agreement's text.
     */
    public void loadAgreement(final TextView textView) {
        // This always reads the same asset file, whatever the device locale.
        new AssetReaderTask(new AssetReaderTask.Listener() {
            @Override
            public void onComplete(String agreement) {
                // The asset is HTML, so it is rendered into styled text rather than shown as
                // markup.
                textView.setText(Html.fromHtml(agreement));
            }
        }).execute(new AssetReaderTask.Params(getActivity(), "eula_en_US.html"));
    }

    /**
     * Interactions  when the EULA has been accepted or declined
     */
    public interface EULADialogListener {
        /**
         * Called after the acceptance has been stored, from the accept button or gamepad A.
         */
        void onEULAAccepted();

        /**
         * Called on decline, and nothing is stored, so isAccepted() keeps returning its previous
         * value.
         */
        void onEULADeclined();
    }
}
