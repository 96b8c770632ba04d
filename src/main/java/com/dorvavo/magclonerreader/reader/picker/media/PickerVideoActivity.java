/*
 * Shows one picker's video on its own screen. show() puts the issue and picker into intent extras,
 * and onCreate builds a PickerVideoView from them with the fullscreen button hidden. onPause
 * pauses playback and onSaveInstanceState stores the current position, which onCreate applies
 * again when the activity is recreated.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;

public class PickerVideoActivity extends BaseActivity {

    private static final String KEY_PICKER = "picker";
    private static final String KEY_POSITION = "position";
    PickerVideoView mPickerVideoView;

    public static void show(Context context, Issue issue, Picker picker) {
        Intent intent = new Intent(context, PickerVideoActivity.class);
        // KEY_ISSUE comes from BaseActivity and must match the key that onCreate reads.
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_PICKER, picker);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Picker picker = extras.getParcelable(KEY_PICKER);
            Issue issue = extras.getParcelable(KEY_ISSUE);

            mPickerVideoView = new PickerVideoView(this);
            setContentView(mPickerVideoView);
            mPickerVideoView.setPicker(picker, issue, true);
            mPickerVideoView.setFullscreenButtonVisibility(false);

            // Only a recreated activity has saved state; a fresh launch keeps whatever position
            // setPicker starts from.
            if (savedInstanceState != null) {
                long position = savedInstanceState.getLong(KEY_POSITION, 0);
                mPickerVideoView.setPosition(position);
            }

        } else {
            // Closes the screen when it was started without extras.
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mPickerVideoView.pausePicker();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under KEY_POSITION so that onCreate can seek back to it after recreation.
        outState.putLong(KEY_POSITION, mPickerVideoView.getCurrentPosition());
    }
}
