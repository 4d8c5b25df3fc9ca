/*
 * Bottom-anchored dialog that lists a file's name, folder, extension, size, pixel dimensions, EXIF
 * capture time and last-modified time. All fields are filled in onCreate from the File given to
 * the constructor. With a null file the views keep their layout text, and only the close button,
 * path click and window settings are applied. The capture-time row is hidden when EXIF has no
 * usable date, and the modified row is hidden when both times read the same.
 */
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.FileUtils;
import app.exif.ExifReader;

public final class DetailDialog extends Dialog {
    public final Activity owner;
    public final File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_detail);
        TextView nameView = this.findViewById(R.id.textView2);
        TextView pathView = this.findViewById(R.id.tvwv2);
        TextView modifiedView = findViewById(R.id.tvwv4);
        TextView typeView = findViewById(R.id.tvwv1);
        TextView sizeView = findViewById(R.id.tvwv3);
        TextView dateView = findViewById(R.id.tvwtaken);
        TextView dimensionView = findViewById(R.id.tvwsize);

        if (this.file != null) {
            // The type is the text after the last dot, upper-cased: photo.final.jpg gives JPG, and
            // a name with no dot gives the whole name.
            final String[] nameParts = this.file.getName().split("\\.");
            String type = nameParts[nameParts.length - 1].toUpperCase();

            typeView.setText(type);
            nameView.setText((this.file.getName()));
            pathView.setText(this.file.getParent() + "/");
            sizeView.setText(FileUtils.formatSize(file.length()));

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds reads only the image size without building a Bitmap, so large files
            // are cheap to measure.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            dimensionView.setText(options.outWidth + " x "
                    + options.outHeight + " pixels");

            try {
                ExifReader exif = new ExifReader(this.file.getPath());
                String date = exif.getAttribute("DateTime");
                if (date != null && !date.equals("")) {
                    // The EXIF DateTime text, in 24-hour time, is parsed with the default locale.
                    SimpleDateFormat exifFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    Date takenDate;
                    // A DateTime that does not match the pattern throws ParseException, which the
                    // catch below treats like a missing date.
                    takenDate = exifFormat.parse(date);

                    // Shown in 12-hour form with an AM/PM marker, so an EXIF hour of 14 appears as
                    // 02 PM.
                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
                    dateView.setText(displayFormat.format(takenDate));
                } else {
                    ((LinearLayout) dateView.getParent()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) dateView.getParent()).setVisibility(View.GONE);
            }

            SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
            long lastModified = file.lastModified();
            modifiedView.setText(displayFormat.format(new Date(lastModified)));

            // When no capture time is shown, the label is switched to Datecreated.
            if (((LinearLayout) dateView.getParent()).getVisibility() == View.GONE) {
                TextView taken = findViewById(R.id.tvwt4);
                taken.setText(R.string.Datecreated);
            }

            // Comparing the two formatted strings hides the modified row when it would repeat the
            // capture time to the second.
            if (dateView.getText().equals(modifiedView.getText())) {
                ((LinearLayout) modifiedView.getParent()).setVisibility(View.GONE);
            }
        }

        this.findViewById(R.id.btnClose).setOnClickListener(new CloseClickListener(0, this));

        pathView.setOnClickListener(new MultiClickListener(1, this));
        Window window = this.getWindow();
        if (window != null) {
            // Full width, content height, 70% dim and bottom gravity make the dialog sit along the
            // screen's bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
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
