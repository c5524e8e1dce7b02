// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an animation renderer: it parses and draws nothing.
// Parses .svga files: here it reports, on the main thread, that it cannot.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
