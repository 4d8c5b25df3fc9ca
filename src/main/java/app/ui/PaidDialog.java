package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.util.ActivityUtils;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.prefs.PrefsHelper;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

/**
 * Dialog listing BorderItem previews with a trial button and a billing button. Outcomes are
 * reported through PaidDialogListener.
 */
public final class PaidDialog extends Dialog {
    public static final int ZERO = 0;

    public final Activity activity;
    public final List<BorderItem> items;
    public final PaidDialogListener listener;

    public final String background = "#00000000";

    public PaidDialog(Activity activity, List<BorderItem> items, PaidDialogListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_setup_paid);
        ActivityUtils.setupWindow(this);
        setCanceledOnTouchOutside(true);
        final GridView lvItem = (GridView) this.findViewById(R.id.lvItem);
        // The adapter is attached only for a non-null, non-empty list, because
        // ImageAdapter.getCount calls items.size() directly. imageView4 gets 8 on both branches.
        if (items != null && items.size() > 0) {
            lvItem.setAdapter(new ImageAdapter());

            e0_2.setVisibility(lvItem, ZERO);
            e0_2.setVisibility((ScaleImageView) this.findViewById(R.id.imageView4), 8);
        } else {
            e0_2.setVisibility(lvItem, 8);
            e0_2.setVisibility((ScaleImageView) this.findViewById(R.id.imageView4), 8);
        }
        FitButton negativeButton = (FitButton) this.findViewById(R.id.dialog_negative);
        if (negativeButton != null) {
            // Default negative action. setupTrialButton replaces this listener on the same button
            // when it runs after onCreate.
            negativeButton.setOnClickListener(new ClickDispatcher(5, this));
        }

        FitButton billButton = (FitButton) this.findViewById(R.id.dialog_bill);
        if (billButton != null) {
            billButton.setOnClickListener(new DialogActionListener(7, this));
        }
    }

    public final void setupTrialButton(String key) {
        FitButton negativeButton = (FitButton) this.findViewById(R.id.dialog_negative);
        if (negativeButton != null) {
            SharedPreferences prefs = PrefsHelper.getPreferences(this.getContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Each key keeps its own trial count, which starts at 5 when nothing is stored yet.
            int remaining = prefs.getInt("Trial" + key, 5);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.f(this.getContext().getString(R.string.Trial) +
                    " (" + remaining + ")");
            // The count is captured now. TrialClickListener writes it minus one and closes the
            // dialog, so the label is not refreshed.
            negativeButton.setOnClickListener(new TrialClickListener(this, remaining, key));
        }
    }

    public interface PaidDialogListener {
        public abstract void onAccept();

        public abstract void onDecline();

        public abstract void onTrialUsed();
    }

    public final class ImageAdapter extends BaseAdapter {
        public final DrawableCrossFadeFactory fadeAnimator = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        @Override
        public final int getCount() {
            // Reached only with a non-empty list, since onCreate attaches the adapter only then.
            return PaidDialog.this.items.size();
        }

        @Override
        public final Object getItem(int position) {
            // Always null, so callers index items directly.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ImageHolder holder;
            // View-holder reuse: a recycled view brings its ImageHolder in the tag, which skips
            // inflation and lookup.
            if (view == null) {
                view = PaidDialog.this.getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new ImageHolder();
                holder.image = (ImageView) view.findViewById(R.id.img);
                view.setTag(holder);
            } else {
                holder = (ImageHolder) view.getTag();
            }
            // "#00000000" is fully transparent. It is set on every bind, recycled views included.
            holder.image.setBackgroundColor(Color.parseColor(PaidDialog.this.background));
            BorderItem borderItem = (BorderItem) PaidDialog.this.items.get(position);
            int type = borderItem.type;
            Priority priority = Priority.NORMAL;
            Context context = PaidDialog.this.activity;
            BaseRequestOptions options;
            // Type 1 loads thumbRes, type 4 previewRes, and any other type except 5 loads
            // getSource(). Type 5 returns with no request, so a recycled view keeps the image from
            // its earlier position.
            if (type != 1) {
                if (type != 4) {
                    if (type == 5) {
                        return view;
                    }
                    options = ((RequestBuilder) Glide.with(context.getApplicationContext()).load(borderItem.getSource())
                            .placeholder(R.drawable.loading_rectange)).priority(priority);
                } else {
                    options = ((RequestBuilder) Glide.with(context.getApplicationContext()).load(borderItem.value).priority(priority)).placeholder(R.drawable.loading_rectange);
                }
            } else {
                options = ((RequestBuilder) Glide.with(context.getApplicationContext()).load(borderItem.thumbRes).priority(priority)).placeholder(R.drawable.loading_rectange);
            }

            ((RequestBuilder) ((RequestBuilder) options).centerInside()).transition(DrawableTransitionOptions.withCrossFade(this.fadeAnimator)).into(holder.image);
            return view;
        }

        public final class ImageHolder {

            public ImageView image;
        }
    }
}
