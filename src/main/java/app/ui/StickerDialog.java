package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_MySticker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import io.objectbox.BoxStore;

import app.toast.ToastUtils;
import app.util.ActivityUtils;
import helpers.BottomBarHelper;
import data.AppDataHolder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.painting.MenuClickListener;
import popup.PopupMenu;
import popup.PopupMenuItem;
import store.EntityBox;

/**
 * Bottom-anchored sticker picker over the stored Note_MySticker entries; results go back through
 * the StickerListener passed in.
 */
public final class StickerDialog extends Dialog {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Rows are read from the box on every call, so the grid follows the store without a local
     * copy.
     */
    public final class StickerAdapter extends BaseAdapter {
        public final StickerDialog outer = StickerDialog.this;
        @Override
        public final long getItemId(int position) {
            return position;
        }

        public final class ViewHolder {
            public ImageView imageView;
            public Button deleteButton;
        }

        @Override
        public final int getCount() {
            // The box's long count is narrowed to int for the adapter.
            return (int) stickerBox.b();
        }

        @Override
        public final Object getItem(int position) {
            // Always null, so item clicks cannot rely on getItem and must work from the position.
            return null;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its holder in the tag, so the view lookups run once per
            // inflated row.
            if(convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_dialog_my, parent, false);


                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.img);
                holder.deleteButton = convertView.findViewById(R.id.btnDelete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Note_MySticker item = (Note_MySticker) stickerBox.d().get(position);

            RequestManager requestManager = Glide.with(activity.getApplicationContext());
            Uri uri = Uri.parse("file://" + item.getPath());
            // Loaded through the application context, so the request follows the application's
            // lifecycle rather than this dialog's.
            requestManager.asDrawable()
                    .load(uri).placeholder(R.drawable.progress_animation).transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.bgimgloaderor2).centerInside().into(holder.imageView);

            // Both states are set because a recycled row may still carry the other visibility.
            if(editing) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }else holder.deleteButton.setVisibility(View.GONE);

            // The listener is replaced on each bind so a recycled row deletes the item it now
            // shows.
            holder.deleteButton.setOnClickListener(new DeleteClickListener(0, this, item));

            return convertView;
        }
    }

    public StickerAdapter adapter;
    public final Activity activity;
    public EntityBox<Note_MySticker> stickerBox;
    public GridView gridView;

    public final StickerListener listener;
    public StickerDialog(Activity activity, StickerListener listener){
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);

        // Full width, content height, pinned to the bottom, with dimming cleared both by flag and
        // by a dim amount of 0 so the screen behind stays visible.
        Window window = this.getWindow();
        if(window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.BOTTOM;
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
        ActivityUtils.setDimAmount(this, 0f);

        BoxStore boxStore = AppDataHolder.boxStore;
        // Without a store the dialog shows a toast and dismisses itself.
        if(boxStore != null) {
            stickerBox = boxStore.b(Note_MySticker.class);
        }else {
            ToastUtils.showToast(0, 3, this.activity, "ObjectBox fail, please try again.");
            dismiss();
            return;
        }

        prefs = new BottomBarHelper(this.activity);

        View dismissView = findViewById(R.id.view1);
        if(dismissView != null) dismissView.setOnClickListener(new ActionClickListener3(2, this));

        gridView = findViewById(R.id.lvItem);

        // -1 means no saved column count, and the grid keeps the count from its layout.
        int columns = prefs.getInt("ColumnSticker", -1);
        if(columns != -1) gridView.setNumColumns(columns);

        adapter = new StickerAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        FitButton btnMenu = findViewById(R.id.btnMenu);
        if(btnMenu != null) btnMenu.setOnClickListener(new ViewClickListener(1, this, btnMenu));
        FitButton tbEdit = findViewById(R.id.tbEdit);
        if(tbEdit != null) tbEdit.setOnClickListener(new ClickDispatcher3(1, this, tbEdit));
        btnAdd = findViewById(R.id.btnAdd);
        if(btnAdd != null) {
            btnAdd.setOnClickListener(new AddClickListener(0, this));
        }
        LinearLayout menuBar = findViewById(R.id.menuBar);
        if(menuBar != null) {
            menuBar.setOnClickListener(new MenuClickListener(4, this));
        }

        tutorialView = findViewById(R.id.imgTut);

        // With no stickers stored, the tutorial image shows and the add button is highlighted
        // green until addSticker runs.
        if(stickerBox.b() == 0L) {
            e0_2.setVisibility(tutorialView, View.VISIBLE);
            btnAdd.b(Color.parseColor("#66BB6A"));
        }

        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The popup is built on first use and reused; item ids 3 to 6 pair with the three- to
     * six-column icons.
     */
    public void showMenu2(View view) {
        if(popupMenu == null) {

            popupMenu = new PopupMenu(activity, 1);
            PopupMenuItem item3 = new PopupMenuItem(3, R.drawable.ico_column3, activity.getString(R.string.Columns));
            PopupMenuItem item4 = new PopupMenuItem(4, R.drawable.ico_column4, activity.getString(R.string.Columns));
            PopupMenuItem item5 = new PopupMenuItem(5, R.drawable.ico_column5, activity.getString(R.string.Columns));
            PopupMenuItem item6 = new PopupMenuItem(6, R.drawable.ico_column6, activity.getString(R.string.Columns));

            popupMenu.addItem(item3);
            popupMenu.addItem(item4);
            popupMenu.addItem(item5);
            popupMenu.addItem(item6);

            popupMenu.itemListener = new PopupClickListener(this);
        }

        popupMenu.show(view);
    }


    public BottomBarHelper prefs;
    public PopupMenu popupMenu;
    public FitButton btnAdd;
    public boolean editing = false;
    public ScaleImageView tutorialView;

    public interface StickerListener {
        void onImageSelected(Bitmap bitmap);
        void onDelete();
        void onClose();
    }

    /**
     * Saves a sticker for the path, refreshes the grid, hides the tutorial and sets any add-button
     * colour back to 0, undoing the green from onCreate.
     */
    public final void addSticker(String path) {
        Note_MySticker item = new Note_MySticker();
        item.setPath(path);
        stickerBox.g(item);
        adapter.notifyDataSetChanged();

        e0_2.setVisibility(tutorialView, View.GONE);

        if(btnAdd != null) {
            if(btnAdd.getButtonColor() != 0) btnAdd.b(0);
        }
    }

    /**
     * super.show() runs first because the first show triggers onCreate, which creates the adapter
     * this method refreshes.
     */
    @Override
    public final void show() {
        super.show();
        // Without a store onCreate stopped early, and its dismiss came before the window was up.
        if (stickerBox == null) {
            dismiss();
            return;
        }
        // Every opening leaves edit mode, so delete buttons start hidden and the edit button
        // colour goes back to 0.
        editing = false;
        adapter.notifyDataSetChanged();
        FitButton tbEdit = findViewById(R.id.tbEdit);
        tbEdit.b(0);
    }
}
