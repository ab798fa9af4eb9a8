/*
 * Binding adapters that pick an icon for a file from its type and round the icon's corners. Both
 * public overloads reduce their argument to an int type code through FileTypeUtils and pass it to
 * the private overload. That overload sets the drawable, then installs an outline provider and
 * turns on clipping so the view is drawn with round corners.
 */
package com.brarefen.basics.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.documentfile.provider.DocumentFile;

import com.brarefen.basics.R;
import com.brarefen.basics.utils.FileTypeUtils;

import java.io.File;

/**
 * Static adapters that the layouts' bindings call.
 */
public class DatabindingAdapter {

    public static class ImgLoadBindingAdapter {

        /**
         * Shows the icon of the file's type, with corners rounded by radius dp.
         */
        public static void imgload(ImageView imageView, File file, int radius) {
            imgload(imageView, FileTypeUtils.getFileType(file), radius);
        }

        /**
         * A null document maps to type 0, which falls to the default branch and its "other" icon;
         * otherwise the document's Uri decides the type.
         */
        public static void imgload(ImageView imageView, DocumentFile documentFile, int radius) {
            imgload(imageView, documentFile == null ? 0 : FileTypeUtils.getFileType(documentFile.getUri()), radius);
        }

        /**
         * Codes 1, 2, 3 and 9 each have their own icon, codes 4 to 7 share the document icon, and
         * every other code, 0 and 8 included, shows the "other" icon.
         */
        private static void imgload(ImageView imageView, int fileType, int radius) {
            switch (fileType) {
                case 1:
                    imageView.setImageResource(R.drawable.ic_type_image);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.ic_type_audio);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.ic_type_video);
                    break;
                case 4: case 5: case 6: case 7:
                    imageView.setImageResource(R.drawable.ic_type_document);
                    break;
                case 9:
                    imageView.setImageResource(R.drawable.ic_type_zip);
                    break;
                default:
                    imageView.setImageResource(R.drawable.ic_type_other);
            }
            // Converts the dp radius to pixels once, here: radius 8 on a screen of density 3.0
            // gives 24 px. The provider captures this value.
            float cornerRadius = radius * imageView.getResources().getDisplayMetrics().density;
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Reads the width and height each time the outline is requested, so the
                    // rounded rect follows the view's laid-out size.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            });
            // Without clipping, the outline shapes only the view's shadow and the image keeps
            // square corners.
            imageView.setClipToOutline(true);
        }
    }
}
