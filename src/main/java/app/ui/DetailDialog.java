package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

import app.util.FileUtils;
import app.exif.ExifReader;

/**
 * Shows file name, path, type, size, pixel size, EXIF date and last-modified time in a
 * bottom-anchored dialog.
 */
public final class DetailDialog extends Dialog {
    public final Activity owner;
    public final File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_detail);
        TextView nameView = (TextView) this.findViewById(R.id.textView2);
        TextView pathView = (TextView) this.findViewById(R.id.tvwv2);
        TextView modifiedView = (TextView) findViewById(R.id.tvwv4);
        TextView typeView = (TextView) findViewById(R.id.tvwv1);
        TextView sizeView = (TextView) findViewById(R.id.tvwv3);
        TextView dateView = (TextView) findViewById(R.id.tvwtaken);
        TextView dimensionView = (TextView) findViewById(R.id.tvwsize);

        // With a null file the text views keep their layout defaults, but the close and path
        // listeners are still attached.
        if (this.file != null) {
            // The type is the text after the last dot. "IMG_1.jpg" gives "JPG" and "README" gives
            // "README". A trailing dot is dropped by split, so "a." gives "A".
            final String[] splitname = this.file.getName().split("\\.");
            String type = splitname[splitname.length - 1].toUpperCase();

            typeView.setText(type);
            nameView.setText((this.file.getName()));
            pathView.setText(this.file.getParent() + "/");
            sizeView.setText(FileUtils.formatSize(file.length()));

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header for width and height without allocating pixels. A file that
            // can't be decoded shows -1 x -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            dimensionView.setText(options.outWidth + " x "
                    + options.outHeight + " pixels");

            try {
                ExifReader exif1 = new ExifReader(this.file.getPath());
                String date = exif1.getAttribute("DateTime");
                if (date != null && !date.equals("")) {
                    // The EXIF DateTime text, in 24-hour time, is parsed with the default locale.
                    SimpleDateFormat PHOTO_DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    java.util.Date parse;
                    parse = PHOTO_DATE_FORMAT.parse((String) date);

                    SimpleDateFormat newdate1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", java.util.Locale.US);
                    dateView.setText(newdate1.format(parse));
                } else {
                    ((LinearLayout) dateView.getParent()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) dateView.getParent()).setVisibility(View.GONE);
            }

            SimpleDateFormat newdate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", java.util.Locale.US);
            // lastModified is 0 for a missing file, which formats as the epoch.
            long lastmod = file.lastModified();
            modifiedView.setText(newdate.format(new Date(lastmod)));

            // With no EXIF date, the remaining row is relabelled as the created date.
            if (((LinearLayout) dateView.getParent()).getVisibility() == View.GONE) {
                TextView taken = ((TextView) findViewById(R.id.tvwt4));
                taken.setText(R.string.Datecreated);
            }

            // When both formatted strings are identical, the modified row is hidden so the same
            // time isn't shown twice.
            if (dateView.getText().equals(modifiedView.getText())) {
                ((LinearLayout) modifiedView.getParent()).setVisibility(View.GONE);
            }
        }

        ((FitButton) this.findViewById(R.id.btnClose)).setOnClickListener(new CloseClickListener(0, this));

        pathView.setOnClickListener(new MultiClickListener(1, this));
        Window window = this.getWindow();
        if (window != null) {
            int w = WindowManager.LayoutParams.MATCH_PARENT;
            int h = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(w, h);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dims the activity behind the dialog and pins the dialog to the bottom at full width.
            lp.dimAmount = 0.7f;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);
    }

    public DetailDialog(Activity owner, File file) {
        super(owner, R.style.DialogTheme);
        this.file = file;
        this.owner = owner;
    }
}
