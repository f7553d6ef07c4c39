/*
 * Shows a full-screen dialog without a title, whose content is the layout resource passed as
 * activityID. Back does not dismiss it, so code must end it, e.g. through discard, which drops the
 * held context and cancels.
 */
package org.cocos2dx.lua;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class SplashDialog extends Dialog{
    private Context context;
    private int activityID;
    private int splashID;

    public SplashDialog(Context context,int activityID,int splashID) {
        super(context,android.R.style.Theme_NoTitleBar_Fullscreen);
        this.context =context;
        this.activityID =activityID;
        this.splashID =splashID;
    }

    public void discard(){
        context =null;
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(activityID);
        //false不允许返回
        setCancelable(false);
    }
}
