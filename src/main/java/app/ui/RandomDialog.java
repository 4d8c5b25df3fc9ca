/*
 * Shows a bottom-anchored dialog that displays one randomly chosen border item at a time, skipping
 * the caller's excluded indexes. onCreate wires the random, save, background and panel clicks to
 * listener classes, then shows a first item. showRandomItem picks a new index into items, stores
 * it in currentIndex and displays the item from a drawable resource or through Glide. The save
 * button stays disabled while an image is loading.
 */
package app.ui;

import android.app.Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.github.nikartm.button.FitButton;
import com.view.LoadingIMG;

import app.util.ColorUtils;
import app.painting.ToolClickListener;
import app.painting.ToolbarClickListener;

import java.util.List;
import java.util.Random;

public final class RandomDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    // --- Data passed in constructor ---
    public final int[] excludedIndexes;
    public final String title;
    public final ItemPickListener listener;
    public final List<BorderItem> items;
    public final Activity activity;
    /**
     * Index of the item shown, or -1 before the first pick. The picker also uses it to avoid
     * showing the same item twice in a row.
     */
    public int currentIndex = -1;

    // --- Views ---
    public ImageView imageView;
    public LoadingIMG loader;
    public FitButton saveButton;

    public RandomDialog(final Activity context,
                        final List<BorderItem> items,
                        final String title,
                        final int[] excludedIndexes,
                        final ItemPickListener onSelected) {
        super(context, R.style.DialogTheme);

        this.activity = context;
        this.title = title;
        this.listener = onSelected;
        this.items = items;
        this.excludedIndexes = excludedIndexes;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_random2);

        // Bottom-aligned dialog with dimmed background
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        imageView = findViewById(R.id.img);
        loader = findViewById(R.id.progressBar);

        if (title != null) {
            final TextView tvwTitle = findViewById(R.id.dialog_title);
            if (tvwTitle != null) {
                tvwTitle.setText(title);
                tvwTitle.setVisibility(View.VISIBLE);
            }
        }

        final FitButton btnRandom = findViewById(R.id.btnRandom);
        btnRandom.setOnClickListener(
                new ActionClickListener3(4, this));

        saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(
                new ToolClickListener(4, this));

        // Background click
        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(
                    new ToolbarClickListener(5, this));
        }

        final ViewGroup panel = findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(
                    new ModeClickListener(1));

        }

        // The first pick runs here, after the views it updates have been looked up.
        showRandomItem();

        setCanceledOnTouchOutside(true);
    }

    public final void showRandomItem() {
        // Load new image

        ColorUtils.setButtonEnabled(saveButton, false);
        // Together with the disabled save button, this puts each pick in a loading state: spinner
        // visible, image hidden but still taking its space.
        e0_2.setVisibility(loader, View.VISIBLE);
        e0_2.setVisibility(imageView, View.INVISIBLE);

        // Pick a different random index that is NOT in excluded list. When the ten random draws
        // of the first call all miss, every index is then tried in order.
        int attempts = 0;
        // For example, with three items and excluded {0, 1}, a first call whose ten draws miss
        // scans 0, 1, 2 and settles on 2. A later call with currentIndex 2 finds no allowed index
        // in its ten draws and leaves currentIndex unchanged, so the same item is shown again.
        int tries = currentIndex == -1 ? 10 + items.size() : 10;
        while (attempts < tries) {
            int candidate = attempts < 10 ? new Random().nextInt(items.size()) : attempts - 10;

            boolean isExcluded = false;
            if (excludedIndexes != null && excludedIndexes.length > 0) {
                for (int ex : excludedIndexes) {
                    if (candidate == ex) {
                        isExcluded = true;
                        break;
                    }
                }
            }

            // Rejecting the current index makes each later call move to a different item, provided
            // one is allowed and found within the tries.
            boolean isSame = candidate == currentIndex;

            if (!isExcluded && !isSame) {
                currentIndex = candidate;
                break;
            }

            attempts++;
        }

        final BorderItem current = items.get(currentIndex);

        // Types 1 and 4 are drawable resources set as the background, so the image shows and save
        // is enabled at once.
        if (current.type == 1
                || current.type == 4) {
            imageView.setBackgroundResource(current.value);
            e0_2.setVisibility(imageView, View.VISIBLE);
            e0_2.setVisibility(loader, View.GONE);
            ColorUtils.setButtonEnabled(saveButton, true);

        } else if (current.type != 5) {
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the image is
            // decoded at its full dimensions.
            Glide.with(activity.getApplicationContext())
                    .load(current.getPath())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.HIGH)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            e0_2.setVisibility(imageView, View.VISIBLE);
                            e0_2.setVisibility(loader, View.GONE);
                            ColorUtils.setButtonEnabled(saveButton, true);
                            // Returning false lets Glide go on to put the drawable into the view.
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure only the spinner is hidden; the image stays invisible and
                            // save stays disabled.
                            e0_2.setVisibility(loader, View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    public interface ItemPickListener {
        void onItemPicked(int index, BorderItem item);
    }
}
