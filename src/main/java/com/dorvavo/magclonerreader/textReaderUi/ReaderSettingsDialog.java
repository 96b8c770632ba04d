/*
 * Shows the reader's settings as a dialog with five text sizes, three themes and two fonts, and
 * passes each tap to the host activity as it happens. newInstance packs the starting settings into
 * the fragment arguments. onCreateDialog reads them into textSize and fontStyle, binds the views
 * and outlines the current choices. Each tap updates that state, redraws the outlines and forwards
 * the clicked view id to the listener taken from the host in onAttach. OK only dismisses, so taps
 * already forwarded stay applied. Cancel first reports the theme and size from the arguments
 * through onAllSettingsChange.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorvavo.magclonerbase.R;

public class ReaderSettingsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Current size choice: loaded from the "prefsize" argument, then replaced by size taps;
     * setCurrentSettings outlines the view that matches it.
     */
    WebSettings.TextSize textSize;
    /**
     * Host activity cast in onAttach; stays null if the cast throws, and every use checks for
     * null.
     */
    private OnSettingSelected listener;

    /**
     * The size and font views are fields because setCurrentSettings restyles them on every tap;
     * the theme views in initUi are locals because nothing restyles them.
     */
    TextView textTextSizeSmallest;
    TextView textTextSizeSmall;
    TextView textTextSizeNormal;
    TextView textTextSizeLarger;
    TextView textTextSizeLargest;
    TextView textFontSansSerif;
    TextView textFontSerif;

    /**
     * 0 means sans-serif and 1 means serif, as set in onClick; setCurrentSettings treats any
     * non-zero value as serif.
     */
    private int fontStyle;

    public ReaderSettingsDialog() {
    }

    /**
     * Hands the host the theme and size stored by newInstance, not those tapped since, with theme
     * defaulting to 0 if the key is absent; font is not included. Does nothing when there is no
     * listener.
     */
    private void cancel() {
        if (listener != null) {
            Bundle arguments = getArguments();
            int bgColorStart = arguments.getInt("preftheme", 0);
            String textSize = arguments.getString("prefsize");
            listener.onAllSettingsChange(bgColorStart, textSize);
        }
    }

    /**
     * Binds views from the inflated layout and routes all ten option taps to this fragment's
     * onClick. It must run before setCurrentSettings, which dereferences the size and font fields.
     */
    private void initUi(View v) {
        textTextSizeSmallest = v.findViewById(R.id.tr_settings_text_smallest);
        textTextSizeSmall = v.findViewById(R.id.tr_settings_text_small);
        textTextSizeNormal = v.findViewById(R.id.tr_settings_text_normal);
        textTextSizeLarger = v.findViewById(R.id.tr_settings_text_larger);
        textTextSizeLargest = v.findViewById(R.id.tr_settings_text_largest);
        textTextSizeSmallest.setOnClickListener(this);
        textTextSizeSmall.setOnClickListener(this);
        textTextSizeNormal.setOnClickListener(this);
        textTextSizeLarger.setOnClickListener(this);
        textTextSizeLargest.setOnClickListener(this);

        TextView textThemeWhite = v.findViewById(R.id.tr_settings_dialog_theme_white);
        TextView textThemeBlack = v.findViewById(R.id.tr_settings_dialog_theme_black);
        TextView textThemeSepia = v.findViewById(R.id.tr_settings_dialog_theme_sepia);
        textThemeBlack.setOnClickListener(this);
        textThemeWhite.setOnClickListener(this);
        textThemeSepia.setOnClickListener(this);

        textFontSansSerif = v.findViewById(R.id.tr_settings_font_sansserif);
        textFontSerif = v.findViewById(R.id.tr_settings_font_serif);
        textFontSansSerif.setOnClickListener(this);
        textFontSerif.setOnClickListener(this);

    }

    private void loadCurrentSettings() {
        Bundle arguments = getArguments();
        // valueOf needs an exact constant name; newInstance stores the enum's toString, so LARGER
        // round-trips as "LARGER" to LARGER. Arguments not built by newInstance can make this
        // throw.
        textSize = WebSettings.TextSize.valueOf(arguments.getString("prefsize"));
        // Missing key gives 0, so the dialog opens on sans-serif.
        fontStyle = arguments.getInt("preffont");
    }

    /**
     * Use this factory rather than the empty constructor: onCreateDialog reads "prefsize" and
     * "preffont" from these arguments.
     */
    public static ReaderSettingsDialog newInstance(WebSettings.TextSize textSize, int bgColorStart, int fontStyle, int margin) {
        ReaderSettingsDialog fragment = new ReaderSettingsDialog();
        Bundle args = new Bundle();
        args.putString("prefsize", textSize.toString());
        args.putInt("preftheme", bgColorStart);
        args.putInt("preffont", fontStyle);
        args.putInt("prefmargin", margin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * First puts the plain background on every option, which clears the outline from the previous
     * choice, then outlines only the option matching textSize and the one matching fontStyle.
     */
    private void setCurrentSettings() {

        textTextSizeSmallest.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        textTextSizeSmall.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        textTextSizeNormal.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        textTextSizeLarger.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        textTextSizeLargest.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);

        if (textSize == WebSettings.TextSize.SMALLEST) {
            textTextSizeSmallest.setBackgroundResource(R.drawable.tr_settings_outline);
        } else if (textSize == WebSettings.TextSize.SMALLER) {
            textTextSizeSmall.setBackgroundResource(R.drawable.tr_settings_outline);
        } else if (textSize == WebSettings.TextSize.NORMAL) {
            textTextSizeNormal.setBackgroundResource(R.drawable.tr_settings_outline);
        } else if (textSize == WebSettings.TextSize.LARGER) {
            textTextSizeLarger.setBackgroundResource(R.drawable.tr_settings_outline);
        } else if (textSize == WebSettings.TextSize.LARGEST) {
            textTextSizeLargest.setBackgroundResource(R.drawable.tr_settings_outline);
        }

        textFontSansSerif.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        textFontSerif.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
        if (fontStyle == 0) {
            textFontSansSerif.setBackgroundResource(R.drawable.tr_settings_outline);
        } else {
            textFontSerif.setBackgroundResource(R.drawable.tr_settings_outline);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // getActivity returns the same host just attached; a host that does not implement
            // OnSettingSelected makes the cast throw, and the caught exception leaves listener
            // null.
            listener = (OnSettingSelected) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Theme taps change neither textSize nor fontStyle but still trigger a redraw and are
     * forwarded, because the host decodes the raw view id itself. Example: tapping serif sets
     * fontStyle to 1, moves the outline to the serif view and sends its id to the listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tr_settings_text_smallest) {
            textSize = WebSettings.TextSize.SMALLEST;
        } else if (view.getId() == R.id.tr_settings_text_small) {
            textSize = WebSettings.TextSize.SMALLER;
        } else if (view.getId() == R.id.tr_settings_text_normal) {
            textSize = WebSettings.TextSize.NORMAL;
        } else if (view.getId() == R.id.tr_settings_text_larger) {
            textSize = WebSettings.TextSize.LARGER;
        } else if (view.getId() == R.id.tr_settings_text_largest) {
            textSize = WebSettings.TextSize.LARGEST;
        }

        if (view.getId() == R.id.tr_settings_font_sansserif) {
            fontStyle = 0;
        } else if (view.getId() == R.id.tr_settings_font_serif) {
            fontStyle = 1;
        }

        setCurrentSettings();

        if (listener != null) {
            listener.onSettingSelected(view.getId());
        }
    }

    /**
     * Order matters: loadCurrentSettings fills the state and initUi binds the views before
     * setCurrentSettings draws the outlines from both.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.settings_title)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancel();
                        dialog.dismiss();
                    }
                });



        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because setView on the builder supplies the container.
        View v = inflater.inflate(R.layout.tr_settings_dialog, null);

        loadCurrentSettings();

        initUi(v);
        setCurrentSettings();

        alertDialogBuilder.setView(v);

        AlertDialog alertDialog = alertDialogBuilder.create();
        return alertDialog;

    }

}
