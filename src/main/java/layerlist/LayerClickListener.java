package layerlist;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import app.collage.BlurCollageActivity;
import it.sephiroth.android.library.widget.AdapterView;

public final class LayerClickListener implements AdapterView.OnItemClickListener {
    public final BlurCollageActivity activity;

    public LayerClickListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        ImageView layer = (ImageView) this.activity.layerSelector.items.get(position);
        layer.startAnimation(AnimationUtils.loadAnimation(this.activity.getBaseContext(), R.anim.scale_press));
        if (this.activity.layerSelector.selected != layer) {
            this.activity.layerSelector.select(layer);
            this.activity.layerSelector.refresh();
        }
    }
}
