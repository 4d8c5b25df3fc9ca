/*
 * View holder that adds nothing to BaseViewHolder beyond passing the item view up.
 */
package app.item;

import android.view.View;

import app.adapter.BaseViewHolder;

public class ItemView extends BaseViewHolder
{
    public ItemView(View itemView)
    {
        super(itemView);
    }
}
