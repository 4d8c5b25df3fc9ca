package app.collage;

import app.ui.ConfirmDialog;
import app.util.AppKeyProvider;

/**
 * Saves the collage whether permission is granted or denied; only a grant sets fileName first.
 */
public final class PermissionCallback implements ConfirmDialog.ResultListener
{

    public final BlurCollageActivity owner;

    public PermissionCallback(BlurCollageActivity activity) 
	{
        this.owner = activity;
    }

	@Override
	public void onShown() 
	{

	}

	@Override
	public void onDismissed() 
	{

	}
	
    @Override
    public void onGranted() 
	{
        BlurCollageActivity ctx = owner;
        // fileName is set before saveCollage runs.
        ctx.fileName = AppKeyProvider.getKey();
        ctx.saveCollage();
    }
	
    @Override
    public void onCancel() 
	{
	
    }

    @Override
    public void onDenied() 
	{
	    owner.saveCollage();
	}
}
