/*
 * Presenter for custom-build issues. Each time an issue is set, it looks up the matching
 * CustomIssue through ServerDataCustomBuild, and it chooses a fixed screen orientation from that
 * CustomIssue's layout and the device's screen size.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.pm.ActivityInfo;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import javax.inject.Inject;

public class ReaderCustomPresenter extends ReaderBasePresenter<ReaderCustomPresenter.View> {

    @Inject
    ServerDataCustomBuild mServerDataCustomBuild;

    @Inject
    ReaderCustomPresenter(){
    }

    CustomIssue getCustomIssue(){
        return mCustomIssue;
    }

    /**
     * Checks the cases in this order. No custom issue gives sensor portrait. A landscape issue
     * gives sensor landscape. A portrait issue on an extra-large screen gives sensor portrait, and
     * on any other screen gives unspecified, which leaves rotation to the system.
     */
    int getFixedOrientation() {
        if(mCustomIssue == null){
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }else{
            if(mCustomIssue.isLandscape()){
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
            else{
                if(mDeviceInfo.isXLargeScreen()){
                    return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                }else{
                    return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                }
            }
        }
    }

    @Override
    void setIssue(@Nullable Issue issue) {
        super.setIssue(issue);
        // The base setIssue runs first, then the custom issue is replaced. The issue may be null
        // and is passed on unchanged to getCustomIssue.
        setCustomIssue(mServerDataCustomBuild.getCustomIssue(issue, true));
    }

    @Override
    protected void start() {
        super.start();
    }

    @Override
    public void attachView(View view){
        super.attachView(view);
    }



    interface View extends ReaderBasePresenter.View{

    }
}
