/*
 * Ad dialog callback that, once the ad is closed, passes the host activity and the path part of
 * the stored Uri to e0_2.openResultScreen.
 */
package app.collage;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ui.AdDialog;

public final class PathShareCallback implements AdDialog.AdDialogCallback 
{
    public final BlurCollageActivity owner;

    public final Uri uri;

    public PathShareCallback(BlurCollageActivity activity, Uri uri) 
	{
		this.owner = activity;
		this.uri = uri;
    }

    @Override
    public void onAdClosed() 
	{
	  e0_2.openResultScreen(owner.hostActivity, uri.getPath());
    }
}
