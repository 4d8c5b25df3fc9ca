/*
 * Runnable that calls applyLayoutItem(0, false) on the activity it reaches through its
 * BitmapPreviewTarget.
 */
package app.collage;

public final class ReloadTask implements Runnable
{
    public final BitmapPreviewTarget owner;

    public ReloadTask(BitmapPreviewTarget target) 
	{
        this.owner = target;
    }

    @Override
    public void run() 
	{
        owner.owner.applyLayoutItem(0, false);
    }
}
