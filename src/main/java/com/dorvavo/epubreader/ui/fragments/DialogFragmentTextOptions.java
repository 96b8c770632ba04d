/*
 * Shows a text-size dialog whose seek bar has five steps, mapped to the sizes 60, 80, 100, 120 and
 * 140. Moving the bar stores the mapped size in the injected ReaderOptions and asks the target
 * FragmentArticle to apply it. On start the bar is set from the stored size. The two private
 * mappings are inverses over those five values, and any other input falls back to the middle step,
 * position 2 or size 100.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class DialogFragmentTextOptions extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    public static DialogFragmentTextOptions newInstance() {
        return new DialogFragmentTextOptions();
    }

    /**
     * Filled by the application component in onCreateView, so it is null until the view exists;
     * onStart and the seek bar callback depend on that order.
     */
    @Inject
    ReaderOptions mReaderOptions;

    private FragmentArticle mFragmentArticle;
    private SeekBar mSeekbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachImpl();
    }

    private void onAttachImpl() {
        // Throws ClassCastException if the target is another type; with no target the field stays
        // null, which onProgressChanged checks.
        mFragmentArticle = (FragmentArticle) getTargetFragment();
    }

    /**
     * Both attach overloads set the same field, so it is filled whichever one the framework calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachImpl();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseApplication app = (BaseApplication) (getActivity().getApplication());
        app.getAppComponent().inject(this);
        View retVal = inflater.inflate(R.layout.epub_popup_text_options, container, false);
        mSeekbar = (SeekBar) retVal.findViewById(R.id.dialog_fragment_text_options_seekbar);
        mSeekbar.setOnSeekBarChangeListener(this);
        // Max 4 gives positions 0 to 4, one for each entry in the size mappings below.
        mSeekbar.setMax(4);

        return retVal;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int size = getTextSizeFromPosition(progress);
        mReaderOptions.setTextSize(size);
        if (mFragmentArticle != null) {
            mFragmentArticle.setTextSize();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStart() {
        super.onStart();
        int textSize = mReaderOptions.getTextSize();
        int pos = getPostitionFromTextSize(textSize);
        // When this changes the progress, onProgressChanged runs and saves the size again; a
        // stored 90 maps to position 2 and is then saved as 100.
        mSeekbar.setProgress(pos);

    }

    private int getPostitionFromTextSize(int textSize) {
        int ret;
        switch (textSize) {
            case 60:
                ret = 0;
                break;
            case 80:
                ret = 1;
                break;
            case 100:
                ret = 2;
                break;
            case 120:
                ret = 3;
                break;
            case 140:
                ret = 4;
                break;
            default:
                ret = 2;
        }
        return ret;
    }

    private int getTextSizeFromPosition(int pos) {
        int ret;
        switch (pos) {
            case 0:
                ret = 60;
                break;
            case 1:
                ret = 80;
                break;
            case 2:
                ret = 100;
                break;
            case 3:
                ret = 120;
                break;
            case 4:
                ret = 140;
                break;
            default:
                ret = 100;
        }
        return ret;
    }
}
