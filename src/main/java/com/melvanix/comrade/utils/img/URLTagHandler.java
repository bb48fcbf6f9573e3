/*
 * Adds taps to the pictures in parsed HTML text. Each tap opens the picture's web address in
 * whatever app the device offers for it.
 */
package com.melvanix.comrade.utils.img;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import org.xml.sax.XMLReader;

/**
 * Makes the pictures of HTML content tappable: when the parse closes the document, every image
 * span gets a click that opens the picture's address. The TextView needs LinkMovementMethod, as
 * its callers set.
 */
public class URLTagHandler implements Html.TagHandler {

    private Context context;

    public URLTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The parser hands the outer html tag to this handler; at its end all images are in place.
        if (opening || !"html".equalsIgnoreCase(tag)) {
            return;
        }
        // Images are collected only at the closing html tag, and every other tag returns above, so
        // the scan over image spans runs once per parse.
        ImageSpan[] images = output.getSpans(0, output.length(), ImageSpan.class);
        for (ImageSpan image : images) {
            final String source = image.getSource();
            // Only http and https addresses get a click; other sources stay plain pictures.
            if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
                continue;
            }
            int start = output.getSpanStart(image);
            int end = output.getSpanEnd(image);
            // The click span covers exactly the picture's characters. EXCLUSIVE_EXCLUSIVE keeps it
            // from growing over text inserted at either edge.
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source));
                    // NEW_TASK is required when the context is not an activity, such as an
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No viewer on the device: the tap does nothing.
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
